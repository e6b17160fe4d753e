// Stand-in for com.tencent.qcloud.presentation.event.FriendshipEvent of the Tencent TIM demo module
// (not served here). Friendships live in the app's backend, not in the IM, so there are no IM
// friendship changes to pass on and the configuration is returned as given.
package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMUserConfig;

public class FriendshipEvent {
    private static final FriendshipEvent instance = new FriendshipEvent();

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }
}
