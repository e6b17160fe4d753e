package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The award for sharing a home page, amount in cents.
 */
public class HomeShareBean implements Serializable {
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
