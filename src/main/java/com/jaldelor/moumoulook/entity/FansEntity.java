/*
 * Represents one fan entry with a URL, a name, a user id, a related user id and an int sexUrl.
 * setId is a second setter for relationUserId, so there is no separate id field and the two
 * setters overwrite each other.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 猴友的实体
 */
public class FansEntity implements Serializable {

    String fansUrl;
    String name;
    /**
     * userId is the only private field; the others are package-private. The int ids read 0 until
     * set.
     */
    private int userId;
    int relationUserId;
    int sexUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns whatever setRelationUserId or setId wrote last, since both target this one field.
     */
    public int getRelationUserId() {
        return relationUserId;
    }

    public void setRelationUserId(int relationUserId) {
        this.relationUserId = relationUserId;
    }

    // Ac_Fans fills the fan's relationUserId through this.
    public void setId(int id) {
        this.relationUserId = id;
    }

    public String getFansUrl() {
        return fansUrl;
    }

    public void setFansUrl(String fansUrl) {
        this.fansUrl = fansUrl;
    }

    public int getSexUrl() {
        return sexUrl;
    }

    public void setSexUrl(int sexUrl) {
        this.sexUrl = sexUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
