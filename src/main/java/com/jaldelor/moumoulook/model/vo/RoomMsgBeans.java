/*
 * Extends BaseBean with one RoomMsgBean object carried in data.
 */
package com.jaldelor.moumoulook.model.vo;

public class RoomMsgBeans extends BaseBean {

    private RoomMsgBean data;

    public RoomMsgBean getData() {
        return data;
    }

    public void setData(RoomMsgBean data) {
        this.data = data;
    }
}
