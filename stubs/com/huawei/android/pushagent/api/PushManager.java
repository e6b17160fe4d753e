/*
 * Stand-in for Huawei push (not served here): no push service runs on this machine.
 */
package com.huawei.android.pushagent.api;

import android.content.Context;

public class PushManager {

    public static void requestToken(Context context) {
    }
}
