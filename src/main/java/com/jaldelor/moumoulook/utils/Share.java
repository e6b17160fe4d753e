/*
 * Opens a share panel for QQ, Qzone, WeChat and WeChat Moments. The given text is used as both
 * title and body, with the app icon as the image and the given link as the target. One static
 * listener reports the outcome as a short toast on MainActivity.mainActivity.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟分享
 */

public class Share {

    public static void  shareMethod(Activity context,String text, String url){

        // The app icon bitmap is decoded again on every call.
        UMImage image = new UMImage(context,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon));//资源文件
        // umShareListener is declared below but, as a static field, is initialized when the class
        // loads, so it is already set here.
        new ShareAction(context).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(text)
                .withText(text)
                .withMedia(image)
                .withTargetUrl(url)
                .setCallback(umShareListener)
                .open();

    }


    //分享监听器，实现分享成功、分享错误、分享取消三个回调
    private static UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum constant's name: a WEIXIN_FAVORITE result shows the collected
            // toast, and every other platform shows the shared toast.
            if (platform.name().equals("WEIXIN_FAVORITE")){
                MainActivity.mainActivity.showToastShort("收藏成功");

            }else {
                MainActivity.mainActivity.showToastShort("分享成功");

            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Each callback needs MainActivity.mainActivity to be set when it fires.
            MainActivity.mainActivity.showToastShort("分享失败");

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            MainActivity.mainActivity.showToastShort("分享取消了");

        }
    };
}
