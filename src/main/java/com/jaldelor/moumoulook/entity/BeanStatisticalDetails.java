/*
 * Stores an int sex, a double monkey, an int publisher id, a nick name and a URL string for one
 * entry. Each value goes through a getter and setter pair that store or return it unchanged.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 控制被点击的广告条目的数据
 */
public class BeanStatisticalDetails implements Serializable {

    int sex;
    double monkey;
    int publisherId;
    String nickName;
    String StatisticalDetailsUrl;

    public String getStatisticalDetailsUrl() {
        return StatisticalDetailsUrl;
    }

    public void setStatisticalDetailsUrl(String statisticalDetailsUrl) {
        // The field is named StatisticalDetailsUrl with a capital S, so the lower-case parameter
        // does not shadow it and the assignment needs no this prefix.
        StatisticalDetailsUrl = statisticalDetailsUrl;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public double getMonkey() {
        return monkey;
    }

    public void setMonkey(double monkey) {
        this.monkey = monkey;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
