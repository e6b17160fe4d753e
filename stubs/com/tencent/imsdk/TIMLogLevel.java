// Stand-in for com.tencent.imsdk.TIMLogLevel of the Tencent IM SDK (not served here: it needs
// native libraries).
package com.tencent.imsdk;

public enum TIMLogLevel {
    DEBUG
}
