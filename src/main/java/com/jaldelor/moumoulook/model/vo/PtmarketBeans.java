/*
 * Extends BaseBean with a data list of PtmarketBean entries, stored and returned as given.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 *  平台市场信息
 */
public class PtmarketBeans extends BaseBean {
    private List<PtmarketBean> data;

    public List<PtmarketBean> getData() {
        return data;
    }

    public void setData(List<PtmarketBean> data) {
        this.data = data;
    }
}
