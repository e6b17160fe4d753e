/*
 * Serializable record of one picture page: its image address, the business's name, address and
 * coordinates, and a coupon's type, content, amount, discount and validity dates. Every member is
 * a plain accessor; nothing converts the money or checks the dates.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One page of the advert picture viewer, with the coupon shown on it; money in cents.
 */
public class RedRainBeanDetail implements Serializable {
    private String businessAddress;
    private String businessName;
    private String couponContent;
    private int couponType;
    /**
     * Held as a double, so a value such as 8.5 keeps its fraction, but binary rounding can show
     * when it is printed unformatted.
     */
    private double discount;
    /**
     * Both dates are kept as text with no format imposed here, so comparing them needs parsing by
     * the caller; unset, they are null.
     */
    private String endDate;
    private double latitude;
    private double longitude;
    /**
     * An int, so it holds whole units only; counted in cents, 1250 stands for 12.50.
     */
    private int money;
    private String physicalVolume;
    /**
     * Text only; this class neither loads nor checks the picture.
     */
    private String picUrl;
    private String startDate;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
