/*
 * Stand-in for the Easemob (Huanxin) chat SDK (io.hyphenate:hyphenate-chat 3.9.2 is served, but it needs
 * native libraries and lacks EMOptions.setGCMNumber/setHuaweiPushAppId, which the code calls): a picture message's content (never made here).
 */
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
}
