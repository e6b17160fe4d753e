// Stand-in for com.tencent.imsdk.TIMConnListener of the Tencent IM SDK (served, but it needs
// native libraries): connection state. The in-process IM connects at each login.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
