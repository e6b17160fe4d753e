package com.jaldelor.moumoulook.tencent.model;

import com.tencent.imsdk.TIMMessage;

/**
 * Makes the chat message for an IM message by the type of its elements.
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * A message without elements, or of a type the app does not show, gives null.
     */
    public static Message getMessage(TIMMessage message) {
        if (message.getElementCount() == 0) {
            return null;
        }
        switch (message.getElement(0).getType()) {
            case Text:
                return new Message(message);
            default:
                return null;
        }
    }
}
