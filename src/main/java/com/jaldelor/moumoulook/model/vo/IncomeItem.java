package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The income of one day (or the heading of a month, when month is set); amount in cents.
 */
public class IncomeItem implements Serializable {
    private int amount;
    private String incomeDate;
    private int incomeSize;
    private String month;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public int getIncomeSize() {
        return incomeSize;
    }

    public void setIncomeSize(int incomeSize) {
        this.incomeSize = incomeSize;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
