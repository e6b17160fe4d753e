/*
 * Formats Unix timestamps given in seconds as short labels for lists and chat bubbles. Both
 * methods multiply the stamp by 1000. They then move one Calendar back step by step through today,
 * yesterday and January 1 of the current year, stopping at the first boundary the time falls
 * after. The words for year, month, day and yesterday come from string resources through
 * MoAplication.sContext, so that context must be set before either method is called.
 */
package com.jaldelor.moumoulook.utils;

import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <h1>时间转换工具类</h1>
 *
 */

public class TimeUtil {
    private TimeUtil() {
    }

    /**
     * <p>
     * 根据Unix时间戳获取时间，当天显示时间，昨天显示昨天，今年显示月日，往年显示年月日.
     * </p>
     *
     * @param timeStamp 时间戳（精确秒）
     * @return 时间
     */
    public static String getTimeStr(long timeStamp) {
        // Zero is treated as no time at all and yields an empty string.
        if (timeStamp == 0) return "";
        String result;
        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date currenTimeZone = inputTime.getTime(); // 转换为时间对象
        Calendar calendar = Calendar.getInstance();
        // Upper bound of today: 23:59 with the current seconds kept, so anything later is shown as
        // a full date.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        if (calendar.before(inputTime)) {  //当天之后，年月日
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + MoAplication.sContext.getResources().getString(R.string.time_year) + "MM"
                    + MoAplication.sContext.getResources().getString(R.string.time_month) + "dd"
                    + MoAplication.sContext.getResources().getString(R.string.time_day));
            result = sdf.format(currenTimeZone);
        } else {
            // Midnight today; a time after it belongs to today and shows as hours and minutes,
            // e.g. 14:05.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (calendar.before(inputTime)) { //当天
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                result = sdf.format(currenTimeZone);
            } else {
                // Steps back to midnight yesterday; anything from then until today's midnight gets
                // the yesterday label.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                if (calendar.before(inputTime)) { //两天（昨天）
                    result = MoAplication.sContext.getResources().getString(R.string.time_yesterday);
                } else {
                    // Undoes the step back, then jumps to midnight on January 1 of this year;
                    // anything earlier falls to the last branch, which includes the year.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.MONTH, Calendar.JANUARY);
                    if (calendar.before(inputTime)) { //今年
                        SimpleDateFormat sdf = new SimpleDateFormat("M" + MoAplication.sContext.getResources().getString(R.string.time_month) + "d"
                                + MoAplication.sContext.getResources().getString(R.string.time_day));
                        result = sdf.format(currenTimeZone);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + MoAplication.sContext.getResources().getString(R.string.time_year) + "MM"
                                + MoAplication.sContext.getResources().getString(R.string.time_month) + "dd"
                                + MoAplication.sContext.getResources().getString(R.string.time_day));
                        result = sdf.format(currenTimeZone);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Works through the same days as getTimeStr, but every past label also carries the HH:mm time,
     * e.g. the yesterday word followed by 09:30.
     */
    public static String getChatTimeStr(long timeStamp) {
        if (timeStamp == 0) return "";
        String result;
        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date currenTimeZone = inputTime.getTime(); // 转换为时间对象
        Calendar calendar = Calendar.getInstance();
        // Only times strictly before now go through the day checks; a stamp equal to or later than
        // the current moment goes straight to the full date without a time.
        if (calendar.after(inputTime)) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (calendar.before(inputTime)) { //当天
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                result = sdf.format(currenTimeZone);
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                if (calendar.before(inputTime)) { //两天（昨天）
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    result = MoAplication.sContext.getResources().getString(R.string.time_yesterday) + " " + sdf.format(currenTimeZone);
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.MONTH, Calendar.JANUARY);
                    if (calendar.before(inputTime)) { //今年
                        SimpleDateFormat sdf = new SimpleDateFormat("M" + MoAplication.sContext.getResources().getString(R.string.time_month) + "d"
                                + MoAplication.sContext.getResources().getString(R.string.time_day) + " HH:mm");
                        result = sdf.format(currenTimeZone);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + MoAplication.sContext.getResources().getString(R.string.time_year) + "MM"
                                + MoAplication.sContext.getResources().getString(R.string.time_month) + "dd"
                                + MoAplication.sContext.getResources().getString(R.string.time_day) + " HH:mm");
                        result = sdf.format(currenTimeZone);
                    }
                }
            }
        } else { //当天之后，年月日
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + MoAplication.sContext.getResources().getString(R.string.time_year) + "MM"
                    + MoAplication.sContext.getResources().getString(R.string.time_month) + "dd"
                    + MoAplication.sContext.getResources().getString(R.string.time_day));
            result = sdf.format(currenTimeZone);
        }
        return result;
    }
}
