package com.jaldelor.paysdk.zfbpay.wxapi;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.zfbapi.OrderInfoUtil2_0;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * WeChat Pay (placing the order, starting the payment) and WeChat authorization (access_token,
 * user details).
 */
public class WXPayAssistant {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String MCH_ID = "YOUR_WX_MCH_ID";
    private static final String API_KEY = "YOUR_WX_API_KEY";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    private static final String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private static final String USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * Places an APP order with WeChat Pay: the fields are signed and posted as XML, and WeChat's XML
     * answer (return_code, result_code, prepay_id, nonce_str) goes to the callback. totalFee is in fen.
     */
    public static void unifiedOrder(String body, String totalFee, String tradeNo, String notifyUrl, String attach,
                                    final StringDialogCallback callback) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", APP_ID);
        params.put("mch_id", MCH_ID);
        params.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        params.put("body", body);
        params.put("attach", attach);
        params.put("out_trade_no", tradeNo);
        params.put("total_fee", totalFee);
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("notify_url", notifyUrl);
        params.put("trade_type", "APP");
        params.put("sign", sign(params));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                xml.append("<").append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                        .append("]]></").append(entry.getKey()).append(">");
            }
        }
        xml.append("</xml>");
        OkGo.post(UNIFIED_ORDER_URL).upString(xml.toString()).execute(callback);
    }

    /**
     * Starts WeChat Pay with the prepay order.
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
     * Exchanges the sign-in code for an access token; WeChat answers JSON with access_token, openid
     * and unionid (or errcode and errmsg).
     */
    public static void wxOA_getAccessToken(String code, final StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", APP_ID);
        params.put("secret", APP_SECRET);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        OkGo.get(ACCESS_TOKEN_URL).params(params).execute(callback);
    }

    /**
     * Asks WeChat for the signed-in user: JSON with openid, nickname and unionid (or errcode and errmsg).
     */
    public static void wxSNS_getUserInfo(String openid, String accessToken, final StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        OkGo.get(USER_INFO_URL).params(params).execute(callback);
    }

    /**
     * WeChat Pay's signature: the non-empty parameters sorted by key as key=value joined by &, then
     * &key=<API key>, MD5, upper case.
     */
    private static String sign(Map<String, String> params) {
        Map<String, String> signed = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                signed.put(entry.getKey(), entry.getValue());
            }
        }
        String content = OrderInfoUtil2_0.cBuildOrderParam(signed) + "&key=" + API_KEY;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
