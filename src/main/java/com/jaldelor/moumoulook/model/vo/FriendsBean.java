/*
 * Carries one friend row as a plain bean, where each getter returns its field as stored and each
 * setter overwrites it without checks.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One friend in my friend list.
 */
public class FriendsBean implements Serializable {
    private String address;
    private String avatar;
    /**
     * level and sex are int codes with no mapping here, and both read 0 when unset.
     */
    private int level;
    private String nickName;
    /**
     * relationUserId is the friend's id as a long, and an unset value reads as 0.
     */
    private long relationUserId;
    private int sex;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getRelationUserId() {
        return relationUserId;
    }

    public void setRelationUserId(long relationUserId) {
        this.relationUserId = relationUserId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
