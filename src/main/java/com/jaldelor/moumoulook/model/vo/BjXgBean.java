/*
 * Stores one home page record as nineteen fields behind paired accessors with no logic, so each
 * value is kept exactly as set. Every field but state is a string, ids included. The coupon, shop
 * and activity fields stay unparsed text that callers must decode themselves. Any field never set
 * stays null, or 0 for state.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A business's home page as stored by the backend: texts, the six picture slots, the first video
 * and the coupon/shop/activity JSON texts.
 */
public class BjXgBean implements Serializable {
    private String about;
    private String activity;
    private String businessAbbreviation;
    /**
     * businessCoupons and coupons are two separate coupon texts; nothing in this class relates or
     * syncs them, so each must be set on its own.
     */
    private String businessCoupons;
    private String businessId;
    private String businessShop;
    private String coupons;
    /**
     * The picture slots are separate fields named firstPic, secondPic, thirdPic, fourPic, fivePic
     * and sixPic rather than a list, so code filling them from a list must map each index to its
     * setter by name, and an unset slot reads null.
     */
    private String firstPic;
    private String firstVideo;
    private String fivePic;
    private String fourPic;
    /**
     * id, businessId and userId are three distinct string keys; setting one leaves the others
     * untouched.
     */
    private String id;
    private String phone;
    private String secondPic;
    private String shopSign;
    private String sixPic;
    /**
     * The only numeric field; it reads 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int state;
    private String thirdPic;
    private String userId;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getBusinessAbbreviation() {
        return businessAbbreviation;
    }

    public void setBusinessAbbreviation(String businessAbbreviation) {
        this.businessAbbreviation = businessAbbreviation;
    }

    public String getBusinessCoupons() {
        return businessCoupons;
    }

    public void setBusinessCoupons(String businessCoupons) {
        this.businessCoupons = businessCoupons;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessShop() {
        return businessShop;
    }

    public void setBusinessShop(String businessShop) {
        this.businessShop = businessShop;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }

    public String getFivePic() {
        return fivePic;
    }

    public void setFivePic(String fivePic) {
        this.fivePic = fivePic;
    }

    public String getFourPic() {
        return fourPic;
    }

    public void setFourPic(String fourPic) {
        this.fourPic = fourPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSecondPic() {
        return secondPic;
    }

    public void setSecondPic(String secondPic) {
        this.secondPic = secondPic;
    }

    public String getShopSign() {
        return shopSign;
    }

    public void setShopSign(String shopSign) {
        this.shopSign = shopSign;
    }

    public String getSixPic() {
        return sixPic;
    }

    public void setSixPic(String sixPic) {
        this.sixPic = sixPic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getThirdPic() {
        return thirdPic;
    }

    public void setThirdPic(String thirdPic) {
        this.thirdPic = thirdPic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
