/*
 * Serializable record of one advert with its publisher's name, avatar, business address and phone,
 * its place and coordinates, and a collect flag. toString prints only the advert id, type, user id
 * and nickname. Every other field is reached through a plain accessor that neither checks nor
 * converts values.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * An advert as the display screens take it: who published it, where, and its content JSON.
 */
public class RedRainBean implements Serializable {
    /**
     * Raw content text, kept unparsed; callers decode it themselves and must handle null when it
     * was never set.
     */
    private String advertContent;
    private long advertId;
    private int advertType;
    private String area;
    private String avatar;
    private String businessAddress;
    private String businessTel;
    private String city;
    /**
     * An int flag, not a boolean, so its meaning rests on the values callers compare it with;
     * unset, it reads 0.
     */
    private int isCollect;
    /**
     * Latitude and longitude default to 0.0 when unset, which is a real point, so a missing
     * location cannot be told apart from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private String nickName;
    private String preferredPic;
    private String province;
    /**
     * An int, while advertId and userId are longs, so a value above 2147483647 cannot be stored
     * here.
     */
    private int relationId;
    private long userId;

    /**
     * Leaves out the content, coordinates and contact fields. A null nickName prints as
     * nickName='null'.
     */
    @Override
    public String toString() {
        return "RedRainBean{" +
                "advertId=" + advertId +
                ", advertType=" + advertType +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                '}';
    }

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
