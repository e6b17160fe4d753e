/*
 * Stand-in for the Alipay SDK's PayTask (served, but it is a payment service: a payment needs the Alipay
 * app on the device and Alipay's servers, neither of them on this machine): every payment answers unpaid
 * (resultStatus 6001, the payer left without paying).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
