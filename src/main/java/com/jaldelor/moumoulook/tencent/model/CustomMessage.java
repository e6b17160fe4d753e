package com.jaldelor.moumoulook.tencent.model;

import com.tencent.imsdk.TIMMessage;

/**
 * A custom message (a state such as "正在输入"), never shown in the notification bar.
 * The IM carries text messages only, so MessageFactory makes none yet.
 */
public class CustomMessage extends Message {

    public CustomMessage(TIMMessage message) {
        super(message);
    }
}
