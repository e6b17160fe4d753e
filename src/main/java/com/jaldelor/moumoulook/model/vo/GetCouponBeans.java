/*
 * Wraps one GetCouponBean as the data of a BaseBean-derived response, through plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * 领取优惠卷
 */
public class GetCouponBeans extends BaseBean {
    private GetCouponBean data;


    public GetCouponBean getData() {
        return data;
    }

    public void setData(GetCouponBean data) {
        this.data = data;
    }
}
