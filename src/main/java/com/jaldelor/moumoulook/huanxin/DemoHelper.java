package com.jaldelor.moumoulook.huanxin;

import com.hyphenate.chat.EMClient;

/**
 * 环信登录状态
 */
public class DemoHelper {
    private static DemoHelper instance;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 是否已登录过环信（自动登录时为 true）
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }
}
