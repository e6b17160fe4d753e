/*
 * Extends BaseBean with one SearchBussInfoBean object held in businessVo, which is null until it
 * is set.
 */
package com.jaldelor.moumoulook.model.vo;

public class SearchBussInfoBeans extends BaseBean {
    private SearchBussInfoBean businessVo ;

    public SearchBussInfoBean getBusinessVo() {
        return businessVo;
    }

    public void setBusinessVo(SearchBussInfoBean businessVo) {
        this.businessVo = businessVo;
    }
}
