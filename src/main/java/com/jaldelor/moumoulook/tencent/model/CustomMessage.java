package com.jaldelor.moumoulook.tencent.model;

import com.tencent.imsdk.TIMMessage;

/**
 * 自定义消息（如“正在输入”等状态），不在通知栏提示。
 * The IM carries text messages only, so MessageFactory makes none yet.
 */
public class CustomMessage extends Message {

    public CustomMessage(TIMMessage message) {
        super(message);
    }
}
