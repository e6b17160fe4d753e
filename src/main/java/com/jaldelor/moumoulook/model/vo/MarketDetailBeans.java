/*
 * Extends BaseBean with a data list of MarketDetailBean entries, stored and returned as given.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class MarketDetailBeans extends BaseBean {
    private List<MarketDetailBean> data;

    public List<MarketDetailBean> getData() {
        return data;
    }

    public void setData(List<MarketDetailBean> data) {
        this.data = data;
    }
}
