// Stand-in for com.tencent.TIMUserStatusListener of the old Tencent IM SDK 2.x (not served here). The in-process IM neither expires signatures
// nor forces users offline.
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
