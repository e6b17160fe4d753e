/*
 * Serializable search hit for a business: avatar, nickname, province and city, a certification
 * type and a user level, each behind a plain getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A business found by search.
 */
public class SearchBussInfoBean implements Serializable {
    private String avatar;
    /**
     * certificationType and userLevel are ints that read 0 when never set, so a real 0 cannot be
     * told apart from a missing value.
     */
    private int certificationType;
    private String city;
    /**
     * No id field is carried, so a hit cannot be matched back to a user from this bean alone.
     */
    private String nickName;
    private String province;
    private int userLevel;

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

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
