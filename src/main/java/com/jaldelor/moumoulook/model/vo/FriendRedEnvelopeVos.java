/*
 * Carries one friend row as a mutable bean whose accessors read and write their fields directly
 * with no checks. position is a String, so the rank is shown as received rather than computed from
 * topNum or amountSum, and nothing keeps these three consistent.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A friend in the lucky-bag friend list or rank; position is the rank text the list shows.
 */
public class FriendRedEnvelopeVos implements Serializable {
    /**
     * amountSum is an int, so a sum is limited to the int range.
     */
    private int amountSum;
    private String avatar;
    private int certificationType;
    private String city;
    private String nickName;
    private String position;
    private String province;
    /**
     * sex is an int code with no mapping here, and 0 is also the value when the field is unset.
     */
    private int sex;
    private int topNum;
    /**
     * userId is a long, wider than the int userId that FdHistroyBean uses.
     */
    private long userId;

    public int getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(int amountSum) {
        this.amountSum = amountSum;
    }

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTopNum() {
        return topNum;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
