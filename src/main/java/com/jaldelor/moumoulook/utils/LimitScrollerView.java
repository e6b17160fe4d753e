package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A news ticker: shows one item of its adapter at a time and every few seconds slides it up, out
 * of sight, while the next item (the first again after the last) slides in from below. The
 * adapter is asked again on every step, so data set on it later shows up without a call here.
 */
public class LimitScrollerView extends FrameLayout {
    // 滚动动画时长
    private static final int DURATION_TIME = 500;
    // 每条停留时长
    private static final int PERIOD_TIME = 3000;

    private LimitScrollAdapter mDataAdapter;
    // 当前显示的条目
    private int dataIndex = 0;
    private boolean isCancel = true;
    private Handler handler = new Handler();

    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }
            scrollNext();
            handler.postDelayed(this, PERIOD_TIME);
        }
    };

    public LimitScrollerView(Context context) {
        super(context);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.mDataAdapter = adapter;
        removeAllViews();
        dataIndex = 0;
        scrollNext();
    }

    /**
     * Starts scrolling; a second call while running does nothing.
     */
    public void startScroll() {
        if (mDataAdapter == null || !isCancel) {
            return;
        }
        isCancel = false;
        handler.postDelayed(scrollTask, PERIOD_TIME);
    }

    /**
     * Stops scrolling; the item on screen stays.
     */
    public void cancel() {
        isCancel = true;
        handler.removeCallbacks(scrollTask);
    }

    private void scrollNext() {
        int count = mDataAdapter.getCount();
        if (count == 0) {
            return;
        }
        final View current = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (current == null) {
            // The first item shows at once.
            dataIndex = 0;
            addView(mDataAdapter.getView(dataIndex));
            return;
        }
        dataIndex = (dataIndex + 1) % count;
        View next = mDataAdapter.getView(dataIndex);
        addView(next);
        int height = getHeight();
        next.setTranslationY(height);
        next.animate().translationY(0).setDuration(DURATION_TIME).start();
        current.animate().translationY(-height).setDuration(DURATION_TIME).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(current);
            }
        }).start();
    }

    /**
     * Gives the ticker its items.
     */
    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }
}
