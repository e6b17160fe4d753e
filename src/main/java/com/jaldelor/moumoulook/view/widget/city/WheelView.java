package com.jaldelor.moumoulook.view.widget.city;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of the province, city and district picker: a date-picker wheel that takes its items from
 * an ArrayWheelAdapter and reports changes to OnWheelChangedListener1.
 */
public class WheelView extends com.jaldelor.moumoulook.view.widget.wheelview.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        setLabels(adapter.getLabels());
    }

    public void addChangingListener1(final OnWheelChangedListener1 listener) {
        addChangedListener(new OnChangedListener() {
            @Override
            public void onChanged(com.jaldelor.moumoulook.view.widget.wheelview.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }
}
