/*
 * Keeps the current IM account's id and signature in one instance created when the class loads;
 * the private constructor stops others, so every caller shares these values.
 */
package com.jaldelor.moumoulook.tencent.model;

/**
 * The current Tencent IM account: its id and signature.
 */
public class UserInfo {

    private static UserInfo ourInstance = new UserInfo();

    private String id;
    private String userSig;

    public static UserInfo getInstance() {
        return ourInstance;
    }

    private UserInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
