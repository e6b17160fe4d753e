/*
 * Bundles what a profile request returns: the user's record, asset figures in a userIoAssets and
 * the IM signature string, beside the result and error code inherited from BaseBean.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * My user record, my assets and the IM signature.
 */
public class UserInfoBean extends BaseBean {
    private userIoAssets assets;
    private User user;
    private String userSig;

    public userIoAssets getAssets() {
        return assets;
    }

    public void setAssets(userIoAssets assets) {
        this.assets = assets;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
