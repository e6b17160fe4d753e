/*
 * Stand-in for the Easemob (Huanxin) chat SDK (io.hyphenate:hyphenate-chat 3.9.2 is served, but it needs
 * native libraries and lacks EMOptions.setGCMNumber/setHuaweiPushAppId, which the code calls): client options, accepted and unused.
 */
package com.hyphenate.chat;

public class EMOptions {

    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setAutoLogin(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }

    public void setGCMNumber(String number) {
    }

    public void setHuaweiPushAppId(String appId) {
    }

    public void setMipushConfig(String appId, String appKey) {
    }
}
