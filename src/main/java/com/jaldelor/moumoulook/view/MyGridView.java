package com.jaldelor.moumoulook.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldelor.moumoulook.view.widget.HGridView;

/**
 * The full-height photo grid of the older screens; measured like HGridView.
 */
public class MyGridView extends HGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
