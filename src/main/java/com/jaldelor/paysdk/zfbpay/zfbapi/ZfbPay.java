package com.jaldelor.paysdk.zfbpay.zfbapi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Alipay App payment. Amounts are in yuan; ZfbCallBack is called only when Alipay returns 9000
 * (paid).
 */
public class ZfbPay {
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    private static final String SDK_PAY_SUCCESS = "9000";
    private static final String SDK_PAY_CANCEL = "6001";

    private Activity mActivity;

    private ZfbPay(Activity activity) {
        mActivity = activity;
    }

    public static ZfbPay with(Activity activity) {
        return new ZfbPay(activity);
    }

    /**
     * Pays an order such as a recharge or the agent fee; the callback hears of success.
     */
    public void payZfb(String price, String orderNo, String notifyUrl, ZfbCallBack callBack) {
        pay(price, orderNo, notifyUrl, null, callBack);
    }

    /**
     * Pays an order such as a mall or payee order; type goes back to the server as passback_params,
     * and the result is only shown.
     */
    public void payScan(String price, String orderNo, String notifyUrl, String type) {
        pay(price, orderNo, notifyUrl, type, null);
    }

    private void pay(String price, String orderNo, String notifyUrl, String type, final ZfbCallBack callBack) {
        final String orderInfo = buildOrderInfo(price, orderNo, notifyUrl, type);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(mActivity);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        if (SDK_PAY_SUCCESS.equals(resultStatus)) {
                            Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                            if (callBack != null) {
                                callBack.zfbCall(resultStatus);
                            }
                        } else if (SDK_PAY_CANCEL.equals(resultStatus)) {
                            Toast.makeText(mActivity, "支付已取消", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The order string: biz_content and the common parameters joined in key order. The merchant's
     * private key is not shipped with the client, so nothing is signed here.
     */
    private String buildOrderInfo(String price, String orderNo, String notifyUrl, String type) {
        JSONObject biz = new JSONObject();
        try {
            biz.put("out_trade_no", orderNo);
            biz.put("total_amount", price);
            biz.put("subject", "订单 " + orderNo);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            if (!TextUtils.isEmpty(type)) {
                biz.put("passback_params", type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("app_id", APPID);
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", notifyUrl);
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        return OrderInfoUtil2_0.cBuildOrderParam(params);
    }
}
