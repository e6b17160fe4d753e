/*
 * Extends BaseBean with a data list of PaylistBean entries, stored and returned as given.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class PaylistBeans extends BaseBean {
    private List<PaylistBean> data;

    public List<PaylistBean> getData() {
        return data;
    }

    public void setData(List<PaylistBean> data) {
        this.data = data;
    }
}
