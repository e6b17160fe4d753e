package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a map through a Bundle. Its values are of the type the caller keeps in it (group picks or
 * request parameters); most callers use the class raw.
 */
public class SerializableMap<T> implements Serializable {
    private HashMap<String, T> map;

    public HashMap<String, T> getMap() {
        return map;
    }

    public void setMap(HashMap<String, T> map) {
        this.map = map;
    }
}
