/*
 * Gives the point on a cubic Bézier curve that runs from the animation's start value to its end
 * value, with the two control points given to the constructor.
 */
package com.jaldelor.moumoulook.view.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 三阶贝塞尔曲线估值器
 */

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF mPointF1;//贝塞尔点1
    private PointF mPointF2;//贝塞尔点2

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.mPointF1 = pointF1;
        this.mPointF2 = pointF2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        float timeLeft = 1.0f - t;
        PointF point = new PointF();
        // Cubic Bernstein form. At t=0 the result is the start point and at t=1 it is the end
        // point. At t=0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
        point.x = timeLeft * timeLeft * timeLeft * (startValue.x) + 3 * timeLeft * timeLeft * t *
                (mPointF1.x) + 3 * timeLeft * t * t * (mPointF2.x) + t * t * t * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y) + 3 * timeLeft * timeLeft * t *
                (mPointF1.y) + 3 * timeLeft * t * t * (mPointF2.y) + t * t * t * (endValue.y);

        return point;
    }
}
