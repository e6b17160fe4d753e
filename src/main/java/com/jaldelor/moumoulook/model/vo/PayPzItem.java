/*
 * Holds one recharge option as a mutable bean with int fields only and direct accessors, and no
 * total is computed here.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One recharge option: money in yuan and the coins it buys.
 */
public class PayPzItem implements Serializable {
    /**
     * additionalCoins and exchangeCoins are stored apart, and nothing here adds them.
     */
    private int additionalCoins;
    private int exchangeCoins;
    /**
     * hotFlag is an int flag that reads 0 when unset.
     */
    private int hotFlag;
    private int id;
    /**
     * rechargeMoney is an int, so only whole amounts fit.
     */
    private int rechargeMoney;
    /**
     * type is an int code with no mapping here.
     */
    private int type;

    public int getAdditionalCoins() {
        return additionalCoins;
    }

    public void setAdditionalCoins(int additionalCoins) {
        this.additionalCoins = additionalCoins;
    }

    public int getExchangeCoins() {
        return exchangeCoins;
    }

    public void setExchangeCoins(int exchangeCoins) {
        this.exchangeCoins = exchangeCoins;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
