/*
 * Carries the header of a user's page, such as identity, place, level, counts and follow state, as
 * plain fields with accessors and no logic. Unlike User, where role is a boolean, role here is
 * text, so code that uses both records must map one form to the other.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The head of a user's page. role is "USER" or "BUSINESS".
 */
public class UserDetail implements Serializable {
    private String avatar;
    /**
     * A coded int; no code values are defined here, and followState below is the same kind of
     * field.
     */
    private int certificationType;
    private String city;
    /**
     * Counts as of when the record was filled; nothing here refreshes fansCount or viewTimes.
     */
    private int fansCount;
    private int followState;
    private String nickName;
    private String province;
    /**
     * Compared as text, so a match needs the exact case and spelling, e.g. "business" does not
     * equal "BUSINESS".
     */
    private String role;
    private long userId;
    private int userLevel;
    private int viewTimes;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }
}
