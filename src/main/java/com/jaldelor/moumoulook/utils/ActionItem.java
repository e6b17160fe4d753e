package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One item of a popup menu: an icon and a title.
 */
public class ActionItem {
    // 定义图片对象
    public Drawable mDrawable;
    // 定义文本对象
    public CharSequence mTitle;

    public ActionItem(Context context, CharSequence title, Drawable drawable) {
        this.mTitle = title;
        this.mDrawable = drawable;
    }
}
