package com.jaldelor.moumoulook.huanxin;

import com.hyphenate.chat.EMClient;

/**
 * The Huanxin sign-in state.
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
     * Whether Huanxin was signed in before (true when it signs in automatically).
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }
}
