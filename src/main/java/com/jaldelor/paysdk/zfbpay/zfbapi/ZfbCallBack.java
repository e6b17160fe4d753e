package com.jaldelor.paysdk.zfbpay.zfbapi;

/**
 * Called when an Alipay payment succeeds, with the resultStatus Alipay returned.
 */
public interface ZfbCallBack {
    void zfbCall(String resultStatus);
}
