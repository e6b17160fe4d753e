// Stand-in for com.tencent.imsdk.TIMElem of the Tencent IM SDK (served, but it needs native
// libraries): one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
