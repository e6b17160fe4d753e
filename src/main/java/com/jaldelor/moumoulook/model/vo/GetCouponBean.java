/*
 * Carries a single nickname string, the payload that GetCouponBeans holds as its data.
 */
package com.jaldelor.moumoulook.model.vo;

public class GetCouponBean {
    private String userNickName;

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
