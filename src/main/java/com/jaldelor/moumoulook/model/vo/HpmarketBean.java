/*
 * Holds one day's figures as a mutable bean with direct accessors, and date stays as text that
 * nothing here sorts or parses.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One day of a business home page's market data.
 */
public class HpmarketBean implements Serializable {
    private String date;
    private int fans;
    /**
     * overPlusMoney is a double, unlike the int cent amounts of HomeAdBean and HomeShareBean, so a
     * fractional value is kept unchanged.
     */
    private double overPlusMoney;
    private int viewCount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public double getOverPlusMoney() {
        return overPlusMoney;
    }

    public void setOverPlusMoney(double overPlusMoney) {
        this.overPlusMoney = overPlusMoney;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
