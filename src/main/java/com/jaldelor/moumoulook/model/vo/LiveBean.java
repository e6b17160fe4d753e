/*
 * Holds one live-room row as a mutable bean whose accessors read and write fields directly with no
 * checks.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One live room in the list.
 */
public class LiveBean implements Serializable {
    /**
     * audiences is the only numeric field, and every id, including id and groupId, is a String
     * here.
     */
    private int audiences;
    /**
     * createTime is kept as text with no parsing.
     */
    private String createTime;
    private String groupId;
    private String id;
    private String imgUrl;
    private String name;
    /**
     * password is a plain String held in memory, and since it is not marked transient it is
     * serialized with the rest of the object.
     */
    private String password;
    private String userAvatar;
    private String userNickName;
    /**
     * imgUrl and videoPlayUrl are addresses as received, and nothing here checks that they are
     * present or well formed.
     */
    private String videoPlayUrl;

    public int getAudiences() {
        return audiences;
    }

    public void setAudiences(int audiences) {
        this.audiences = audiences;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }
}
