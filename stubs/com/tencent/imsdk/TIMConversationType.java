// Stand-in for com.tencent.imsdk.TIMConversationType of the Tencent IM SDK (served, but it
// needs native libraries).
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
