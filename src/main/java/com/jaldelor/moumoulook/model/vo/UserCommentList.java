/*
 * Pairs a post's comments, as CircleComment entries, with a separately stored total; it mirrors
 * UserCom, which does the same for adverts with UserCommentEntity, and neither keeps the count
 * equal to the list's size.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The comments of a post with their count.
 */
public class UserCommentList implements Serializable {
    private List<CircleComment> commentList;
    private int commentsCount;

    public List<CircleComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CircleComment> commentList) {
        this.commentList = commentList;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
