// Stand-in for com.tencent.TIMElem of the old Tencent IM SDK 2.x (not served here): one element of a message.
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
