/*
 * Stand-in for the AMap location SDK (com.amap.api:location is served, but it needs a device's location
 * service and AMap's servers): one position fix, a Location as in the SDK.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    public AMapLocation(double latitude, double longitude, String province, String city, String district, String address) {
        super("lbs");
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    /** 0 is success. */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    /** 1 is a satellite fix. */
    public int getLocationType() {
        return 1;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
