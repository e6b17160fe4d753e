/*
 * Plain serializable holder for a praising user's nickname and numeric id, read and written only
 * through its getters and setters. The id is a primitive long, so an unset id reads as 0, never
 * null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One user who praised a post.
 */
public class PraisedUser implements Serializable {
    private String praisedNickName;
    private long praisedUserId;

    public String getPraisedNickName() {
        return praisedNickName;
    }

    public void setPraisedNickName(String praisedNickName) {
        this.praisedNickName = praisedNickName;
    }

    public long getPraisedUserId() {
        return praisedUserId;
    }

    public void setPraisedUserId(long praisedUserId) {
        this.praisedUserId = praisedUserId;
    }
}
