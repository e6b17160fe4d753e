/*
 * Holds one system-message row as a mutable bean with direct accessors and no checks.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One system message: a friend request (type) and whether the sender is already a friend.
 */
public class ItemSysMsg implements Serializable {
    private String content;
    /**
     * createTime is a long, unlike the text times in the other beans here, so display code has to
     * format it.
     */
    private long createTime;
    private long id;
    /**
     * isFriend is an int flag that reads 0 when unset.
     */
    private int isFriend;
    /**
     * id, relationId and userId are separate longs, and nothing here ties relationId to userId.
     */
    private long relationId;
    /**
     * type is an int code with no mapping in this class.
     */
    private int type;
    private long userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
