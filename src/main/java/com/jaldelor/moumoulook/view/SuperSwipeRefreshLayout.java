/*
 * Classifies each drag on the first child as a pull or a push, moves the child by half the finger
 * distance and reports progress to the matching listener. onInterceptTouchEvent and onTouchEvent
 * share mDownY and mMode. Interception records the down point and claims the gesture once findMode
 * picks a mode. onTouchEvent then drives the movement and the release, which either starts a
 * refresh or load or springs the child back.
 */
package com.jaldelor.moumoulook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling child. Dragging down while the child is at its top reports the distance to
 * OnPullRefreshListener, and a release past 60 dp calls onRefresh. Dragging up while the child is
 * at its end does the same for OnPushLoadMoreListener and onLoadMore. The child stays moved by a
 * short gap while refreshing or loading, until setRefreshing(false) or setLoadMore(false).
 */
public class SuperSwipeRefreshLayout extends FrameLayout {
    private static final int MODE_NONE = 0;
    private static final int MODE_PULL = 1;
    private static final int MODE_PUSH = 2;

    private OnPullRefreshListener mPullRefreshListener;
    private OnPushLoadMoreListener mPushLoadMoreListener;
    private boolean mRefreshing = false;
    private boolean mLoadMore = false;
    private boolean targetScrollWithLayout = true;
    private int mTouchSlop;
    /**
     * The trigger distance is 60 dp in pixels. Half of it is also the offset the child rests at
     * while refreshing or loading.
     */
    private int mTriggerDistance;
    private float mDownY;
    private int mMode = MODE_NONE;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushLoadMoreListener = listener;
    }

    /**
     * With true the child follows the finger during a drag; with false it stays in place.
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // Rests the child at half the trigger distance: at density 2 the trigger is 120 px, so the
        // child sits 60 px down.
        moveTarget(refreshing ? mTriggerDistance / 2 : 0);
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        moveTarget(loadMore ? -mTriggerDistance / 2 : 0);
    }

    private View getTarget() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveTarget(float offset) {
        View target = getTarget();
        // When following the finger is turned off, neither a drag nor the refresh and load states
        // move the child.
        if (target != null && targetScrollWithLayout) {
            target.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getTarget() == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                findMode(ev.getY() - mDownY);
                break;
        }
        // Once a mode is set, returning true takes the rest of the gesture from the child and
        // routes it to onTouchEvent.
        return mMode != MODE_NONE;
    }

    /**
     * A drag past the touch slop starts a pull at the child's top or a push at its end.
     */
    private void findMode(float dy) {
        View target = getTarget();
        // A pull needs a child that cannot scroll further up, a listener, and no refresh already
        // running. A push mirrors these conditions at the bottom. If neither applies, the mode
        // stays none and the child keeps the touch.
        if (dy > mTouchSlop && !target.canScrollVertically(-1) && mPullRefreshListener != null && !mRefreshing) {
            mMode = MODE_PULL;
        } else if (dy < -mTouchSlop && !target.canScrollVertically(1) && mPushLoadMoreListener != null && !mLoadMore) {
            mMode = MODE_PUSH;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getTarget() == null || !isEnabled()) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        // The distance is measured in the mode's own direction and clamped at zero, so dragging
        // back past the start reads 0. For example, a pull with dy -30 gives 0, and a push with dy
        // -200 gives 200.
        int distance = (int) Math.max(0, mMode == MODE_PULL ? dy : mMode == MODE_PUSH ? -dy : Math.abs(dy));
        boolean enable = distance > mTriggerDistance;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch, so later moves come straight here.
                mDownY = ev.getY();
                mMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MODE_NONE) {
                    findMode(ev.getY() - mDownY);
                }
                if (mMode == MODE_PULL) {
                    // The child moves half the finger distance: 200 px of drag shifts it 100 px.
                    moveTarget(distance / 2);
                    mPullRefreshListener.onPullDistance(distance);
                    mPullRefreshListener.onPullEnable(enable);
                } else if (mMode == MODE_PUSH) {
                    moveTarget(-distance / 2);
                    mPushLoadMoreListener.onPushDistance(distance);
                    mPushLoadMoreListener.onPushEnable(enable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mMode;
                // The mode is cleared before any callback runs, so the next gesture starts from
                // none whatever the listener does.
                mMode = MODE_NONE;
                if (mode == MODE_NONE) {
                    break;
                }
                // A cancel or a release short of the trigger sends the child back to the refresh
                // rest offset if a refresh is running, and to zero otherwise.
                if (!enable || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    moveTarget(mRefreshing ? mTriggerDistance / 2 : 0);
                } else if (mode == MODE_PULL) {
                    setRefreshing(true);
                    mPullRefreshListener.onRefresh();
                } else {
                    setLoadMore(true);
                    mPushLoadMoreListener.onLoadMore();
                }
                break;
        }
        // Always consumes the event, so the moves after an unclaimed down keep arriving here.
        return true;
    }

    public interface OnPullRefreshListener {

        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {

        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }
}
