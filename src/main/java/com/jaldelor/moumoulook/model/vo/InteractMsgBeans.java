/*
 * Holds one interaction row as a mutable bean with direct accessors. Nothing here validates the
 * codes or formats the text, so each field is read exactly as stored.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One interaction message (a comment on my post); advertType tells which kind of post, readStates 1
 * when read.
 */
public class InteractMsgBeans implements Serializable {
    private int advertType;
    /**
     * commentId is a long and is the only id this row carries.
     */
    private long commentId;
    private String commentNickName;
    private String content;
    /**
     * createTime is text here, not the long used by ItemSysMsg, so the two message kinds need
     * different time handling.
     */
    private String createTime;
    /**
     * readStates reads 0 when unset, and setReadStates changes this object in place, so every
     * holder of a shared row sees it as read.
     */
    private int readStates;
    private String userAvatar;

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getCommentNickName() {
        return commentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReadStates() {
        return readStates;
    }

    public void setReadStates(int readStates) {
        this.readStates = readStates;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
