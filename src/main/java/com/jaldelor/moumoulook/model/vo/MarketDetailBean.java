/*
 * Holds one taker row as a mutable bean with direct accessors and no checks.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One user who took a lucky bag of my advert.
 */
public class MarketDetailBean implements Serializable {
    /**
     * createTime is kept as text, so ordering rows by it depends on the text format received.
     */
    private String createTime;
    /**
     * publishUserCertificate and userSex are int codes with no mapping here, and both read 0 when
     * unset.
     */
    private int publishUserCertificate;
    private String userAvatar;
    /**
     * userId is a String in this row, unlike the numeric user ids of several other beans in this
     * package.
     */
    private String userId;
    private String userNickName;
    private int userSex;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPublishUserCertificate() {
        return publishUserCertificate;
    }

    public void setPublishUserCertificate(int publishUserCertificate) {
        this.publishUserCertificate = publishUserCertificate;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
