package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star bar for order feedback: getRating gives the stars chosen, setRating shows a score.
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
