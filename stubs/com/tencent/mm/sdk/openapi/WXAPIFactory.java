/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served under this package). WeChat counts as
 * installed on this machine exactly when a WeChat account is configured (the system property app.auth.uid,
 * the account the sign-in stand-in answers with). Then a sign-in request (SendAuth.Req) is answered as
 * WeChat answers an app: it starts the app's <package>.wxapi.WXEntryActivity with the answer in the intent,
 * and handleIntent hands that answer (once) to the handler as a SendAuth.Resp. Its code is one that
 * WeChat's sign-in server stand-in (backend.WeChat) exchanges once for that account. Payment requests are
 * never sent (sendReq answers false: nothing is ever paid); without an account nothing can be sent at all.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import backend.WeChat;

public class WXAPIFactory {
    private static final String EXTRA_CODE = "wechat.auth.code";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return !TextUtils.isEmpty(System.getProperty("app.auth.uid"));
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled() || !(req instanceof SendAuth.Req)) {
                    return false;
                }
                Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
                intent.putExtra(EXTRA_CODE, WeChat.code(System.getProperty("app.auth.uid")));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.code = intent.getStringExtra(EXTRA_CODE);
                intent.removeExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
