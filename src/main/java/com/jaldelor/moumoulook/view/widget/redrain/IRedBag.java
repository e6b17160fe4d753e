package com.jaldelor.moumoulook.view.widget.redrain;

import android.view.View;

import com.jaldelor.moumoulook.model.vo.RedRainBean;

/**
 * Told which falling bag was tapped, by kind: an official bag, a friend's bag or a common
 * merchant bag. The view is the tapped bag, already taken out of the rain.
 */
public interface IRedBag {

    void officeClicker(View view, RedRainBean redRainBean);

    void friednClicker(View view, RedRainBean redRainBean);

    void commonClicker(View view, RedRainBean redRainBean);
}
