// Stand-in for com.tencent.imsdk.TIMFriendshipManager of the Tencent IM SDK (served, but it
// needs native libraries): user profiles kept by the in-process IM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Profiles are written to and read from the in-process ImStore instead of Tencent's IM servers.
 * getUsersProfile fills in only identifier and nickname, so a face url set through modifyProfile
 * is not returned.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public static class ModifyUserProfileParam {
        private String nickname;
        private String faceUrl;

        public ModifyUserProfileParam setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public ModifyUserProfileParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }
    }

    /** Sets the signed-in user's nickname and face url; null leaves a field as it is. */
    public void modifyProfile(ModifyUserProfileParam param, final TIMCallBack callBack) {
        try {
            ImStore.setProfile(ImStore.requireLogin(), param.nickname, param.faceUrl);
        } catch (final ImStore.Failure e) {
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e.code, e.getMessage());
                }
            });
            return;
        }
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public void getUsersProfile(List<String> users, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (ImStore.loginUser() == null) {
            ImStore.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(ImStore.ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        final List<TIMUserProfile> result = new ArrayList<>();
        for (String user : users) {
            result.add(new TIMUserProfile(user, ImStore.nickName(user)));
        }
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }
}
