// Stand-in for com.tencent.imsdk.TIMGroupReceiveMessageOpt of the Tencent IM SDK (served, but
// it needs native libraries). The in-process IM notifies every message.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify,
    ReceiveNotNotify
}
