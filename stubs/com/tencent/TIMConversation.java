// Stand-in for com.tencent.TIMConversation of the old Tencent IM SDK 2.x (not served here): a C2C or group conversation in the in-process IM.
package com.tencent;

import com.tencent.imsdk.ImStore;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        try {
            ImStore.send(type == TIMConversationType.Group, peer, msg.texts());
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(msg);
                }
            });
        } catch (final ImStore.Failure e) {
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e.code, e.getMessage());
                }
            });
        }
    }
}
