/*
 * Holds one history row as twenty-three plain fields with paired accessors and no logic. Ids,
 * counts and type codes are numbers that read 0 when absent, and text fields read null. Times stay
 * unparsed strings, so any date arithmetic or sorting by time has to parse them first.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One advert in a business's or user's history list.
 */
public class BusHistoryListBean implements Serializable {
    private String advertContent;
    /**
     * A long, while userId and relationId are int, so only this id can hold values above the int
     * range; keep that in mind when passing ids between them.
     */
    private long advertId;
    private int advertType;
    private String area;
    private String avatar;
    private String businessAddress;
    private String businessName;
    private String businessTel;
    private String city;
    private String couponContent;
    private int couponType;
    /**
     * createTime, endTime and startTime are stored as text exactly as set; nothing checks that
     * startTime comes before endTime.
     */
    private String createTime;
    private String endTime;
    /**
     * An int flag rather than a boolean, so callers compare it to a number; it reads 0 when unset.
     */
    private int isCollect;
    /**
     * latitude and longitude default to 0.0, so a row without a position looks the same as one at
     * 0,0.
     */
    private double latitude;
    private double longitude;
    private String province;
    /**
     * A whole int, so any fractional part of the amount cannot be held here.
     */
    private int redEnvelopeAmount;
    private int relationId;
    private String startTime;
    /**
     * state is an int code that reads 0 when unset, and this class attaches no meaning to it.
     */
    private int state;
    private int userId;
    private int viewTimes;

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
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

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }
}
