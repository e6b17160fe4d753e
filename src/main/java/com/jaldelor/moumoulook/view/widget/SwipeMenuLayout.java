/*
 * Opens the menu by scrolling this whole group rather than moving children: onLayout places the
 * menu past the right edge, onMeasure records its total width, and the touch handlers keep the
 * scroll between 0 and that width. onInterceptTouchEvent decides when a gesture becomes a
 * horizontal drag and takes it from the children. onTouchEvent then moves the scroll and settles
 * it when the finger lifts. The touch fields are set afresh on each ACTION_DOWN.
 */
package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row with buttons hidden to its right. The first child is the content and takes the whole
 * width; the other children are the menu, laid out after it at the content's height. Swiping
 * left slides the menu in; on release the row snaps open if more than half the menu shows, or
 * closed otherwise.
 */
public class SwipeMenuLayout extends ViewGroup {
    private int mTouchSlop;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean isDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Smallest move, in pixels scaled for the screen, that counts as a drag rather than a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Content gets exactly the inner width, so the menu always starts just past the
            // visible area.
            content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), content.getLayoutParams().height));
            height = content.getMeasuredHeight();
        }
        // Reset on each pass because measure can run many times; the sum is the farthest the row
        // can scroll.
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A gone button adds no width here and onLayout skips it too, so it leaves no gap.
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Width comes from the button's own layout params, but height is forced to the
            // content's, so the menu matches the row.
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side: with no padding, content 1080 px wide and two 200 px
            // buttons land at 1080 and 1280, seen only when scrolled.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Hides the menu at once, without sliding.
     */
    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = ev.getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Needs both the slop and a mostly sideways move; with slop 16, dx 30 and dy 10
                // starts a drag, while dx 30 and dy 40 leaves the list to scroll.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    isDragging = true;
                    // Keeps parents from taking the gesture back for the rest of it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of opening the row.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    quickClose();
                    // Consuming the up sends the content a cancel, so its own click does not fire.
                    return true;
                }
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX and shows more menu; the step is measured
                // from the last event, not from the down.
                int scrollX = (int) (getScrollX() + mLastX - ev.getX());
                // Clamped to 0..mMenuWidth; with a 400 px menu at scroll 380, a 50 px move left
                // gives 430, held at 400.
                scrollTo(Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                // Snaps at the midpoint: with a 400 px menu, 201 opens fully and 200 closes.
                scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                break;
        }
        return true;
    }
}
