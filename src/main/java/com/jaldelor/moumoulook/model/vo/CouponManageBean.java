/*
 * Holds one managed coupon as twelve fields with paired accessors and no logic. money and discount
 * use different types, int and double, and both dates are unparsed strings. Any field never set
 * reads null or 0.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One coupon in the coupon manager, money in cents.
 */
public class CouponManageBean implements Serializable {
    private String businessAddress;
    private String couponContent;
    private String couponTitle;
    private int couponType;
    private double discount;
    private String endDate;
    /**
     * flag, isThrowIn and state are three separate int codes that each read 0 when unset; setting
     * one changes none of the others.
     */
    private int flag;
    private int isThrowIn;
    /**
     * Whole cents, so 1250 stands for 12.50 and 5 for 0.05; divide by 100 only when showing it,
     * since the int cannot hold a fraction of a cent.
     */
    private int money;
    private String physicalVolume;
    /**
     * startDate and endDate are kept as given; nothing here checks their format or that one comes
     * before the other.
     */
    private String startDate;
    private int state;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIsThrowIn() {
        return isThrowIn;
    }

    public void setIsThrowIn(int isThrowIn) {
        this.isThrowIn = isThrowIn;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getPhysicalVolume() {
        return physicalVolume;
    }

    public void setPhysicalVolume(String physicalVolume) {
        this.physicalVolume = physicalVolume;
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
}
