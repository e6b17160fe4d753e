package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round picture for the map markers; drawn like CircleImageView.
 */
public class XCRoundImageView extends CircleImageView {

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
