/*
 * Holds one coin record as three strings with direct accessors. price, time and type are shown as
 * received, with no parsing or arithmetic.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One coin record.
 */
public class PaylistBean implements Serializable {
    private String price;
    private String time;
    private String type;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
