/*
 * Carries an advertList of FdHistroyBean entries on top of ResultBean; the getter returns the
 * stored list, or null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class FdHisBeans extends ResultBean {

    private List<FdHistroyBean> advertList;

    public List<FdHistroyBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<FdHistroyBean> advertList) {
        this.advertList = advertList;
    }
}
