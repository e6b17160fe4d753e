/*
 * Extends ResultBean with a list of RedRainBean adverts; the accessors come before the field they
 * read and write, which Java allows.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class RedRainBeans extends ResultBean {
    public List<RedRainBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<RedRainBean> adverts) {
        this.adverts = adverts;
    }

    private List<RedRainBean> adverts;
}
