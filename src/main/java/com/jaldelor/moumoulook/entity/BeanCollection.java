/*
 * Describes one collected ad. It has string fields for logo, title, time, URL, content, wangzhi
 * and business id, plus an int ad id, and each value is stored and returned as given by its
 * accessor pair.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 收藏广告的实体
 */
public class BeanCollection implements Serializable {

    /**
     * These string fields are public, so callers can read or write them directly as well as
     * through the getters and setters. Both routes touch the same field.
     */
    public String logoCollection;
    public String titleCollection;
    public String timeCollection;
    public String urlCollection;
    public String adverContent;
    public String wangzhi;
    /**
     * adId alone is package-private, so code outside this package must use getAdId and setAdId to
     * reach it. It reads 0 until set.
     */
    int adId;
    public String businessId;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAdverContent() {
        return adverContent;
    }

    public void setAdverContent(String adverContent) {
        this.adverContent = adverContent;
    }

    public String getWangzhi() {
        return wangzhi;
    }

    public void setWangzhi(String wangzhi) {
        this.wangzhi = wangzhi;
    }

    public String getTitleCollection() {
        return titleCollection;
    }

    public void setTitleCollection(String titleCollection) {
        this.titleCollection = titleCollection;
    }

    public String getLogoCollection() {
        return logoCollection;
    }

    public void setLogoCollection(String logoCollection) {
        this.logoCollection = logoCollection;
    }

    public String getTimeCollection() {
        return timeCollection;
    }

    public void setTimeCollection(String timeCollection) {
        this.timeCollection = timeCollection;
    }

    public String getUrlCollection() {
        return urlCollection;
    }

    public void setUrlCollection(String urlCollection) {
        this.urlCollection = urlCollection;
    }
}
