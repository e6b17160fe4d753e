/*
 * Stand-in for LargeImageView (com.shizhefei:LargeImageView, not served here): the code only creates it,
 * so a plain image view.
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.widget.ImageView;

public class LargeImageView extends ImageView {

    public LargeImageView(Context context) {
        super(context);
    }
}
