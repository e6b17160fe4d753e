/*
 * Holds one forwarding record: when it happened, the user's id and nickname, and an accumulated
 * amount, each in a plain field with a getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * 转发人信息
 */
public class LastRelay {
    private long partakeTime;//转发时间
    private long partakeUserId;//转发人id
    /**
     * partakeUserAmount is a bare int, and nothing in this class scales or formats it.
     */
    private int partakeUserAmount;//累计收益
    private String partakeUserNickName;//转发人昵称

    public long getPartakeTime() {
        return partakeTime;
    }

    public void setPartakeTime(long partakeTime) {
        this.partakeTime = partakeTime;
    }

    public long getPartakeUserId() {
        return partakeUserId;
    }

    public void setPartakeUserId(long partakeUserId) {
        this.partakeUserId = partakeUserId;
    }

    public int getPartakeUserAmount() {
        return partakeUserAmount;
    }

    public void setPartakeUserAmount(int partakeUserAmount) {
        this.partakeUserAmount = partakeUserAmount;
    }

    public String getPartakeUserNickName() {
        return partakeUserNickName;
    }

    public void setPartakeUserNickName(String partakeUserNickName) {
        this.partakeUserNickName = partakeUserNickName;
    }
}
