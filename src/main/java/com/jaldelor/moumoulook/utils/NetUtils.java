/*
 * Tells whether the device has a usable network by asking ConnectivityManager about the active
 * network on each call.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state.
 */
public class NetUtils {

    /**
     * Whether any network is available.
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service the answer is false, not a crash.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, so false. Available means a connection is possible, not
        // that one is up.
        return info != null && info.isAvailable();
    }

    /**
     * Whether the network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Stricter than isNetWorkAvailable: true only when the connection is established.
        return info != null && info.isConnected();
    }
}
