// Stand-in for com.tencent.TIMConversationType of the old Tencent IM SDK 2.x (not served here).
package com.tencent;

public enum TIMConversationType {
    C2C,
    Group
}
