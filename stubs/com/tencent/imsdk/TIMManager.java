// Stand-in for com.tencent.imsdk.TIMManager of the Tencent IM SDK (served, but it needs native
// libraries): login, logout, conversations and new-message listeners over the in-process IM.
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each batch of in-process store messages as TIMMessage objects and hands it to a copy of
 * the listener list, in the order the listeners were added, stopping at the first that returns
 * true. Login fails through the posted callback unless init ran first. On success it posts
 * onConnected and then onSuccess, and then syncs offline messages.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private boolean initialized;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings;

    private TIMManager() {
        ImStore.addListener(new ImStore.Listener() {
            @Override
            public void onNewMessages(List<ImStore.Msg> msgs) {
                List<TIMMessage> list = new ArrayList<>();
                for (ImStore.Msg m : msgs) {
                    list.add(TIMMessage.of(m));
                }
                for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
                    if (listener.onNewMessages(list)) {
                        break;
                    }
                }
            }
        });
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        initialized = true;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        try {
            if (!initialized) {
                throw new ImStore.Failure(ImStore.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            }
            ImStore.login(identifier, userSig);
        } catch (final ImStore.Failure e) {
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e.code, e.getMessage());
                }
            });
            return;
        }
        final TIMConnListener connListener = userConfig.connectionListener;
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                if (connListener != null) {
                    connListener.onConnected();
                }
                callBack.onSuccess();
            }
        });
        ImStore.syncOffline();
    }

    public void logout(final TIMCallBack callBack) {
        ImStore.logout();
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return ImStore.loginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The signed-in user's conversations, the latest first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        String user = ImStore.loginUser();
        if (user != null) {
            for (ImStore.Msg m : ImStore.lastMessages(user)) {
                list.add(new TIMConversation(m.group ? TIMConversationType.Group : TIMConversationType.C2C,
                        ImStore.peerOf(m, user)));
            }
        }
        return list;
    }
}
