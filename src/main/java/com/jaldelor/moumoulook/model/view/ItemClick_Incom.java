/*
 * Click callback receiving the clicked view and its int position.
 */
package com.jaldelor.moumoulook.model.view;

import android.view.View;

public interface ItemClick_Incom {
    void itemClick(View view,int postion);
}
