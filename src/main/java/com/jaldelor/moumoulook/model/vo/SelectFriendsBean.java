/*
 * Serializable holder of a friend's id, nickname and avatar, all Strings, with plain getters and
 * setters. Because the id is text, callers compare it with equals, and each field is null until
 * set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A friend to pick, shown by nickname and avatar.
 */
public class SelectFriendsBean implements Serializable {
    private String userId;
    private String nickName;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
