package com.jaldelor.moumoulook.tencent.model;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * 聊天消息，包装一条IM消息
 */
public class Message {

    protected TIMMessage message;

    public Message(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * 是否自己发出的消息
     */
    public boolean isSelf() {
        return message.isSelf();
    }

    /**
     * 发送者标识
     */
    public String getSender() {
        return message.getSender();
    }

    /**
     * 消息摘要：所有文字元素的内容
     */
    public String getSummary() {
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                summary.append(((TIMTextElem) elem).getText());
            }
        }
        return summary.toString();
    }
}
