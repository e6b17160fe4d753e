// Stand-in for com.tencent.TIMConnListener of the old Tencent IM SDK 2.x (not served here): connection state. The in-process IM connects at
// each login.
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
