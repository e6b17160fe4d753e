package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A user found by phone; hasBinded when he is a friend already, state the list's own tick.
 */
public class SearchFriendsListBean implements Serializable {
    private String userId;
    private boolean hasBinded;
    private boolean state;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isHasBinded() {
        return hasBinded;
    }

    public void setHasBinded(boolean hasBinded) {
        this.hasBinded = hasBinded;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
