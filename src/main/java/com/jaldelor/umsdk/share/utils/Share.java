/*
 * Builds Umeng share requests that carry a target URL, a title, a text and an image, either
 * through a panel offering four platforms or straight to one platform picked by a number.
 * shareMethod shows the panel with the app icon as its picture. sharepyq1 maps status to a
 * platform and shares at once, with an image loaded from iconurl. sharepyq wraps sharepyq1 with a
 * listener that reports each outcome as a toast on the same activity.
 */
package com.jaldelor.umsdk.share.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Sharing through Umeng: a link, a title, a text and a picture.
 */
public class Share {

    /**
     * Opens the share panel (QQ, Qzone, WeChat, WeChat Moments); the picture is the app's icon.
     */
    public static void shareMethod(Activity activity, String title, String text, String url, UMShareListener listener) {
        // The icon resource id comes from the application info, so the picture is whatever
        // launcher icon the installed app declares, decoded to a bitmap here.
        UMImage image = new UMImage(activity,
                BitmapFactory.decodeResource(activity.getResources(), activity.getApplicationInfo().icon));
        // The panel lists only these four platforms; open() shows it, and the listener hears the
        // outcome for whichever one the user picks.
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
     * Shares to the given platform; the result is only shown as a toast.
     */
    public static void sharepyq(final Activity activity, String iconurl, String title, String text, String url, int status) {
        // The anonymous listener keeps the final activity so each of its three callbacks can show
        // its toast there.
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
     * status 1 is WeChat Moments, 2 a WeChat friend, 3 Qzone, 4 QQ; any other value shares nothing.
     */
    public static void sharepyq1(Activity activity, String iconurl, String title, String text, String url,
                                 UMShareListener listener, int status) {
        SHARE_MEDIA platform;
        // Example: status 3 selects QZONE, so the share goes straight to Qzone without a panel.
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
                // Returning before any ShareAction is built means the listener is never called, so
                // the caller gets no toast or callback at all.
                return;
        }
        // share() sends to the single chosen platform, unlike open() above, and the image here is
        // built from the iconurl string.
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
