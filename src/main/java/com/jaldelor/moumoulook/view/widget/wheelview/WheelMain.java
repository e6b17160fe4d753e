package com.jaldelor.moumoulook.view.widget.wheelview;

import android.view.View;

import com.jaldelor.moumoulook.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker built from the year, month, day, hour and mins wheels found in a view.
 * getTime gives the choice as yyyy-MM-dd, followed by " HH" and ":mm" when the hour and minute
 * wheels are part of the picker. The day wheel follows the month's length.
 */
public class WheelMain {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /**
     * Screen height in pixels; initDateTimePicker sizes the wheel text from it.
     */
    public int screenheight;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    private boolean showDate = true;
    private boolean showHour;
    private boolean showMinute;
    private int startYear = START_YEAR;

    public WheelMain(View view, boolean hasSelectTime) {
        this(view, hasSelectTime, false);
    }

    /**
     * With fromThisYear the year wheel starts at the current year, for times still to come.
     */
    public WheelMain(View view, boolean hasSelectTime, boolean fromThisYear) {
        this(view, hasSelectTime, fromThisYear, R.id.year, R.id.month, R.id.day, R.id.hour, R.id.mins);
    }

    protected WheelMain(View view, boolean hasSelectTime, boolean fromThisYear, int yearId, int monthId, int dayId, int hourId, int minsId) {
        wv_year = view.findViewById(yearId);
        wv_month = view.findViewById(monthId);
        wv_day = view.findViewById(dayId);
        // A date-only layout may leave the hour and minute wheels out.
        wv_hours = view.findViewById(hourId);
        wv_mins = view.findViewById(minsId);
        showHour = hasSelectTime;
        showMinute = hasSelectTime;
        if (fromThisYear) {
            startYear = Calendar.getInstance().get(Calendar.YEAR);
        }
    }

    /**
     * Chooses which parts the picker offers: the date wheels, the hour wheel and the minute
     * wheel. Wheels left out are hidden and left out of getTime.
     */
    public void setHasSelectedTime(boolean date, boolean hour, boolean minute) {
        showDate = date;
        showHour = hour;
        showMinute = minute;
    }

    /**
     * Fills the wheels and selects the given moment; month counts from 0, as in Calendar.
     */
    public void initDateTimePicker(int year, int month, int day, int h, int m) {
        wv_year.setLabels(numbers(startYear, END_YEAR, "年"));
        wv_month.setLabels(numbers(1, 12, "月"));
        wv_year.setCurrentItem(year - startYear);
        wv_month.setCurrentItem(month);
        updateDays();
        wv_day.setCurrentItem(day - 1);
        WheelView.OnChangedListener dayUpdater = new WheelView.OnChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        wv_year.addChangedListener(dayUpdater);
        wv_month.addChangedListener(dayUpdater);
        setShown(wv_year, showDate);
        setShown(wv_month, showDate);
        setShown(wv_day, showDate);
        if (wv_hours != null) {
            wv_hours.setLabels(numbers(0, 23, "时"));
            wv_hours.setCurrentItem(h);
            setShown(wv_hours, showHour);
        }
        if (wv_mins != null) {
            wv_mins.setLabels(numbers(0, 59, "分"));
            wv_mins.setCurrentItem(m);
            setShown(wv_mins, showMinute);
        }
        if (screenheight > 0) {
            // For example 1920 pixels give 57-pixel text.
            float textSize = screenheight / 100f * 3;
            for (WheelView wheel : new WheelView[]{wv_year, wv_month, wv_day, wv_hours, wv_mins}) {
                if (wheel != null) {
                    wheel.setTextSize(textSize);
                }
            }
        }
    }

    public String getTime() {
        StringBuilder time = new StringBuilder();
        if (showDate) {
            time.append(String.format(Locale.CHINA, "%d-%02d-%02d", startYear + wv_year.getCurrentItem(),
                    wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1));
        }
        if (showHour && wv_hours != null) {
            time.append(String.format(Locale.CHINA, " %02d", wv_hours.getCurrentItem()));
        }
        if (showMinute && wv_mins != null) {
            time.append(String.format(Locale.CHINA, ":%02d", wv_mins.getCurrentItem()));
        }
        return time.toString().trim();
    }

    /**
     * Gives the day wheel as many days as the chosen month has in the chosen year.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
        wv_day.setLabels(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private static void setShown(WheelView wheel, boolean shown) {
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (from + i) + unit;
        }
        return labels;
    }
}
