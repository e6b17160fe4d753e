/*
 * Holds the withdraw fee rules as three strings, so a caller must turn them into numbers before
 * computing with them; a malformed or null string fails at that step, not here.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The withdraw fee rate, its cap and the largest amount, as text.
 */
public class WithDrawlsFeeBean implements Serializable {
    private String fee;
    private String maxAmount;
    private String maxFee;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }
}
