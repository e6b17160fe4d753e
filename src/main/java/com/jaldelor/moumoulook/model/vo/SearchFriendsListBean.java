package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A user found by his nickname, shown with his avatar; hasBinded when he is a friend already,
 * state the list's own tick.
 */
public class SearchFriendsListBean implements Serializable {
    private String userId;
    private String nickName;
    private String avatar;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
