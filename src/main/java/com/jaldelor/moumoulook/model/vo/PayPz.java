/*
 * Serializable holder for a list of PayPzItem entries kept in listConins, which is also the
 * property name its accessors use.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 设置金额档次
 */
public class PayPz implements Serializable {

    private List<PayPzItem> listConins;

    public List<PayPzItem> getListConins() {
        return listConins;
    }

    public void setListConins(List<PayPzItem> listConins) {
        this.listConins = listConins;
    }
}
