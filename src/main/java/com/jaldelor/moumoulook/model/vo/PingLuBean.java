/*
 * Extends BaseBean with a single UserComment object, read and written through plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

public class PingLuBean extends BaseBean {
    private UserComment userComment ;

    public UserComment getUserComment() {
        return userComment;
    }

    public void setUserComment(UserComment userComment) {
        this.userComment = userComment;
    }
}
