/*
 * Wraps a list of HpmarketBean items as the data of a BaseBean response. The list is null until
 * set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * 热门商圈列表
 */

public class HpmarketBeans extends BaseBean {
    private List<HpmarketBean> data;

    public List<HpmarketBean> getData() {
        return data;
    }

    public void setData(List<HpmarketBean> data) {
        this.data = data;
    }
}
