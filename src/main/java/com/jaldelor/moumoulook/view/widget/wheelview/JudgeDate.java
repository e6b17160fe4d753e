package com.jaldelor.moumoulook.view.widget.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Tells whether a text is a date written in a given pattern. Parsing is strict, so "2017-02-30"
 * is no yyyy-MM-dd date.
 */
public class JudgeDate {

    public static boolean isDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
