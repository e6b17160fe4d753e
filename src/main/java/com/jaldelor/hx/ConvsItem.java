/*
 * Holds one row of the conversation list built by MsgUtils.getConversation: the conversation key,
 * the body of that conversation's last message, and a TransObj describing the peer or group. That
 * method never sets isTop, so the flag stays false unless a caller sets it.
 */
package com.jaldelor.hx;

import com.hyphenate.chat.EMMessageBody;

public class ConvsItem {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private EMMessageBody emMessageBody;
    private TransObj toObj;
    private boolean isTop;

    public EMMessageBody getEmMessageBody() {
        return emMessageBody;
    }

    public void setEmMessageBody(EMMessageBody emMessageBody) {
        this.emMessageBody = emMessageBody;
    }

    public TransObj getToObj() {
        return toObj;
    }

    public void setToObj(TransObj toObj) {
        this.toObj = toObj;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
