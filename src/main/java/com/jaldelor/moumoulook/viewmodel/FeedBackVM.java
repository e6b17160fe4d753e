/*
 * Holds the feedback text; setContent stores without notifying, so bound views refresh only on
 * rebind.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;

/**
 * The feedback form.
 */
public class FeedBackVM extends BaseObservable {
    // 反馈内容
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
