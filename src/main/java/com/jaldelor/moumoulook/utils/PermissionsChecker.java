/*
 * Tells whether the app holds a runtime permission.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Checks permissions.
 */
public class PermissionsChecker {

    /**
     * Whether the permission is granted.
     */
    public static boolean isOpenPremission(Context context, String permission) {
        // A permission not yet granted gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
