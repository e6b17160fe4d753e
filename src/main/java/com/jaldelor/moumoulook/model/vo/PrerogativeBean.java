package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * Extends BaseBean with advertList, a list of PrerogativeBeans entries returned as stored, which
 * is null until it is set.
 */
public class PrerogativeBean extends BaseBean {

    private List<PrerogativeBeans> advertList;

    public List<PrerogativeBeans> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<PrerogativeBeans> advertList) {
        this.advertList = advertList;
    }

}
