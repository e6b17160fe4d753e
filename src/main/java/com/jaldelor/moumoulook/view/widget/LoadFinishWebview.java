/*
 * WebView that calls a listener from onDraw once the rendered content height is greater than 1.
 * Callers register the listener with setFinishListener.
 */
package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

/**
 * 内容绘制出来后回调加载完成的WebView
 */

public class LoadFinishWebview extends WebView{
    private onFinishListener onFinishListener;

    public LoadFinishWebview(Context context) {
        super(context);
    }

    public LoadFinishWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadFinishWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LoadFinishWebview(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This test is repeated on every redraw, so once content is present the listener is called
        // again on each later draw, not just once.
        if(getContentHeight()>1&&onFinishListener!=null) {
            onFinishListener.onFinish();
            Log.e("zmf",getContentHeight()+"");
        }
    }

    public interface onFinishListener{
        void onFinish();
    }

    /**
     * Passing null removes the listener, so onDraw stops calling it.
     */
    public void setFinishListener(onFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
