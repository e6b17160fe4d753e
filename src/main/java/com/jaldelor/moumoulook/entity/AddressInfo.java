/*
 * Pairs a name string with a URL string, both private and reached only through the accessors, and
 * adds a readable string form.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 中转页，点击跳转页面
 */
public class AddressInfo implements Serializable{

    private String addressName;
    private String addressUrl;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressUrl() {
        return addressUrl;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes: a name of "Home" with no URL gives
        // AddressInfo{addressName='Home', addressUrl='null'}.
        return "AddressInfo{" +
                "addressName='" + addressName + '\'' +
                ", addressUrl='" + addressUrl + '\'' +
                '}';
    }
}
