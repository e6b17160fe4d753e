/*
 * Extends BaseBean and adds one order's amounts and time plus, for whole answers, the orders as
 * text, a payment total and a list of nested beans of the same type. The same class thus serves
 * both as a single order and as the container of many, and which fields are filled depends on what
 * was set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * One order paid at my shop (money in yuan), or, as an answer, the orders' JSON text and their
 * total.
 */
public class ShopOrderBean extends BaseBean {
    /**
     * The amounts are doubles, so adding several orders can introduce binary rounding; round
     * before display.
     */
    private double consumerMoney;
    private String createTime;
    private double money;
    private String orders;
    private double paymentTotal;
    private double rebate;
    /**
     * Each element is itself a ShopOrderBean; the setter keeps the given list reference, not a
     * copy.
     */
    private List<ShopOrderBean> shopOrderBeanList;

    public double getConsumerMoney() {
        return consumerMoney;
    }

    public void setConsumerMoney(double consumerMoney) {
        this.consumerMoney = consumerMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public double getPaymentTotal() {
        return paymentTotal;
    }

    public void setPaymentTotal(double paymentTotal) {
        this.paymentTotal = paymentTotal;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public List<ShopOrderBean> getShopOrderBeanList() {
        return shopOrderBeanList;
    }

    public void setShopOrderBeanList(List<ShopOrderBean> shopOrderBeanList) {
        this.shopOrderBeanList = shopOrderBeanList;
    }
}
