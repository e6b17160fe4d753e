/*
 * Carries the data for one promoted ad: a list of strings, a set of text fields, an amount held as
 * a double, a string business id and an int ad id. Each field has a matching getter and setter
 * that store or return the value as given. Every field except businessId is package-private.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 推广管理的bean
 */
public class BeanAd implements Serializable {
    /**
     * The list is stored by reference: setListAd keeps the caller's own list and getListAd hands
     * that same list back, so later changes to it show through this bean. It is null until set.
     */
    List<String> listAd;
    String iv_ad_icon;
    String tv_business_category;
    String tv_Ad_title;
    String tv_ad_content;
    String tv_ad_time;
    String tv_ad_popularity;
    /**
     * Defaults to 0.0 when its setter is never called.
     */
    double tv_ad_money;
    private String businessId;
    /**
     * adId is a primitive int, so an unset id reads as 0, while businessId is a String that reads
     * as null until set.
     */
    int adId;
    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public double getTv_ad_money() {
        return tv_ad_money;
    }

    public void setTv_ad_money(double tv_ad_money) {
        this.tv_ad_money = tv_ad_money;
    }

    public List<String> getListAd() {
        return listAd;
    }

    public void setListAd(List<String> listAd) {
        this.listAd = listAd;
    }

    public String getIv_ad_icon() {
        return iv_ad_icon;
    }

    public void setIv_ad_icon(String iv_ad_icon) {
        this.iv_ad_icon = iv_ad_icon;
    }

    public String getTv_ad_content() {
        return tv_ad_content;
    }

    public void setTv_ad_content(String tv_ad_content) {
        this.tv_ad_content = tv_ad_content;
    }

    public String getTv_ad_time() {
        return tv_ad_time;
    }

    public void setTv_ad_time(String tv_ad_time) {
        this.tv_ad_time = tv_ad_time;
    }

    public String getTv_business_category() {
        return tv_business_category;
    }

    public void setTv_business_category(String tv_business_category) {
        this.tv_business_category = tv_business_category;
    }

    public String getTv_Ad_title() {
        return tv_Ad_title;
    }

    public void setTv_Ad_title(String tv_Ad_title) {
        this.tv_Ad_title = tv_Ad_title;
    }

    public String getTv_ad_popularity() {
        return tv_ad_popularity;
    }

    public void setTv_ad_popularity(String tv_ad_popularity) {
        this.tv_ad_popularity = tv_ad_popularity;
    }
}
