package com.jaldelor.moumoulook.wxapi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SuperAgentNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_withdraw;
import com.jaldelor.paysdk.zfbpay.wxapi.WXPayAssistant;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives WeChat SDK callbacks. When UserPref.isFromAuthLogin() is true, it defers to
 * WXCallbackActivity. Otherwise it runs auth code, then token, then user info, then the withdrawal
 * request.
 */
public class WXEntryActivity extends WXCallbackActivity implements VOInterface<Integer> {
    protected UMWXHandler mWxHandler = null;
    private IWXAPI api;

    int withdrawPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is assigned only in this branch. onNewIntent dereferences it under the same check,
        // so the flag must not turn false after onCreate ran with it true.
        if (!UserPref.isFromAuthLogin()) {
            api = WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WX_APP_ID");
            api.registerApp("YOUR_WX_APP_ID");
            api.handleIntent(getIntent(), this);

            UMShareAPI api = UMShareAPI.get(getApplicationContext());
            mWxHandler = (UMWXHandler) api.getHandler(SHARE_MEDIA.WEIXIN);
            mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            mWxHandler.getWXApi().handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!UserPref.isFromAuthLogin()) {
            setIntent(intent);
            api.handleIntent(intent, this);
            setIntent(intent);
            UMShareAPI api = UMShareAPI.get(getApplicationContext());
            mWxHandler = (UMWXHandler) api.getHandler(SHARE_MEDIA.WEIXIN);
            mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            mWxHandler.getWXApi().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
        if (!UserPref.isFromAuthLogin()) {
            // Only a default case exists, so every request goes to the Umeng handler when one is
            // present, and then the activity closes.
            switch (req.getType()) {
                default:
                    if (null != mWxHandler) {
                        mWxHandler.getWXEventHandler().onReq(req);
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (UserPref.isFromAuthLogin()) {
            super.onResp(resp);
        } else {
            // Type 1 is treated as an auth result and cast to SendAuth.Resp. errCode 0 is success.
            if (resp.getType() == 1) {
                if (resp.errCode == 0) {
                    String code = ((SendAuth.Resp) resp).code;
                    // On success the activity stays open. resultT closes it once the withdrawal
                    // result arrives.
                    wxOA_getAccessToken(code);
                } else {
                    if (!isFinishing()) {
                        finish();
                    }

                }
            } else {
                if (null != mWxHandler) {
                    mWxHandler.getWXEventHandler().onResp(resp);
                }
                finish();
            }
        }
    }

    public void wxOA_getAccessToken(String code) {
        WXPayAssistant.wxOA_getAccessToken(code, new StringCallback() {

            @Override
            public void onSuccess(String data, Call call, Response response) {
                JSONObject token_json;
                try {
                    token_json = new JSONObject(data);
                    // getString throws JSONException if a key is absent. That path prints the
                    // trace and closes the activity.
                    String openid = token_json.getString("openid");
                    String access_token = token_json.getString("access_token");
                    Log.e("WXEntryActivity", "auth openid = " + openid);
                    wxSNS_getUserInfo(openid, access_token);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                String s = e.getMessage();
                Log.e("response", String.valueOf(s));
                finish();
            }
        });
    }

    public void wxSNS_getUserInfo(String openid, String access_token) {
        WXPayAssistant.wxSNS_getUserInfo(openid, access_token, new StringCallback() {

            @Override
            public void onSuccess(String data, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String name = jsonObject.getString("nickname");
                    name = T.filterEmoji(name);
                    // A null or empty nickname is passed on as "".
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    // Type "1" reads the fee from Ac_withdraw.Instance and type "2" from
                    // Ac_SuperAgentNew.Instance, so the matching screen's Instance must be set.
                    // Any other type sends no request.
                    if ("1".equals(UserPref.getWithDrawType())) {
                        // Kept in a field because resultT and showDialog use the same amount
                        // later.
                        withdrawPrice = Ac_withdraw.Instance.getPriceFee();
                        String payName = "牛牛福袋提现";
                        new Pzhifu(WXEntryActivity.this, WXEntryActivity.this).tiXian(payName, 2, withdrawPrice, name, openid);
                    } else if ("2".equals(UserPref.getWithDrawType())) {
                        withdrawPrice = Ac_SuperAgentNew.Instance.getPriceFee();
                        String withdrawType = Ac_SuperAgentNew.Instance.getFlagType();
                        String payName = "创客提现";
                        new Pzhifu(WXEntryActivity.this, WXEntryActivity.this).ckTiXian(payName, 2, withdrawPrice, name, openid, withdrawType);
                    }

                    Log.d("withdraw", "withCash: " + withdrawPrice);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                finish();
            }
        });
    }

    @Override
    public void resultT(Integer integer) {
        // Unboxing the Integer means a null argument throws NullPointerException. -1 closes
        // without touching the balance or analytics.
        if (integer == -1) {
            finish();
            return;
        }

        HashMap<String, String> map_value = new HashMap<String, String>();

        if ("1".equals(UserPref.getWithDrawType())) {
            map_value.put("cashWithdraw", String.valueOf(withdrawPrice));
        } else if ("2".equals(UserPref.getWithDrawType())) {
            map_value.put("cashWithdrawCk", String.valueOf(withdrawPrice));

        }


        // The map key depends on the withdrawal type. For any other type the map is empty but the
        // event is still sent.
        MobclickAgent.onEventValue(this, "accountPresent", map_value, withdrawPrice);
        if ("1".equals(UserPref.getWithDrawType())) {
            userIoAssets userIoAssets = UserPref.getAssets();
            int cashBalance = userIoAssets.getCashBalance();
            // Only type "1" lowers the stored cash balance. For example, a balance of 500 with
            // withdrawPrice 200 is saved as 300.
            userIoAssets.setCashBalance(cashBalance - withdrawPrice);
            UserPref.setAssets(userIoAssets);
            sendBroadcast(new Intent("cztx"));
        }
        // Sent for every non -1 result, whatever the type.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("xxj"));
        finish();
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("牛牛福袋提现");
        builder.setMessage("恭喜您提现成功！");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming applies the same type "1" balance deduction as resultT, then closes
                // the activity.
                if ("1".equals(UserPref.getWithDrawType())) {
                    userIoAssets userIoAssets = UserPref.getAssets();
                    int cashBalance = userIoAssets.getCashBalance();
                    userIoAssets.setCashBalance(cashBalance - withdrawPrice);
                    UserPref.setAssets(userIoAssets);
                    sendBroadcast(new Intent("cztx"));
                }

                WXEntryActivity.this.finish();
            }
        });
        builder.show();
    }
}
