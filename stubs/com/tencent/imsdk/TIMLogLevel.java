// Stand-in for com.tencent.imsdk.TIMLogLevel of the Tencent IM SDK (served, but it needs
// native libraries).
package com.tencent.imsdk;

public enum TIMLogLevel {
    DEBUG
}
