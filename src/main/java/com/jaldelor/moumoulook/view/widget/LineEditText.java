/*
 * EditText that draws a thin red line along its bottom edge in onDraw.
 */
package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 带红色底部线条的EditText
 */
public class LineEditText extends EditText {
    private Paint mPaint;

    public LineEditText(Context context, AttributeSet attrs ) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.RED);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the line lies on top of the text. Using height-1 and width-1
        // keeps the stroke inside the view's bounds.
        canvas.drawLine(0 + 0, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1,
                mPaint);
    }
}
