/*
 * Stand-in for the Easemob (Huanxin) chat SDK (io.hyphenate:hyphenate-chat 3.9.2 is served, but it needs
 * native libraries and lacks EMOptions.setGCMNumber/setHuaweiPushAppId, which the code calls): connection changes.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
