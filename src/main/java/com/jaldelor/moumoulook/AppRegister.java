/*
 * Broadcast receiver that, on each broadcast it gets, builds a WeChat API object from the
 * receiving context and registers the app id with WeChat, so later WeChat calls from the app are
 * accepted.
 */
package com.jaldelor.moumoulook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * @Title: AppRegister
 * @Package com.jaldelor.moumoulook
 * @Description: 微信注册
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);

        // 将该app注册到微信
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");

    }
}
