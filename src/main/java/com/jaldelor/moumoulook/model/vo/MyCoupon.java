/*
 * Extends BaseBean with a data list of ItemMyCoupon entries, returned as the stored list.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class MyCoupon extends BaseBean {
    private List<ItemMyCoupon> data;

    public List<ItemMyCoupon> getData() {
        return data;
    }

    public void setData(List<ItemMyCoupon> data) {
        this.data = data;
    }
}
