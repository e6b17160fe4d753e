package com.jaldelor.moumoulook.view.widget.city;

import android.content.Context;

/**
 * Items of a city WheelView, shown by their toString text.
 */
public class ArrayWheelAdapter<T> {
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    String[] getLabels() {
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        return labels;
    }
}
