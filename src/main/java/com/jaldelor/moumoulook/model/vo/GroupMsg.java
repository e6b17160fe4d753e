/*
 * Holds one member or join-request row as a mutable bean with direct accessors and no checks. The
 * same shape serves both cases, so nothing here tells them apart.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One member of a chat group, or one request to join it.
 */
public class GroupMsg implements Serializable {
    private String userAvator;
    private long userId;
    private String userNick;

    public String getUserAvator() {
        return userAvator;
    }

    public void setUserAvator(String userAvator) {
        this.userAvator = userAvator;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
