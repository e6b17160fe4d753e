/*
 * Collects the display values for one published ad: two int counters, a URL, and string fields for
 * time, id, title, age, type, sex, province, city, area, Salary and hunfou. Every field has a
 * getter and setter that store or return the value unchanged. No rule ties one field to another.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 我发布的广告显示父类
 */
public class BeanStatistics implements Serializable {


    /**
     * tv_ad_money is an int here, so a fractional amount has to be cast or rounded to int before
     * setTv_ad_money accepts it. Both counters read 0 when unset.
     */
    int tv_ad_money;
    int tv_ad_number;
    String StatisticsUrl;
    String tv_ad_time;
    /**
     * ad_id is kept as a String, so an unset id reads as null rather than 0. A caller holding a
     * numeric id must turn it into text first.
     */
    String ad_id;
    String tv_ad_title;
    String tv_ad_age;
    String tv_ad_Type;
    String tv_ad_sex;
    String tv_ad_Province;
    String tv_ad_City;
    String tv_ad_Area;
    String tv_ad_Salary;
    String tv_ad_hunfou;

    public String getStatisticsUrl() {
        return StatisticsUrl;
    }

    public void setStatisticsUrl(String statisticsUrl) {
        // The capitalised field name differs from the lower-case parameter, so the plain
        // assignment writes the field directly without a this prefix.
        StatisticsUrl = statisticsUrl;
    }

    public String getTv_ad_hunfou() {
        return tv_ad_hunfou;
    }

    public void setTv_ad_hunfou(String tv_ad_hunfou) {
        this.tv_ad_hunfou = tv_ad_hunfou;
    }

    public String getTv_ad_Salary() {
        return tv_ad_Salary;
    }

    public void setTv_ad_Salary(String tv_ad_Salary) {
        this.tv_ad_Salary = tv_ad_Salary;
    }

    public String getTv_ad_Area() {
        return tv_ad_Area;
    }

    public void setTv_ad_Area(String tv_ad_Area) {
        this.tv_ad_Area = tv_ad_Area;
    }

    public String getTv_ad_City() {
        return tv_ad_City;
    }

    public void setTv_ad_City(String tv_ad_City) {
        this.tv_ad_City = tv_ad_City;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getTv_ad_age() {
        return tv_ad_age;
    }

    public void setTv_ad_age(String tv_ad_age) {
        this.tv_ad_age = tv_ad_age;
    }

    public String getTv_ad_Type() {
        return tv_ad_Type;
    }

    public void setTv_ad_Type(String tv_ad_Type) {
        this.tv_ad_Type = tv_ad_Type;
    }

    public String getTv_ad_sex() {
        return tv_ad_sex;
    }

    public void setTv_ad_sex(String tv_ad_sex) {
        this.tv_ad_sex = tv_ad_sex;
    }

    public String getTv_ad_Province() {
        return tv_ad_Province;
    }

    public void setTv_ad_Province(String tv_ad_Province) {
        this.tv_ad_Province = tv_ad_Province;
    }
    public String getTv_ad_title() {
        return tv_ad_title;
    }

    public void setTv_ad_title(String tv_ad_title) {
        this.tv_ad_title = tv_ad_title;
    }
    public int getTv_ad_money() {
        return tv_ad_money;
    }

    public void setTv_ad_money(int tv_ad_money) {
        this.tv_ad_money = tv_ad_money;
    }

    public int getTv_ad_number() {
        return tv_ad_number;
    }

    public void setTv_ad_number(int tv_ad_number) {
        this.tv_ad_number = tv_ad_number;
    }

    public String getTv_ad_time() {
        return tv_ad_time;
    }

    public void setTv_ad_time(String tv_ad_time) {
        this.tv_ad_time = tv_ad_time;
    }
}
