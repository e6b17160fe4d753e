/*
 * Adds one feedback text field, content, to BaseBean; the field has package access.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * 用户投诉
 */

public class FeedBackBean extends BaseBean {

    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
