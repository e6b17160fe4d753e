/*
 * Stand-in for Xiaomi push (not served here): no push service runs on this machine.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
