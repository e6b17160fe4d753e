package com.jaldelor.moumoulook.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar view of the older screens; drawn like view.widget.CircleImageView.
 */
public class CircleImageView extends com.jaldelor.moumoulook.view.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
