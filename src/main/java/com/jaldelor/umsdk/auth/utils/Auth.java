package com.jaldelor.umsdk.auth.utils;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in through Umeng: gets the platform's user details and hands the result to the
 * UMAuthListener.
 */
public class Auth {

    private UMShareAPI mShareAPI;

    private Auth(Activity activity) {
        mShareAPI = UMShareAPI.get(activity);
    }

    public static Auth init(Activity activity) {
        return new Auth(activity);
    }

    /**
     * type 1 is QQ, 2 WeChat, 3 Sina Weibo; any other value does nothing.
     */
    public void AddAuth(Activity activity, int type, UMAuthListener listener) {
        SHARE_MEDIA platform;
        switch (type) {
            case 1:
                platform = SHARE_MEDIA.QQ;
                break;
            case 2:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                platform = SHARE_MEDIA.SINA;
                break;
            default:
                return;
        }
        mShareAPI.getPlatformInfo(activity, platform, listener);
    }

    /**
     * The platform's authorization page answers to the login screen's onActivityResult, which
     * passes the result on to Umeng.
     */
    public void addOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
