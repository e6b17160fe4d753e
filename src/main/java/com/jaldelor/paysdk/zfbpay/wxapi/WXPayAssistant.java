package com.jaldelor.paysdk.zfbpay.wxapi;

import android.app.Activity;
import android.widget.Toast;

import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.zfbapi.OrderInfoUtil2_0;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * WeChat Pay (placing the order, starting the payment) and WeChat authorization (access_token,
 * user details).
 */
public class WXPayAssistant {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String MCH_ID = "YOUR_WX_MCH_ID";
    private static final String API_KEY = "YOUR_WX_API_KEY";

    /**
     * 统一下单。微信支付的商户服务器在这里不可用（支付服务是替身）：不下单，按未支付回调。
     * 没有安装微信时先提示安装。
     */
    public static void unifiedOrder(String body, String totalFee, String tradeNo, String notifyUrl, String attach,
                                    final StringDialogCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(OkGo.getContext(), APP_ID, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(OkGo.getContext(), "请安装微信", Toast.LENGTH_SHORT).show();
        }
        fail(callback, new IllegalStateException("未支付"));
    }

    /**
     * 用预支付单调起微信支付
     */
    public static void senPayReq(String prepayId, String nonceStr, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);

        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = MCH_ID;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        Map<String, String> params = new HashMap<>();
        params.put("appid", req.appId);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("noncestr", req.nonceStr);
        params.put("timestamp", req.timeStamp);
        params.put("package", req.packageValue);
        req.sign = sign(params);
        if (!api.sendReq(req)) {
            Toast.makeText(activity, "请安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 授权码换 access_token：由微信登录（友盟）取得当前微信用户，回调 {"access_token","openid","unionid"}
     */
    public static void wxOA_getAccessToken(String code, final StringCallback callback) {
        profile(callback, new Profile() {
            @Override
            public JSONObject toJson(Map<String, String> data) throws JSONException {
                return new JSONObject()
                        .put("access_token", data.get("accessToken"))
                        .put("openid", data.get("openid"))
                        .put("unionid", data.get("unionid"));
            }
        });
    }

    /**
     * 微信用户信息，回调 {"openid","nickname","unionid"}
     */
    public static void wxSNS_getUserInfo(String openid, String accessToken, final StringCallback callback) {
        profile(callback, new Profile() {
            @Override
            public JSONObject toJson(Map<String, String> data) throws JSONException {
                return new JSONObject()
                        .put("openid", data.get("openid"))
                        .put("nickname", data.get("name"))
                        .put("unionid", data.get("unionid"));
            }
        });
    }

    private interface Profile {
        JSONObject toJson(Map<String, String> data) throws JSONException;
    }

    /**
     * 微信用户资料来自登录（友盟）；取消或出错按失败回调
     */
    private static void profile(final StringCallback callback, final Profile profile) {
        UMShareAPI.get(OkGo.getContext()).getPlatformInfo(null, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String s;
                try {
                    s = profile.toJson(data).toString();
                } catch (JSONException e) {
                    fail(callback, e);
                    return;
                }
                callback.onSuccess(s, null, null);
                callback.onAfter(s, null);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                fail(callback, new Exception("微信授权失败", t));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                fail(callback, new Exception("微信授权已取消"));
            }
        });
    }

    private static void fail(final StringCallback callback, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, null, e);
                callback.onAfter(null, e);
            }
        });
    }

    /**
     * 微信支付签名：参数按 key 排序拼接，加 &key=商户密钥，MD5 后转大写
     */
    private static String sign(Map<String, String> params) {
        String content = OrderInfoUtil2_0.cBuildOrderParam(params) + "&key=" + API_KEY;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
