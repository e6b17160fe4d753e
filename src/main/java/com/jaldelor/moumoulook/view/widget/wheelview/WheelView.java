package com.jaldelor.moumoulook.view.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel over a list of labels. The current item sits in the middle between two
 * lines, with its neighbours above and below; dragging moves one item per row height and each
 * change of the current item is reported to the listeners.
 */
public class WheelView extends View {
    private String[] labels = new String[0];
    private int currentItem = 0;
    private int visibleItems = 5;
    private float mLastY;
    private float mDragOffset;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint();
    private List<OnChangedListener> changedListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
    }

    /**
     * Replaces the labels. The current item stays where it is, or moves to the last label when
     * the new list is shorter; a move is reported like any other change.
     */
    public void setLabels(String[] labels) {
        this.labels = labels;
        requestLayout();
        invalidate();
        if (currentItem >= labels.length) {
            setCurrentItem(labels.length - 1);
        }
    }

    public int getItemsCount() {
        return labels.length;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        index = Math.max(0, Math.min(index, labels.length - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnChangedListener listener : new ArrayList<>(changedListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setTextSize(float px) {
        textPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void addChangedListener(OnChangedListener listener) {
        changedListeners.add(listener);
    }

    private float getItemHeight() {
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (getItemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (textPaint.getTextSize() * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Baseline offset that centres a line of text on a y coordinate.
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        int half = visibleItems / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= labels.length) {
                continue;
            }
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(labels[index], x, centerY + i * itemHeight + mDragOffset + textOffset, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // The wheel keeps the drag even inside a scrolling page.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                float itemHeight = getItemHeight();
                // A drag down brings the items above into the middle.
                while (mDragOffset > itemHeight / 2 && currentItem > 0) {
                    mDragOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (mDragOffset < -itemHeight / 2 && currentItem < labels.length - 1) {
                    mDragOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                break;
        }
        return true;
    }

    public interface OnChangedListener {

        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
