/*
 * Holds one UserCom object, not a list, under the userCommentList name, beside BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

public class UserCommentEntitys extends BaseBean {
    private UserCom userCommentList;

    public UserCom getUserCommentList() {
        return userCommentList;
    }

    public void setUserCommentList(UserCom userCommentList) {
        this.userCommentList = userCommentList;
    }
}
