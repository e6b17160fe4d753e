package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The award of a business home page, amount in cents.
 */
public class HomeAdBean implements Serializable {
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
