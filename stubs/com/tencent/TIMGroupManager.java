// Stand-in for com.tencent.TIMGroupManager of the old Tencent IM SDK 2.x (not served here): live-room chat groups in the in-process IM.
package com.tencent;

import com.tencent.imsdk.ImStore;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Creates a group owned by the signed-in user and answers its id; the name is not kept. */
    public void createAVChatroomGroup(String groupName, final TIMValueCallBack<String> callBack) {
        try {
            final String groupId = ImStore.createGroup();
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(groupId);
                }
            });
        } catch (ImStore.Failure e) {
            fail(callBack, e);
        }
    }

    /** A live-room group admits whoever applies; the reason is not kept. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        try {
            ImStore.joinGroup(groupId);
            succeed(callBack);
        } catch (ImStore.Failure e) {
            fail(callBack, e);
        }
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        try {
            ImStore.quitGroup(groupId);
            succeed(callBack);
        } catch (ImStore.Failure e) {
            fail(callBack, e);
        }
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        try {
            ImStore.deleteGroup(groupId);
            succeed(callBack);
        } catch (ImStore.Failure e) {
            fail(callBack, e);
        }
    }

    private static void succeed(final TIMCallBack callBack) {
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    private static void fail(final TIMCallBack callBack, final ImStore.Failure e) {
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e.code, e.getMessage());
            }
        });
    }

    private static void fail(final TIMValueCallBack<String> callBack, final ImStore.Failure e) {
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e.code, e.getMessage());
            }
        });
    }
}
