package com.jaldelor.moumoulook.model.vo;

/**
 * The answer to login and register: the login key and user id.
 */
public class UserInfo extends BaseBean {
    private String loginKey;
    private String userId;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
