// Stand-in for com.tencent.qcloud.presentation.event.RefreshEvent of the Tencent TIM demo module
// (not served here). The in-process IM keeps conversations current, so there is no refresh to
// pass on and the configuration is returned as given.
package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMUserConfig;

public class RefreshEvent {
    private static final RefreshEvent instance = new RefreshEvent();

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }
}
