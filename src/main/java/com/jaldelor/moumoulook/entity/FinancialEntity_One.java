/*
 * Holds one transaction record as four strings: money, date, mode and state.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 交易记录(第一个页面：充值、提现记录)的实体
 */
public class FinancialEntity_One implements Serializable{

    String moneyOne;
    String dateOne;
    String modeOne;
    String state;

    public String getState() {
        return state;
    }

    public void setState(String stateOne) {
        this.state = stateOne;
    }

    public String getModeOne() {
        return modeOne;
    }

    public void setModeOne(String modeOne) {
        this.modeOne = modeOne;
    }

    /**
     * The date and money accessors use shorter names than their fields, so bean-style tools see
     * properties date and money backed by dateOne and moneyOne.
     */
    public String getDate() {
        return dateOne;
    }

    public void setDate(String date) {
        this.dateOne = date;
    }

    public String getMoney() {
        return moneyOne;
    }

    public void setMoney(String money) {
        this.moneyOne = money;
    }
}
