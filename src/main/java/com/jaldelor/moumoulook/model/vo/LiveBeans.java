/*
 * Extends BaseBean with two independent ways to carry rooms: a list of LiveBeanData in rooms and a
 * single LiveBeanData in data. Neither field is filled from the other.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class LiveBeans extends BaseBean {
    private List<LiveBeanData> rooms;
    private LiveBeanData data;

    public List<LiveBeanData> getRooms() {
        return rooms;
    }

    public void setRooms(List<LiveBeanData> rooms) {
        this.rooms = rooms;
    }

    public LiveBeanData getData() {
        return data;
    }

    public void setData(LiveBeanData data) {
        this.data = data;
    }
}
