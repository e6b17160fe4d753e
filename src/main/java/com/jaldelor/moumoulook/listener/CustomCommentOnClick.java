/*
 * Click callback carrying the clicked view and comment text.
 */
package com.jaldelor.moumoulook.listener;

import android.view.View;

public interface CustomCommentOnClick {
    void click(View v,String content);
}
