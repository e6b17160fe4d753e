// Stand-in for com.tencent.TIMElemType of the old Tencent IM SDK 2.x (not served here). The in-process IM carries text elements.
package com.tencent;

public enum TIMElemType {
    Text
}
