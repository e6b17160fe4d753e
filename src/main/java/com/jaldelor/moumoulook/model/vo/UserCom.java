/*
 * Pairs an advert's comments, each a UserCommentEntity, with a total stored on its own:
 * commentsCount is set separately and nothing here keeps it equal to the list's size, and the list
 * is null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Comments of an advert with their count.
 */
public class UserCom implements Serializable {
    private List<UserCommentEntity> commentList;
    private int commentsCount;

    public List<UserCommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<UserCommentEntity> commentList) {
        this.commentList = commentList;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
