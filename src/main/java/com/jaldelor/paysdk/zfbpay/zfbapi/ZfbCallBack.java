package com.jaldelor.paysdk.zfbpay.zfbapi;

/**
 * 支付宝支付成功的回调，参数为支付宝返回的 resultStatus
 */
public interface ZfbCallBack {
    void zfbCall(String resultStatus);
}
