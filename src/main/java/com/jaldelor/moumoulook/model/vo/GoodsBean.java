/*
 * Holds one goods row as a mutable bean with direct accessors and no validation. Because setCheck
 * changes the object in place, every holder of the same instance sees the new tick state, and a
 * fresh instance starts unchecked (false).
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One goods item to promote; prices in yuan. check is the list's own tick state.
 */
public class GoodsBean implements Serializable {
    private String defaultPicUrl;
    private long itemId;
    private String itemTitle;
    /**
     * marketPrice and price are floats, which keep about seven significant digits, so a value such
     * as 19.99 is held as the nearest float and prints exactly only after rounding to two places.
     */
    private float marketPrice;
    private float price;
    private int sales;
    private long sellerId;
    /**
     * itemId, sellerId and skuId are all long, and nothing here links a skuId to its itemId.
     */
    private long skuId;
    private boolean check;

    public String getDefaultPicUrl() {
        return defaultPicUrl;
    }

    public void setDefaultPicUrl(String defaultPicUrl) {
        this.defaultPicUrl = defaultPicUrl;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public float getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(float marketPrice) {
        this.marketPrice = marketPrice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
