/*
 * Lays its children side by side, each as wide as the layout, and shows page n by scrolling
 * horizontally to n times the width. A drag of more than 10 pixels is taken from the children;
 * while the finger moves the content follows it, and on release a Scroller animates to the nearest
 * allowed page, driven frame by frame through computeScroll. curScreen is the state shared between
 * touch handling and snapping, and the listener hears each snap.
 */
package com.jaldelor.moumoulook.logo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Holds the guide pages: the children lie side by side as full-screen pages turned by swiping,
 * and OnViewChangeListener is told the page it stops on.
 */
public class LogoLayout extends ViewGroup {
    private Scroller scroller;
    private OnViewChangeListener onViewChangeListener;
    private int curScreen = 0;
    private float downX;
    private float lastX;

    public LogoLayout(Context context) {
        this(context, null);
    }

    public LogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        onViewChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with the parent's own specs, so every page gets the full size of
        // the layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With a width of 1080, child 2 spans 2160 to 3240, and it fills the screen when
            // scrollX is 2160.
            child.layout(i * width, 0, (i + 1) * width, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded here because a child usually consumes ACTION_DOWN, so
            // onTouchEvent may never see it once a drag is taken over.
            downX = lastX = ev.getX();
        }
        // Only moves more than 10 pixels from the down point are taken over, so taps and small
        // jitters still reach the children.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a snap animation stops it where it is, so the finger takes over
                // from the current position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX minus the current x: moving the finger 30 pixels left scrolls 30 pixels
                // right, toward the next page; nothing bounds the drag, and the snap clamps the
                // page later.
                scrollBy((int) (lastX - event.getX()), 0);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A swipe past a quarter of the screen turns to the next page.
                int page = curScreen;
                float dx = event.getX() - downX;
                // With a width of 1080 the threshold is 270: dx of -300 moves to the next page,
                // while dx of 200 stays on the current page.
                if (dx < -getWidth() / 4f) {
                    page++;
                } else if (dx > getWidth() / 4f) {
                    page--;
                }
                snapToScreen(page);
                break;
        }
        // Always true, so the layout keeps receiving the move and up events of the gesture.
        return true;
    }

    private void snapToScreen(int page) {
        // Clamped to the range 0 to childCount - 1; with no children min gives -1, and max lifts
        // it back to 0.
        page = Math.max(0, Math.min(page, getChildCount() - 1));
        int delta = page * getWidth() - getScrollX();
        // The duration in milliseconds equals the distance in pixels, so a 540-pixel snap takes
        // 540 ms, and a zero delta starts no motion.
        scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
        invalidate();
        // curScreen and the listener are updated at once, before the animation finishes, and the
        // listener is told even when the page did not change.
        curScreen = page;
        if (onViewChangeListener != null) {
            onViewChangeListener.onViewChange(curScreen);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current offset, and postInvalidate asks for the next
        // frame until the animation is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
