package com.jaldelor.hx;

/**
 * The details of both sides of a chat (or of the group), sent with every message as an extension.
 */
public class TransObj {
    private String fromUserId;
    private String fromUserName;
    private int fromSex;
    private int fromStarLevel;
    private String fromAvatar;
    private String toUserId;
    private String toUserName;
    private int toSex;
    private int toStarLevel;
    private String toAvatar;
    private int unreadMsgCount;
    private boolean shield;
    private String id;
    private String groupId;
    private String groupName;
    private String groupHostId;

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public int getFromStarLevel() {
        return fromStarLevel;
    }

    public void setFromStarLevel(int fromStarLevel) {
        this.fromStarLevel = fromStarLevel;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getToSex() {
        return toSex;
    }

    public void setToSex(int toSex) {
        this.toSex = toSex;
    }

    public int getToStarLevel() {
        return toStarLevel;
    }

    public void setToStarLevel(int toStarLevel) {
        this.toStarLevel = toStarLevel;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public boolean isShield() {
        return shield;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupHostId(String groupHostId) {
        this.groupHostId = groupHostId;
    }
}
