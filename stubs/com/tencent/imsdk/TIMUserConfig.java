// Stand-in for com.tencent.imsdk.TIMUserConfig of the Tencent IM SDK (served, but it needs
// native libraries): the listeners of the signed-in user, given to TIMManager.setUserConfig.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;
    TIMConnListener connectionListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }
}
