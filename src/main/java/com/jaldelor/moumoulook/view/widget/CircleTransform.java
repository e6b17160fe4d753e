package com.jaldelor.moumoulook.view.widget;

import android.content.Context;

import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;

/**
 * Glide transformation that crops a picture to a circle, for avatars. The crop itself is the one
 * Ac_User_Page.CircleTransform already holds.
 */
public class CircleTransform extends Ac_User_Page.CircleTransform {

    public CircleTransform(Context context) {
        super(context);
    }
}
