/*
 * Describes one fan relation entry: the related user's id, nickname, avatar and sex, a certificate
 * level, business province and city, an address, and a creation time kept as text. Its fields and
 * accessors match FollowsBean one for one, but the two classes share no type, so code that handles
 * both must treat them separately. Every accessor passes its value straight through.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The only fields are Strings and ints, so Java serialization can write an instance with no extra
 * requirements on other classes.
 */
public class FansBean implements Serializable {
    private String relationUserAvatar;

    public String getRelationUserNickName() {
        return relationUserNickName;
    }

    public void setRelationUserNickName(String relationUserNickName) {
        this.relationUserNickName = relationUserNickName;
    }

    private String relationUserNickName;

    public String getBusinessAreaProvince() {
        return businessAreaProvince;
    }

    public void setBusinessAreaProvince(String businessAreaProvince) {
        this.businessAreaProvince = businessAreaProvince;
    }

    private String businessAreaProvince;

    public String getBusinessCity() {
        return businessCity;
    }

    public void setBusinessCity(String businessCity) {
        this.businessCity = businessCity;
    }

    private String businessCity;

    public int getUserCertifcate() {
        return userCertifcate;
    }

    public void setUserCertifcate(int userCertifcate) {
        this.userCertifcate = userCertifcate;
    }

    private int userCertifcate;

    /**
     * createTime is plain text; no parsing or format check happens, so whatever string is set is
     * returned.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    public String getRelationUserAvatar() {
        return relationUserAvatar;
    }

    public void setRelationUserAvatar(String relationUserAvatar) {
        this.relationUserAvatar = relationUserAvatar;
    }

    /**
     * Sex is a bare int stored as given; no mapping of values happens here.
     */
    public int getRelationUserSex() {
        return relationUserSex;
    }

    public void setRelationUserSex(int relationUserSex) {
        this.relationUserSex = relationUserSex;
    }

    private int relationUserSex;

    /**
     * relationUserId is an int, so ids above Integer.MAX_VALUE (2147483647) cannot be held here,
     * unlike the long ids in CircleListBeans.
     */
    public int getRelationUserId() {
        return relationUserId;
    }

    public void setRelationUserId(int relationUserId) {
        this.relationUserId = relationUserId;
    }

    private int relationUserId;
}
