/*
 * Wraps one long payment id, which is 0 until set, with a direct getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The id of a payment.
 */
public class PayMentIdBean implements Serializable {
    private long paymentId;

    public long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }
}
