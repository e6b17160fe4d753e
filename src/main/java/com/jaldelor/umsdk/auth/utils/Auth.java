package com.jaldelor.umsdk.auth.utils;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方登录（友盟）：取得平台用户信息，结果交给 UMAuthListener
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
     * type：1 QQ，2 微信，3 新浪微博；其他值不处理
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
     * 平台授权页的结果经由登录界面的 onActivityResult 转交友盟
     */
    public void addOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
