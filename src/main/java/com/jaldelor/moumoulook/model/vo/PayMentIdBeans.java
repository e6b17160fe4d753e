/*
 * Extends BaseBean with a single PayMentIdBean object carried in data.
 */
package com.jaldelor.moumoulook.model.vo;

public class PayMentIdBeans extends BaseBean {

    private PayMentIdBean data;

    public PayMentIdBean getData() {
        return data;
    }

    public void setData(PayMentIdBean data) {
        this.data = data;
    }
}
