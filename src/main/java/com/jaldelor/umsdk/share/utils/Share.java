package com.jaldelor.umsdk.share.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟分享：链接、标题、文字和图片
 */
public class Share {

    /**
     * 打开分享面板（QQ、QQ空间、微信、朋友圈），图片为应用图标
     */
    public static void shareMethod(Activity activity, String title, String text, String url, UMShareListener listener) {
        UMImage image = new UMImage(activity,
                BitmapFactory.decodeResource(activity.getResources(), activity.getApplicationInfo().icon));
        new ShareAction(activity).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTargetUrl(url)
                .withTitle(title)
                .withText(text)
                .withMedia(image)
                .setCallback(listener)
                .open();
    }

    /**
     * 分享到指定平台，结果只提示
     */
    public static void sharepyq(final Activity activity, String iconurl, String title, String text, String url, int status) {
        sharepyq1(activity, iconurl, title, text, url, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(activity, "分享取消了", Toast.LENGTH_SHORT).show();
            }
        }, status);
    }

    /**
     * status：1 朋友圈，2 微信好友，3 QQ空间，4 QQ；其他值不分享
     */
    public static void sharepyq1(Activity activity, String iconurl, String title, String text, String url,
                                 UMShareListener listener, int status) {
        SHARE_MEDIA platform;
        switch (status) {
            case 1:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                platform = SHARE_MEDIA.QZONE;
                break;
            case 4:
                platform = SHARE_MEDIA.QQ;
                break;
            default:
                return;
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withTargetUrl(url)
                .withTitle(title)
                .withText(text)
                .withMedia(new UMImage(activity, iconurl))
                .setCallback(listener)
                .share();
    }
}
