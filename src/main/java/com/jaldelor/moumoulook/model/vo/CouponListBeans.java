/*
 * Wraps a CouponListBean list as the data field of a BaseBean subclass; the list is null until
 * set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CouponListBeans extends BaseBean {

    private List<CouponListBean> data;

    public List<CouponListBean> getData() {
        return data;
    }

    public void setData(List<CouponListBean> data) {
        this.data = data;
    }
}
