/*
 * Wraps a list of goods on top of BaseBean, and getData returns the stored list itself, which is
 * null when unset.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * A page of goods.
 */
public class GoodsBeans extends BaseBean {
    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }
}
