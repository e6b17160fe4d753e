/*
 * Stand-in for the Easemob (Huanxin) chat SDK (io.hyphenate:hyphenate-chat 3.9.2 is served, but it needs
 * native libraries and lacks EMOptions.setGCMNumber/setHuaweiPushAppId, which the code calls): a text message's content.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
