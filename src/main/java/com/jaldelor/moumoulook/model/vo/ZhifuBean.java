/*
 * Carries the answer to creating a payment order: two order numbers and a notify URL, all as text,
 * beside the result and error code inherited from BaseBean; nothing here validates them.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * A created payment order.
 */
public class ZhifuBean extends BaseBean {
    private String consumerOrderNo;
    private String notifyUrl;
    private String orderNo;

    public String getConsumerOrderNo() {
        return consumerOrderNo;
    }

    public void setConsumerOrderNo(String consumerOrderNo) {
        this.consumerOrderNo = consumerOrderNo;
    }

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
