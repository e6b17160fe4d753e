/*
 * Serializable entry of a ranking list that pairs a user's display data with his summed amount and
 * his place, all through plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One user in the global rank, amountSum in yuan.
 */
public class RankBean implements Serializable {
    private String address;
    /**
     * Held as a double, so a sum such as 0.1 + 0.2 comes out as 0.30000000000000004; round or
     * format it before showing it.
     */
    private double amountSum;
    private int certificationType;
    private int sex;
    /**
     * The place in the rank is text, not a number, so sorting by it as a String would put "10"
     * before "2".
     */
    private String topNum;
    private String userAvatar;
    /**
     * Here the user id is a String, while several other beans in this package hold it as a long,
     * so compare it with equals.
     */
    private String userId;
    private String userNickName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(double amountSum) {
        this.amountSum = amountSum;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTopNum() {
        return topNum;
    }

    public void setTopNum(String topNum) {
        this.topNum = topNum;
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
}
