/*
 * Holds one advert comment as six fields with paired accessors and no logic, shaped the same as
 * CircleComment but a separate type.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One comment under a published advert.
 */
public class CommentBean implements Serializable {
    /**
     * commentId and both user ids are long, unlike the int userId in BusHistoryListBean.
     */
    private long commentId;
    private String commentNickName;
    private long commentUserId;
    private String commentedNickName;
    /**
     * Reads 0 when never set, and commentedNickName reads null, so a comment that answers no one
     * leaves both at these defaults.
     */
    private long commentedUserId;
    private String content;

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

    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentedNickName() {
        return commentedNickName;
    }

    public void setCommentedNickName(String commentedNickName) {
        this.commentedNickName = commentedNickName;
    }

    public long getCommentedUserId() {
        return commentedUserId;
    }

    public void setCommentedUserId(long commentedUserId) {
        this.commentedUserId = commentedUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
