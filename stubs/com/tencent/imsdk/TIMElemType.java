// Stand-in for com.tencent.imsdk.TIMElemType of the Tencent IM SDK (served, but it needs
// native libraries). The in-process IM carries text elements.
package com.tencent.imsdk;

public enum TIMElemType {
    Text
}
