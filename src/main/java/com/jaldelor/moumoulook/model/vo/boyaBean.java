/*
 * Like ZhifuBean without the consumer order number: an order number and a notify URL as text, plus
 * BaseBean's result and error code.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * A created order of the second-link shop.
 */
public class boyaBean extends BaseBean {
    private String notifyUrl;
    private String orderNo;

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
