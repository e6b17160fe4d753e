// Stand-in for com.tencent.TIMManager of the old Tencent IM SDK 2.x (not served here): login, logout, conversations and listeners over the
// in-process IM (com.tencent.imsdk.ImStore), which the newer com.tencent.imsdk stand-ins share.
package com.tencent;

import android.content.Context;

import com.tencent.imsdk.ImStore;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private boolean initialized;
    private TIMConnListener connListener;
    private TIMUserStatusListener userStatusListener;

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

    /**
     * Only sets the flag that lets login stop failing with ERR_SDK_NOT_INITIALIZED. The context is
     * ignored, whereas the SDK's init starts its engine with it.
     */
    public void init(Context context) {
        initialized = true;
    }

    /** The in-process IM sends no crash reports. */
    public void disableCrashReport() {
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void setConnectionListener(TIMConnListener listener) {
        this.connListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    public void login(int sdkAppId, TIMUser user, String userSig, final TIMCallBack callBack) {
        try {
            if (!initialized) {
                throw new ImStore.Failure(ImStore.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            }
            ImStore.login(user.identifier, userSig);
        } catch (final ImStore.Failure e) {
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e.code, e.getMessage());
                }
            });
            return;
        }
        final TIMConnListener listener = connListener;
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnected();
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

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
