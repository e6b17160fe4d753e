/*
 * Holds an advertiser's contact and descriptive details as eight string fields. Each field is read
 * and written through a plain getter and setter pair, with no checks or conversion. The fields are
 * package-private, so classes in this package can also reach them directly. Instances are
 * Serializable.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 广告商的基本信息
 */
public class Ad_basic_Information implements Serializable{

    /**
     * Every field starts as null and stays null until its setter runs. Setters store null or empty
     * values unchanged.
     */
    String businessName;
    String businessAddress;
    String businessQq;
    String businessSite;
    String businessTel;
    String businessWeibo;
    String businessWeixin;
    /**
     * descb keeps whatever string its setter receives, with no length limit or trimming applied.
     */
    String descb;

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

    public String getBusinessQq() {
        return businessQq;
    }

    public void setBusinessQq(String businessQq) {
        this.businessQq = businessQq;
    }

    public String getBusinessSite() {
        return businessSite;
    }

    public void setBusinessSite(String businessSite) {
        this.businessSite = businessSite;
    }

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
    }

    public String getBusinessWeibo() {
        return businessWeibo;
    }

    public void setBusinessWeibo(String businessWeibo) {
        this.businessWeibo = businessWeibo;
    }

    public String getBusinessWeixin() {
        return businessWeixin;
    }

    public void setBusinessWeixin(String businessWeixin) {
        this.businessWeixin = businessWeixin;
    }

    public String getDescb() {
        return descb;
    }

    public void setDescb(String descb) {
        this.descb = descb;
    }
}
