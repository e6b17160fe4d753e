/*
 * Serializable holder of one integer identity code, which is 0 until set, with a plain getter and
 * setter.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

public class UserCowBean implements Serializable {
    private int userIdentity;

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }
}
