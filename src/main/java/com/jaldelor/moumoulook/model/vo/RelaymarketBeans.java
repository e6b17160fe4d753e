/*
 * Extends BaseBean with a data list of RelaymarketBean entries, stored and returned as given.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class RelaymarketBeans extends BaseBean {
    private List<RelaymarketBean> data;

    public List<RelaymarketBean> getData() {
        return data;
    }

    public void setData(List<RelaymarketBean> data) {
        this.data = data;
    }
}
