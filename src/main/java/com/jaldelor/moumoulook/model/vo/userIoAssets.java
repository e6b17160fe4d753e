/*
 * Groups account figures beside BaseBean's fields: one boxed Double money amount and four int
 * values. Each is exposed through a getter and setter that do no checks.
 */
package com.jaldelor.moumoulook.model.vo;

public class userIoAssets extends BaseBean {
    /**
     * Boxed, so it is null until set, and unboxing that null throws NullPointerException. The int
     * fields instead read 0 by default.
     */
    private Double consumerMoney;
    private int advertCoin;
    private int growthValue;
    /**
     * An int, so it can hold whole units only, unlike the Double consumerMoney.
     */
    private int cashBalance;
    private int redPackCount;

//consumerMoney	积分账户的现金余额
//advertCoin	积分账户的代币余额
//growthValue	积分账户的成长值
//cashBalance 流动资金账户的现金余额
    public Double getConsumerMoney() {
        return consumerMoney;
    }

    public void setConsumerMoney(Double consumerMoney) {
        this.consumerMoney = consumerMoney;
    }

    public int getAdvertCoin() {
        return advertCoin;
    }

    public void setAdvertCoin(int advertCoin) {
        this.advertCoin = advertCoin;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(int cashBalance) {
        this.cashBalance = cashBalance;
    }

    public int getRedPackCount() {
        return redPackCount;
    }

    public void setRedPackCount(int redPackCount) {
        this.redPackCount = redPackCount;
    }


}
