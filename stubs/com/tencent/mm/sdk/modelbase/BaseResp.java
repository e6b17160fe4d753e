/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served under this package): WeChat's answer
 * to a request; errCode 0 is success.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
