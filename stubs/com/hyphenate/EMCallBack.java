/*
 * Stand-in for the Easemob (Huanxin) chat SDK (io.hyphenate:hyphenate-chat 3.9.2 is served, but it needs
 * native libraries and lacks EMOptions.setGCMNumber/setHuaweiPushAppId, which the code calls): the result of a call.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
