/*
 * Contract for turning MotionEvents into gestures sent to a listener, with queries for active
 * scaling or dragging.
 */
package com.jaldelor.moumoulook.crop.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    void setOnGestureListener(OnGestureListener listener);

    boolean onTouchEvent(MotionEvent event);

    boolean isScaling();

    boolean isDragging();
}
