/*
 * Serializable pair of a comment's long id and its text, with plain getters and setters; an unset
 * id reads 0 and unset text null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The comment just posted.
 */
public class SuportComent implements Serializable {
    private long commentId;
    private String content;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
