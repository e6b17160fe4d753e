/*
 * Stand-in for Baidu mobile statistics (com.baidu.mobstat:mtj-sdk 4.0.7.6 is served but has no
 * onResume/onPause for a Fragment, which the code calls): events are only logged.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

public class StatService {

    public static void onEvent(Context context, String eventId, String label, int acc) {
        Log.d("StatService", eventId + " " + label);
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }
}
