/*
 * Holds a user's nickname and business id, a mall URL, a first-login flag, and several picture and
 * link URLs, each behind a getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

public class UserVoHome {
    private String nickName;
    /**
     * Package-private, so classes in this package can read or write it directly and so bypass the
     * null handling in getBusinessId.
     */
    String businessId;

    public String getShopMallUrl() {
        return shopMallUrl;
    }

    public void setShopMallUrl(String shopMallUrl) {
        this.shopMallUrl = shopMallUrl;
    }

    private String shopMallUrl;

    public String getNickName() {
        // Turns an unset nickname into an empty string, so callers can use the result without a
        // null check. For example, calling setNickName(null) and then getNickName() returns an
        // empty string.
        return nickName==null?"":nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBusinessId() {
        return businessId==null?"":businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * An int flag that reads 0 when it was never set.
     */
    private int firstLoginFlag;
    private String homePagePopupPicUrl;
    private String homePagePopupPicLinkUrl;
    private String openScreenPicUrl;
    public int getFirstLoginFlag() {
        return firstLoginFlag;
    }

    public void setFirstLoginFlag(int firstLoginFlag) {
        this.firstLoginFlag = firstLoginFlag;
    }

    public String getHomePagePopupPicUrl() {
        return homePagePopupPicUrl;
    }

    public void setHomePagePopupPicUrl(String homePagePopupPicUrl) {
        this.homePagePopupPicUrl = homePagePopupPicUrl;

    }

    public String getHomePagePopupPicLinkUrl() {
        return homePagePopupPicUrl==null?";":homePagePopupPicLinkUrl;
    }

    public void setHomePagePopupPicLinkUrl(String homePagePopupPicLinkUrl) {
        this.homePagePopupPicLinkUrl = homePagePopupPicLinkUrl;
    }

    public String getOpenScreenPicUrl() {
        return openScreenPicUrl;
    }

    public void setOpenScreenPicUrl(String openScreenPicUrl) {
        this.openScreenPicUrl = openScreenPicUrl;
    }

}
