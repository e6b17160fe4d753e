/*
 * Holds one entry of an ad list as eight string fields, each with a plain getter and setter, plus
 * a toString that prints all eight. adverContent and adverContent1 are separate fields, as are
 * website and wangzhi1, so setting one of a pair leaves the other untouched.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 广告列表的bean
 */
public class BeanManage implements Serializable {

    String tv_manage_ad1;
    String tv_manage_ad2;
    String manageUrl;
    String adverContent;
    String website;
    String advertName;
    /**
     * Only these two fields are public. The six above are package-private, so outside this package
     * they are reachable only through the accessors.
     */
    public String adverContent1;
    public String wangzhi1;

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAdverContent() {
        return adverContent;
    }

    public void setAdverContent(String adverContent) {
        this.adverContent = adverContent;
    }

    public String getAdverContent1() {
        return adverContent1;
    }

    public void setAdverContent1(String adverContent1) {
        this.adverContent1 = adverContent1;
    }

    public String getWangzhi1() {
        return wangzhi1;
    }

    public void setWangzhi1(String wangzhi1) {
        this.wangzhi1 = wangzhi1;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }
    public String getTv_manage_ad1() {
        return tv_manage_ad1;
    }

    public void setTv_manage_ad1(String tv_manage_ad1) {
        this.tv_manage_ad1 = tv_manage_ad1;
    }

    public String getTv_manage_ad2() {
        return tv_manage_ad2;
    }

    public void setTv_manage_ad2(String tv_manage_ad2) {
        this.tv_manage_ad2 = tv_manage_ad2;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each wrapped in single quotes. A null field prints as
        // 'null': leaving manageUrl unset gives manageUrl='null'.
        return "BeanManage{" +
                "tv_manage_ad1='" + tv_manage_ad1 + '\'' +
                ", tv_manage_ad2='" + tv_manage_ad2 + '\'' +
                ", manageUrl='" + manageUrl + '\'' +
                ", adverContent='" + adverContent + '\'' +
                ", website='" + website + '\'' +
                ", advertName='" + advertName + '\'' +
                ", adverContent1='" + adverContent1 + '\'' +
                ", wangzhi1='" + wangzhi1 + '\'' +
                '}';
    }
}
