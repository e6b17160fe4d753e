/*
 * Serializable ranking row: a double amount with the user's avatar and nickname strings, all set
 * and read through plain accessors.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * One row of the red-packet ranking.
 */
public class RedRankEntity implements Serializable {
    /**
     * A double, unlike the string amounts in the other records, so the code that displays it has
     * to format it, for example to two decimals.
     */
    private double amout;
    private String userAvatar;
    private String userNickName;

    public double getAmout() {
        return amout;
    }

    public void setAmout(double amout) {
        this.amout = amout;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
