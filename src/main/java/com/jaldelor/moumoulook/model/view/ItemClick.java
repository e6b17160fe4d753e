/*
 * Click callback receiving the view, a T value, an int position and a second T value.
 */
package com.jaldelor.moumoulook.model.view;

import android.view.View;

public interface ItemClick<T> {
    void itemClick(View view, T type, int postion, T emem);
}
