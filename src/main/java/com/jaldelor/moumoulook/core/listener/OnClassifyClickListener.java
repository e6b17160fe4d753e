/*
 * Implemented by users of AdClassifyDialog. When confirm is pressed, it receives the stored
 * content text and the first selected Classfy.
 */
package com.jaldelor.moumoulook.core.listener;

import com.jaldelor.moumoulook.model.vo.Classfy;

/**
 * 上传分类Dialog 弹出选择事件回调
 */
 public interface OnClassifyClickListener {
    void onClassifyClick(String content,Classfy classfy);
}
