package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A friend to pick.
 */
public class SelectFriendsBean implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
