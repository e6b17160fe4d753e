/*
 * Holds one map business row as a mutable bean with direct accessors, and no field is derived from
 * another.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A business shown on the map.
 */
public class MapMarkerInfo implements Serializable {
    private String avatar;
    private String businessAddress;
    private String businessFullName;
    /**
     * businessLatitude and businessLongitude are doubles with no range check. An unset pair reads
     * as 0.0, 0.0, which is a real point, so a missing location cannot be told apart from it.
     */
    private double businessLatitude;
    private double businessLongitude;
    /**
     * userId is a String here, while FdHistroyBean, FriendRedEnvelopeVos and ItemSysMsg hold user
     * ids as int or long, so comparing them needs a conversion.
     */
    private String userId;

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

    public String getBusinessFullName() {
        return businessFullName;
    }

    public void setBusinessFullName(String businessFullName) {
        this.businessFullName = businessFullName;
    }

    public double getBusinessLatitude() {
        return businessLatitude;
    }

    public void setBusinessLatitude(double businessLatitude) {
        this.businessLatitude = businessLatitude;
    }

    public double getBusinessLongitude() {
        return businessLongitude;
    }

    public void setBusinessLongitude(double businessLongitude) {
        this.businessLongitude = businessLongitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
