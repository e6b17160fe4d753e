// Stand-in for com.tencent.TIMValueCallBack of the old Tencent IM SDK 2.x (not served here): the result of a request with a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
