/*
 * Mutable holder for one seller entry: an id, a name, a user id, an image URL, detail text, a
 * distance string, two integer category codes and a store list kept as a single string. Each field
 * has a plain getter and setter, with no checks or conversion.
 */
package com.jaldelor.moumoulook.model.vo;

public class SellerBean extends BaseBean {
    private int picId;
    private String name;
    private String userId;
    private String imgUrl;
    private String storeDetail;
    /**
     * Held as text, so any unit or formatting comes in already applied, and this class can do no
     * numeric comparison on it.
     */
    private String distant;
    private int classfy;
    /**
     * One String rather than a collection, so callers get back the raw text exactly as it was set.
     */
    private String storeList;
    private int shopClassfy;

    public int getShopClassfy() {
        return shopClassfy;
    }

    public void setShopClassfy(int shopClassfy) {
        this.shopClassfy = shopClassfy;
    }

    public int getClassfy() {
        return classfy;
    }

    public void setClassfy(int classfy) {
        this.classfy = classfy;
    }

    public String getStoreList() {
        return storeList;
    }

    public void setStoreList(String storeList) {
        this.storeList = storeList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDistant() {
        return distant;
    }

    public void setDistant(String distant) {
        this.distant = distant;
    }

    public String getStoreDetail() {
        return storeDetail;
    }

    public void setStoreDetail(String storeDetail) {
        this.storeDetail = storeDetail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
