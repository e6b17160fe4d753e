// Stand-in for com.tencent.imsdk.TIMUserStatusListener of the Tencent IM SDK (served, but it
// needs native libraries). The in-process IM neither expires signatures nor forces users offline.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
