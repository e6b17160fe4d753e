/*
 * Extends BaseBean with three separate values: a list of PayPz in listConins, a configContent
 * string, and one PayPz in withdrawalList. withdrawalList holds a single PayPz, and its own
 * listConins carries the PayPzItem entries.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class PayPzData extends BaseBean {
    private List<PayPz> listConins;
    private String configContent;
    private PayPz withdrawalList;

    public String getConfigContent() {
        return configContent;
    }

    public void setConfigContent(String configContent) {
        this.configContent = configContent;
    }

    public PayPz getWithdrawalList() {
        return withdrawalList;
    }

    public void setWithdrawalList(PayPz withdrawalList) {
        this.withdrawalList = withdrawalList;
    }

    public List<PayPz> getListConins() {
        return listConins;
    }

    public void setListConins(List<PayPz> listConins) {
        this.listConins = listConins;
    }
}
