// Stand-in for com.tencent.TIMCallBack of the old Tencent IM SDK 2.x (not served here): the result of a request without a value.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
