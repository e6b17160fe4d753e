package com.jaldelor.moumoulook.view.widget.city;

/**
 * Told when the current item of a province, city or district wheel changes.
 */
public interface OnWheelChangedListener1 {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
