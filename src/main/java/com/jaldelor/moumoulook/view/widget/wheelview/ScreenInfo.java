package com.jaldelor.moumoulook.view.widget.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size of the screen an activity shows on, in pixels.
 */
public class ScreenInfo {
    private int height;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
    }

    public int getHeight() {
        return height;
    }
}
