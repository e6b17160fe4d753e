/*
 * Carries only the IM signature string, the same value UserInfoBean holds beside the user record.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The IM signature.
 */
public class UserSigBean implements Serializable {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
