// Stand-in for com.tencent.imsdk.TIMCallBack of the Tencent IM SDK (served, but it needs
// native libraries): the result of a request without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
