// Stand-in for com.tencent.imsdk.TIMMessage of the Tencent IM SDK (served, but it needs
// native libraries): a message being written, or one sent or received through the in-process IM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private ImStore.Msg msg;

    static TIMMessage of(ImStore.Msg msg) {
        TIMMessage message = new TIMMessage();
        for (String text : msg.texts) {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(text);
            message.elems.add(elem);
        }
        message.msg = msg;
        return message;
    }

    ImStore.Msg msg() {
        return msg;
    }

    void sent(ImStore.Msg msg) {
        this.msg = msg;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TIMElem elem : elems) {
            if (elem instanceof TIMTextElem) {
                texts.add(((TIMTextElem) elem).getText());
            }
        }
        return texts;
    }

    /** 0 on success. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return ImStore.ERR_INVALID_PARAMETERS;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    /** The conversation of a sent or received message, as the signed-in user sees it. */
    public TIMConversation getConversation() {
        if (msg == null) {
            return null;
        }
        String user = ImStore.loginUser();
        return new TIMConversation(msg.group ? TIMConversationType.Group : TIMConversationType.C2C,
                user == null ? msg.peer : ImStore.peerOf(msg, user));
    }

    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    public boolean isSelf() {
        return msg == null || msg.sender.equals(ImStore.loginUser());
    }

    public String getSender() {
        return msg == null ? ImStore.loginUser() : msg.sender;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return msg == null ? System.currentTimeMillis() / 1000 : msg.time;
    }
}
