/*
 * Holds one income entry: a double amount, an ad name and an income date string, each stored and
 * returned unchanged through its accessors.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 收支界面的实体
 */
public class IncomeDetailsBean implements Serializable{
    /**
     * advertName  amount  incomeDate
     */
    double amount;
    String advertName;
    String incomeDate;

    /**
     * Reads 0.0 when setAmount is never called.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }
}
