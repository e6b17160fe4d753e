/*
 * Serializable record of one user's profile before his page opens: identity, place, contact,
 * avatar, level and several state values, all set and read through plain accessors. No field is
 * validated or derived. Primitive fields left unset read as 0 and object fields as null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * What the backend tells about a user before opening his page: userIdentity 1 user, 2 business, 3
 * business with a home page.
 */
public class QueryUserInfo implements Serializable {
    private String about;
    private String address;
    /**
     * Primitive long, so 0 stands for an unset advert id; the class cannot tell that apart from a
     * real id of 0.
     */
    private long advertId;
    private String area;
    private String avatar;
    /**
     * Kept as text, not a number, so callers parse it themselves and must expect null when it was
     * never set.
     */
    private String balance;
    private String city;
    private int level;
    private int markType;
    private String nickName;
    private String phone;
    private String province;
    private int receiveState;
    private int sex;
    /**
     * A String, unlike the int receiveState, so comparisons against it use text values and must
     * allow null.
     */
    private String shareAwardState;
    private long userId;
    /**
     * Defaults to 0 when never set, which matches none of the three identities listed for the
     * class.
     */
    private int userIdentity;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShareAwardState() {
        return shareAwardState;
    }

    public void setShareAwardState(String shareAwardState) {
        this.shareAwardState = shareAwardState;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }
}
