package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 图片加载器, set on ImagePicker by the Application (core.GlideImageLoader).
 */
public interface ImageLoader {

    // 加载网络图片
    void displayNetImage(Activity activity, String url, ImageView imageView, int width, int height);

    // 加载本地图片
    void displaySDcardImage(Activity activity, String sdcardImg, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
