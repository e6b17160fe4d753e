/*
 * Holds one history entry as a plain mutable bean: every field is private and reached only through
 * its own getter and setter pair, and nothing here validates, converts or derives a value. Unset
 * numeric fields read as 0 or 0.0, role reads as false and strings read as null, so a reader
 * cannot tell an absent value from a real zero. It implements Serializable without declaring
 * serialVersionUID, so the runtime derives one from the class shape, and any change to the fields
 * alters it.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One advert in my published-lucky-bag history.
 */
public class FdHistroyBean implements Serializable {
    private String advertContent;
    /**
     * advertId is a long while userId and relationId are int, so ids above 2147483647 fit only in
     * this field.
     */
    private long advertId;
    private int advertType;
    private String area;
    private String avatar;
    private String businessAddress;
    private String businessTel;
    private int certificationType;
    private String city;
    private int couponType;
    /**
     * createTime, startTime and endTime are kept as the text received, and no parsing or check
     * here ensures startTime comes before endTime.
     */
    private String createTime;
    private String endTime;
    /**
     * isCollect is an int flag, not a boolean, so any int value is stored as given.
     */
    private int isCollect;
    /**
     * latitude and longitude are plain doubles with no range check, and an unset pair reads as
     * 0.0, 0.0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    private String nickName;
    /**
     * preferredPic holds one picture address as text, and an empty or null value is passed on
     * unchanged.
     */
    private String preferredPic;
    private String province;
    private int relationId;
    private boolean role;
    private String startTime;
    /**
     * tempContent and advertContent are separate strings, and nothing here keeps them in step.
     */
    private String tempContent;
    private int userId;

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

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPreferredPic() {
        return preferredPic;
    }

    public void setPreferredPic(String preferredPic) {
        this.preferredPic = preferredPic;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public boolean getRole() {
        return role;
    }

    public void setRole(boolean role) {
        this.role = role;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTempContent() {
        return tempContent;
    }

    public void setTempContent(String tempContent) {
        this.tempContent = tempContent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
