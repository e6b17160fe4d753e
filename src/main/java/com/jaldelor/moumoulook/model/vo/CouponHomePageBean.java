package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A coupon put on a business home page and how many of it are offered.
 */
public class CouponHomePageBean implements Serializable {
    private int count;
    private long id;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
