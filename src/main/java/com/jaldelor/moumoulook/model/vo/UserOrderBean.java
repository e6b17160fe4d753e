/*
 * Uses one class for two shapes: a single order row with shop, order numbers, amounts and time, or
 * a whole answer whose data field holds the orders as JSON text still to be parsed. Extending
 * BaseBean puts the result and error code beside either shape.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * One order I paid at a shop (money in yuan), or, as an answer, the orders' JSON text.
 */
public class UserOrderBean extends BaseBean {
    /**
     * Text, not a boolean; its values are not defined here.
     */
    private String appraised;
    private String bid;
    /**
     * consumerMoney, money and payable are separate doubles stored as given; none is computed from
     * another here, and as binary floating point 0.1 + 0.2 gives 0.30000000000000004, so sums in
     * yuan need rounding before display or comparison.
     */
    private double consumerMoney;
    private String consumerOrderNo;
    /**
     * Not parsed here; a caller must parse the JSON text itself.
     */
    private String data;
    private String dateTime;
    private String id;
    private double money;
    private double payable;
    private String shopName;
    private String shopPic;

    public String getAppraised() {
        return appraised;
    }

    public void setAppraised(String appraised) {
        this.appraised = appraised;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public double getConsumerMoney() {
        return consumerMoney;
    }

    public void setConsumerMoney(double consumerMoney) {
        this.consumerMoney = consumerMoney;
    }

    public String getConsumerOrderNo() {
        return consumerOrderNo;
    }

    public void setConsumerOrderNo(String consumerOrderNo) {
        this.consumerOrderNo = consumerOrderNo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getPayable() {
        return payable;
    }

    public void setPayable(double payable) {
        this.payable = payable;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }
}
