/*
 * Adds one SuportComent object, named userComment, to ResultBean's fields. It is null until its
 * setter runs.
 */
package com.jaldelor.moumoulook.model.vo;

public class UserSPs extends ResultBean{
    private SuportComent userComment;

    public SuportComent getUserComment() {
        return userComment;
    }

    public void setUserComment(SuportComent userComment) {
        this.userComment = userComment;
    }
}
