/*
 * Serializable holder for a list of LiveBean rooms; the getter returns the stored list itself, not
 * a copy.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

public class LiveBeanData implements Serializable {
    private List<LiveBean> rooms;

    public List<LiveBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<LiveBean> rooms) {
        this.rooms = rooms;
    }
}
