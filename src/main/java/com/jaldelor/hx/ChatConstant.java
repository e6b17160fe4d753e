/*
 * Integer codes for the three chat kinds, which MsgUtils.getConversationType turns into SDK
 * conversation types.
 */
package com.jaldelor.hx;

public class ChatConstant {
    public static final int CHATTYPE_SINGLE = 1;// 单聊
    public static final int CHATTYPE_GROUP = 2; // 群聊
    public static final int CHATTYPE_CHATROOM = 3;  //聊天室;
}
