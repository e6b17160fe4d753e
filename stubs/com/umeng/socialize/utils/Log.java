/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here): its log helper, written
 * to android.util.Log.
 */
package com.umeng.socialize.utils;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
