/*
 * Extends BaseBean with one nested DataBean that holds the order number and the callback address
 * as strings. getData returns the stored object, which is null until set, so data must be non-null
 * before orderNo is read.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A created recharge order.
 */
public class PCreateOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order number and the address the payment service calls back.
     */
    public static class DataBean implements Serializable {
        /**
         * callFunction is text as received, and nothing here checks its form.
         */
        private String callFunction;
        private String orderNo;

        public String getCallFunction() {
            return callFunction;
        }

        public void setCallFunction(String callFunction) {
            this.callFunction = callFunction;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
