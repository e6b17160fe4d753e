/*
 * Serializable snapshot of a room: its id, opening time, host avatar and nickname, the audience
 * count and the audience pictures, with plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A live room's state: audiences and their pictures.
 */
public class RoomMsgBean implements Serializable {
    /**
     * All audience pictures sit in one String rather than a list, so callers split it themselves;
     * nothing here ties its entries to the audiences count.
     */
    private String audienceImgs;
    private int audiences;
    private String createTime;
    /**
     * The room id is text, so rooms are matched with equals, and it is null until set.
     */
    private String id;
    private String userAvatar;
    private String userNickName;

    public String getAudienceImgs() {
        return audienceImgs;
    }

    public void setAudienceImgs(String audienceImgs) {
        this.audienceImgs = audienceImgs;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
