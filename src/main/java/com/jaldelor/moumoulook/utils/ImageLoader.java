package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads pictures for the image picker; the Application sets core.GlideImageLoader on ImagePicker.
 */
public interface ImageLoader {

    // 加载网络图片
    void displayNetImage(Activity activity, String url, ImageView imageView, int width, int height);

    // 加载本地图片
    void displaySDcardImage(Activity activity, String sdcardImg, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
