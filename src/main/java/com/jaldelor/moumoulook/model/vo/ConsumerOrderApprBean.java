/*
 * Extends BaseBean, so a single parsed answer carries the inherited result and error fields
 * alongside the shop data. Any shop field the answer leaves out reads null or 0.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * The shop a pay-at-shop order goes to, with the payer's consumer money balance.
 * consumerOrderApprVo holds the order's JSON text.
 */
public class ConsumerOrderApprBean extends BaseBean {
    private String businessAbbreviation;
    private String businessAddress;
    /**
     * A double, so amounts are binary fractions and sums of them can drift by tiny amounts; round
     * before showing or comparing.
     */
    private double consumerMoneyBalance;
    /**
     * Kept as a raw string; it has to be parsed separately to reach the order's fields.
     */
    private String consumerOrderApprVo;
    private double discount;
    private String shopSign;
    /**
     * Defaults to 0.0, the same as a real average of zero.
     */
    private double starAvg;

    public String getBusinessAbbreviation() {
        return businessAbbreviation;
    }

    public void setBusinessAbbreviation(String businessAbbreviation) {
        this.businessAbbreviation = businessAbbreviation;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public double getConsumerMoneyBalance() {
        return consumerMoneyBalance;
    }

    public void setConsumerMoneyBalance(double consumerMoneyBalance) {
        this.consumerMoneyBalance = consumerMoneyBalance;
    }

    public String getConsumerOrderApprVo() {
        return consumerOrderApprVo;
    }

    public void setConsumerOrderApprVo(String consumerOrderApprVo) {
        this.consumerOrderApprVo = consumerOrderApprVo;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getShopSign() {
        return shopSign;
    }

    public void setShopSign(String shopSign) {
        this.shopSign = shopSign;
    }

    public double getStarAvg() {
        return starAvg;
    }

    public void setStarAvg(double starAvg) {
        this.starAvg = starAvg;
    }
}
