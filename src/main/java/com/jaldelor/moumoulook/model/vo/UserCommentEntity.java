/*
 * Describes one advert comment, naming both its writer (the comment fields) and the user it is
 * addressed to (the commented fields), as plain fields with accessors and no logic; UserCom holds
 * a list of these.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One comment of an advert.
 */
public class UserCommentEntity implements Serializable {
    private String commentAvatar;
    private String commentNickName;
    /**
     * A long timestamp; its unit is not fixed here.
     */
    private long commentTime;
    private long commentUserId;
    /**
     * The commented pair is set field by field; nothing here checks that the name and the id
     * belong to the same user.
     */
    private String commentedNickName;
    private long commentedUserId;
    /**
     * The comment body as given, with no length limit here.
     */
    private String content;

    public String getCommentAvatar() {
        return commentAvatar;
    }

    public void setCommentAvatar(String commentAvatar) {
        this.commentAvatar = commentAvatar;
    }

    public String getCommentNickName() {
        return commentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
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
