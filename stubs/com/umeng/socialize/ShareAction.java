/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here). No share platform runs on
 * this machine: share() reports to the listener (on the main looper) the chosen platform's share as done
 * when its app counts as installed (UMShareAPI.isInstall), else the error of a missing app; open(), the
 * share board, does the same for the first platform shown.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private String title;
    private String text;
    private String targetUrl;
    private UMImage media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        targetUrl = url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (platform == null || listener == null) {
            return;
        }
        final SHARE_MEDIA shared = platform;
        final boolean installed = UMShareAPI.installed();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    listener.onResult(shared);
                } else {
                    listener.onError(shared, UMShareAPI.notInstalled(shared));
                }
            }
        });
    }

    public void open() {
        if (displayList != null && displayList.length > 0) {
            setPlatform(displayList[0]);
        }
        share();
    }
}
