package com.jaldelor.moumoulook.view.widget.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the date pickers and the date checks of the publishing forms.
 */
public class DateUtils {

    /**
     * Now.
     */
    public static Date currentDay() {
        return new Date();
    }

    /**
     * Midnight of the first day of this month.
     */
    public static Date currentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Today as yyyy-MM-dd, the form WheelMain.getTime gives for a date.
     */
    public static String currentTime() {
        return dateToString(new Date(), "yyyy-MM-dd");
    }

    /**
     * Now, one day earlier, at the same time of day.
     */
    public static Date yesterday() {
        return dayAfter(new Date(), -1);
    }

    public static Date dayAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
