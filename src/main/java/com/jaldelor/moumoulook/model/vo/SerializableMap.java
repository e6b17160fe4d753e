package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a map through a Bundle. The callers keep different maps in it (group picks or request
 * parameters), so the map is untyped.
 */
public class SerializableMap implements Serializable {
    private HashMap map;

    public HashMap getMap() {
        return map;
    }

    public void setMap(HashMap map) {
        this.map = map;
    }
}
