// Stand-in for com.tencent.imsdk.TIMValueCallBack of the Tencent IM SDK (served, but it needs
// native libraries): the result of a request with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
