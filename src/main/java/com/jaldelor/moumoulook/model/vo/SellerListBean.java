/*
 * Holds the same seller fields as SellerBean except shopClassfy: id, name, user id, image URL,
 * detail, distance text, an integer category code and a store list string. Each has a plain getter
 * and setter.
 */
package com.jaldelor.moumoulook.model.vo;

public class SellerListBean extends BaseBean {
    private int picId;
    private String name;
    private String userId;
    private String imgUrl;
    private String storeDetail;
    /**
     * Kept as a String, so the value is passed through exactly as set.
     */
    private String distant;
    /**
     * Integer code that reads 0 when it was never set.
     */
    private int classfy;
    /**
     * A single String, and this class does no parsing of it into separate entries.
     */
    private String storeList;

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
