/*
 * Groups three BjXgBean payloads on top of ResultBean, read and written through plain accessors
 * with no logic.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * 积分详情
 */

public class HomePageBean extends ResultBean {

    private BjXgBean  businessCoupons;//0
    private BjXgBean  businessShop;//1
    private BjXgBean data;//0 3 都显示物品数据


    public BjXgBean getBusinessCoupons() {
        return businessCoupons;
    }

    public void setBusinessCoupons(BjXgBean businessCoupons) {
        this.businessCoupons = businessCoupons;
    }

    /**
     * data is kept apart from businessCoupons and businessShop. Each getter returns only its own
     * field, which is null until set.
     */
    public BjXgBean getData() {
        return data;
    }

    public void setData(BjXgBean data) {
        this.data = data;
    }

    public BjXgBean getBusinessShop() {
        return businessShop;
    }

    public void setBusinessShop(BjXgBean businessShop) {
        this.businessShop = businessShop;
    }
}
