package com.jaldelor.moumoulook.view.widget.wheelview;

import android.view.View;

import com.jaldelor.moumoulook.R;

/**
 * The same date and time picker for the group branch of the publish form, whose wheels are
 * year_group, month_group, day_group, hour_group and mins_group.
 */
public class WheelMainGroup extends WheelMain {

    public WheelMainGroup(View view, boolean hasSelectTime, boolean fromThisYear) {
        super(view, hasSelectTime, fromThisYear, R.id.year_group, R.id.month_group, R.id.day_group, R.id.hour_group, R.id.mins_group);
    }
}
