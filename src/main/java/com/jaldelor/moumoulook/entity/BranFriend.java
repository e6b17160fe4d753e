/*
 * Plain mutable holder for one friend-list row: each of its five fields has a getter and setter
 * that store the value as given, with no checks, so null or empty strings are kept as they are.
 */
package com.jaldelor.moumoulook.entity;

/**
 * A friend in the friend list; mineSex holds the sex icon's resource id.
 */
public class BranFriend {
    private String id;
    private String mineName;
    /**
     * An int, not text, so it reads zero until setMineSex is called.
     */
    private int mineSex;
    private String mineUrl;
    /**
     * Kept apart from id; each has its own accessors, and nothing here links the two.
     */
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMineName() {
        return mineName;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public int getMineSex() {
        return mineSex;
    }

    public void setMineSex(int mineSex) {
        this.mineSex = mineSex;
    }

    public String getMineUrl() {
        return mineUrl;
    }

    public void setMineUrl(String mineUrl) {
        this.mineUrl = mineUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
