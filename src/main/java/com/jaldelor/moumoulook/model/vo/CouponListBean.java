/*
 * Holds one coupon as eleven fields with paired accessors, plus a toString for logging. Amounts
 * are doubles and dates stay unparsed strings, so any range or date check happens outside this
 * class.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One of a business's coupons. money and discount follow couponType; count is how many are put on
 * the home page.
 */
public class CouponListBean implements Serializable {
    private int count;
    private String couponContent;
    private String couponTitle;
    private int couponType;
    private double discount;
    private String endDate;
    private long id;
    /**
     * An int flag rather than a boolean; it reads 0 when unset.
     */
    private int isThrowIn;
    /**
     * A double here, while CouponManageBean and CouponMsgBean keep money as int cents, so a value
     * cannot move between them without a type change.
     */
    private double money;
    private String physicalVolume;
    private String startDate;

    /**
     * Prints only id, couponType, couponTitle and count. For example, id 7, type 1, title A and
     * count 2 give CouponListBean{id=7, couponType=1, couponTitle='A', count=2}. A null title
     * prints as 'null' inside the quotes, and money, dates and content never appear.
     */
    @Override
    public String toString() {
        return "CouponListBean{" +
                "id=" + id +
                ", couponType=" + couponType +
                ", couponTitle='" + couponTitle + '\'' +
                ", count=" + count +
                '}';
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsThrowIn() {
        return isThrowIn;
    }

    public void setIsThrowIn(int isThrowIn) {
        this.isThrowIn = isThrowIn;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
