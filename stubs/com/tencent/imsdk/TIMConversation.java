// Stand-in for com.tencent.imsdk.TIMConversation of the Tencent IM SDK (served, but it needs
// native libraries): a C2C or group conversation of the signed-in user in the in-process IM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages are sent to and read from the in-process ImStore instead of Tencent's IM servers. Each
 * result is handed to ImStore.post rather than passed to the callback at once.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    private boolean isGroup() {
        return type == TIMConversationType.Group;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        try {
            msg.sent(ImStore.send(isGroup(), peer, msg.texts()));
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

    /** Up to count messages sent before lastMsg (null: the newest), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        final String user = ImStore.loginUser();
        if (user == null) {
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(ImStore.ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        long before = lastMsg == null || lastMsg.msg() == null ? 0 : lastMsg.msg().seq;
        final List<TIMMessage> result = new ArrayList<>();
        for (ImStore.Msg m : ImStore.history(user, isGroup(), peer, before, count)) {
            result.add(TIMMessage.of(m));
        }
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    public TIMMessage getLastMsg() {
        String user = ImStore.loginUser();
        List<ImStore.Msg> last = user == null ? new ArrayList<ImStore.Msg>() : ImStore.history(user, isGroup(), peer, 0, 1);
        return last.isEmpty() ? null : TIMMessage.of(last.get(0));
    }

    public long getUnreadMessageNum() {
        String user = ImStore.loginUser();
        return user == null ? 0 : ImStore.unread(user, isGroup(), peer);
    }

    /** Marks every message of the conversation read. */
    public void setReadMessage() {
        String user = ImStore.loginUser();
        if (user != null) {
            ImStore.markRead(user, isGroup(), peer);
        }
    }
}
