/*
 * Wraps Toast so a screen can show a short message to the user with one call.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows notices on screen.
 */
public class UiHelper {

    public static void showShort(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
