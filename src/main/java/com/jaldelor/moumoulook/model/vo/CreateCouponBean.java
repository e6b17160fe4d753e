/*
 * Holds one CreatCouponDataBean as data on top of BaseBean; null until set.
 */
package com.jaldelor.moumoulook.model.vo;

public class CreateCouponBean extends BaseBean {

    private CreatCouponDataBean data;

    public CreatCouponDataBean getData() {
        return data;
    }

    public void setData(CreatCouponDataBean data) {
        this.data = data;
    }
}
