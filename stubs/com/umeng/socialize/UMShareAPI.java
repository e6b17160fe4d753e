/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here). No QQ or Weibo app is
 * installed on this machine; WeChat is when the WeChat stand-in says so (an account is set, see below).
 * Third-party sign-in answers, on the main looper, the platform user named by the system property
 * app.auth.uid (also its display name), or a cancel when that property is not set.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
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
        return (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE)
                && WXAPIFactory.createWXAPI(activity, null).isWXAppInstalled();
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
                    listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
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
