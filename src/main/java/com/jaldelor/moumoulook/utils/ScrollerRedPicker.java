/*
 * Draws a wheel of texts five rows tall, with the selected text in the middle in larger black type
 * and its neighbours in grey. Touch moves add up in offsetY, which shifts every drawn row. Each
 * half row of travel moves the selection by one and pulls offsetY back by a row, so the texts
 * follow the finger. setData and setDefault change the list or the selection without telling the
 * listener.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A wheel picker: a column of texts with the selected one in the middle row. Dragging moves the
 * selection one row per row height and reports selecting; lifting the finger settles on the middle
 * row and reports endSelect.
 */
public class ScrollerRedPicker extends View {
    // 显示的行数
    private static final int SHOW_COUNT = 5;

    /**
     * Kept by reference from setData, so changes the caller makes to the list show at the next
     * redraw.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    // 选中的位置
    private int selected = 0;
    // 拖动中的偏移
    private float offsetY = 0;
    private float lastY;
    /**
     * Starts at 40dp so onMeasure can ask for five rows. onSizeChanged then makes it a fifth of
     * the real height.
     */
    private float itemHeight;
    private Paint normalPaint;
    private Paint selectPaint;
    private OnSelectListener onSelectListener;

    public ScrollerRedPicker(Context context) {
        this(context, null);
    }

    public ScrollerRedPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setColor(Color.BLACK);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows (200dp by default). resolveSize lets an exact or smaller height from
        // the parent win.
        int height = resolveSize((int) (itemHeight * SHOW_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = h / (float) SHOW_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // With five rows, i runs from -3 to 3. The extra row past each edge lets a row that slides
        // in during a drag show before it reaches the view.
        for (int i = -SHOW_COUNT / 2 - 1; i <= SHOW_COUNT / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            Paint paint = i == 0 ? selectPaint : normalPaint;
            // Subtracting half of ascent plus descent puts the middle of the text on the row's
            // centre, not its baseline.
            float y = centerY + i * itemHeight + offsetY - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(dataList.get(index), centerX, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to pick, the touch is still consumed and does nothing.
        if (dataList.isEmpty()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With rows 40 high, a 25-pixel drag down makes offsetY 25. That is past the half
                // row of 20, so the row above is selected and offsetY becomes -15.
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down selects the row above, dragging up the row below.
                while (offsetY > itemHeight / 2 && selected > 0) {
                    selected--;
                    offsetY -= itemHeight;
                }
                // At either end the selection stops but offsetY keeps growing, so the texts follow
                // the finger past the edge until release.
                while (offsetY < -itemHeight / 2 && selected < dataList.size() - 1) {
                    selected++;
                    offsetY += itemHeight;
                }
                if (onSelectListener != null) {
                    onSelectListener.selecting(selected, getSelectedText());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no settling animation: the selected row jumps straight back to the
                // middle.
                offsetY = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, getSelectedText());
                }
                break;
        }
        return true;
    }

    /**
     * Sets the texts; the selection moves back into range when the new list is shorter.
     */
    public void setData(ArrayList<String> data) {
        this.dataList = data == null ? new ArrayList<String>() : data;
        // For example, selected 7 with a new list of 3 becomes 2, and an empty list gives 0.
        if (selected >= dataList.size()) {
            selected = Math.max(dataList.size() - 1, 0);
        }
        offsetY = 0;
        invalidate();
    }

    /**
     * Sets the selected row without reporting it to the listener.
     */
    public void setDefault(int index) {
        // An index outside the list is ignored, so call this after setData.
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        selected = index;
        offsetY = 0;
        invalidate();
    }

    /**
     * The selected text; "" when the list is empty.
     */
    public String getSelectedText() {
        if (selected < 0 || selected >= dataList.size()) {
            return "";
        }
        return dataList.get(selected);
    }

    public int getListSize() {
        return dataList.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Hears the selection.
     */
    public interface OnSelectListener {
        // 选择结束
        void endSelect(int id, String text);

        // 选择中
        void selecting(int id, String text);
    }
}
