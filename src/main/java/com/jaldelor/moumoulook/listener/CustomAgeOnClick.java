/*
 * Click callback passing the clicked view, a number and its text.
 */
package com.jaldelor.moumoulook.listener;

import android.view.View;

public interface CustomAgeOnClick {
    public void click(View v,String num,String content);
}
