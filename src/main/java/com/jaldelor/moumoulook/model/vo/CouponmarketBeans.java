/*
 * Wraps a CouponmarketBean list in data on top of BaseBean; the getter returns the stored
 * reference, null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CouponmarketBeans extends BaseBean {

    private List<CouponmarketBean> data;

    public List<CouponmarketBean> getData() {
        return data;
    }

    public void setData(List<CouponmarketBean> data) {
        this.data = data;
    }
}
