/*
 * Serializable income row: an int id plus money and time, both stored as strings exactly as set,
 * with no parsing or validation.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * One line of the income details.
 */
public class IncomeList implements Serializable {
    /**
     * A primitive int, so it reads zero until setId is called.
     */
    private int id;
    private String money;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
