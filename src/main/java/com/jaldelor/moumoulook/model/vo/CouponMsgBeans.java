/*
 * Holds a single CouponMsgBean, not a list, as data on top of BaseBean.
 */
package com.jaldelor.moumoulook.model.vo;

public class CouponMsgBeans extends BaseBean {

    private CouponMsgBean data;

    public CouponMsgBean getData() {
        return data;
    }

    public void setData(CouponMsgBean data) {
        this.data = data;
    }
}
