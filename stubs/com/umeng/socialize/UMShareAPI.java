/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here). One rule for every
 * platform, as the WeChat stand-in has it: its app counts as installed exactly when a platform user is
 * set (the system property app.auth.uid). Third-party sign-in then answers, on the main looper, that
 * user (also its display name); otherwise it answers the error of a missing app, as shares do.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installed();
    }

    static boolean installed() {
        return !TextUtils.isEmpty(System.getProperty("app.auth.uid"));
    }

    /** The error Umeng reports when the platform's app is not installed. */
    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new Throwable("错误码：2008 错误信息：没有安装应用 " + platform);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public UMWXHandler getHandler(SHARE_MEDIA platform) {
        return new UMWXHandler();
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String uid = System.getProperty("app.auth.uid");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(uid)) {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, notInstalled(platform));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("uid", uid);
                data.put("openid", uid);
                data.put("unionid", uid);
                data.put("name", uid);
                data.put("accessToken", "token-" + uid);
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }
}
