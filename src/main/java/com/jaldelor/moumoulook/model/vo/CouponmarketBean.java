/*
 * Holds one market row as twelve fields with paired accessors and no logic: the advert id, the
 * coupon's terms and three red envelope counts.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One coupon advert in the market list with its counts.
 */
public class CouponmarketBean implements Serializable {
    private long advertId;
    private int couponType;
    /**
     * createDate, startDate and endDate stay unparsed strings, read null when unset.
     */
    private String createDate;
    private double discount;
    private String endDate;
    /**
     * Because the field is named getRedCount, its accessors are getGetRedCount and setGetRedCount,
     * and JavaBeans property naming maps them back to getRedCount. Renaming the field or the
     * methods changes the key that a bean-based JSON mapper uses.
     */
    private int getRedCount;
    /**
     * A double here, while CouponMsgBean and CouponManageBean keep money as int cents.
     */
    private double money;
    private String physicalVolume;
    /**
     * redEnvelopeCount, getRedCount and useRedCount are separate ints that each read 0 when unset;
     * nothing here keeps any order between them.
     */
    private int redEnvelopeCount;
    private String startDate;
    private int state;
    private int useRedCount;

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getGetRedCount() {
        return getRedCount;
    }

    public void setGetRedCount(int getRedCount) {
        this.getRedCount = getRedCount;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPhysicalVolume() {
        return physicalVolume;
    }

    public void setPhysicalVolume(String physicalVolume) {
        this.physicalVolume = physicalVolume;
    }

    public int getRedEnvelopeCount() {
        return redEnvelopeCount;
    }

    public void setRedEnvelopeCount(int redEnvelopeCount) {
        this.redEnvelopeCount = redEnvelopeCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUseRedCount() {
        return useRedCount;
    }

    public void setUseRedCount(int useRedCount) {
        this.useRedCount = useRedCount;
    }
}
