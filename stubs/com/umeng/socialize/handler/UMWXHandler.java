/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here): the WeChat handler, over
 * the WeChat SDK stand-in.
 */
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;

/**
 * No overview here: the first line of code in this file, the package line, has no line number.
 */
public class UMWXHandler {
    private IWXAPI wxApi;

    public void onCreate(Context context, PlatformConfig.Platform platform) {
        wxApi = WXAPIFactory.createWXAPI(context, platform == null ? null : platform.appId);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        // Both callbacks here ignore WeChat's requests and answers, which Umeng's own handler
        // processes.
        return new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
            }
        };
    }
}
