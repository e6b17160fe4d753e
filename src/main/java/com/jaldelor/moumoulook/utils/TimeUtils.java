/*
 * Date and time helpers that build Chinese labels for message times. showTime picks a label from a
 * year comparison and from the day count of newchajitian, which is built on getYear, getyue,
 * getDay and getAbsDayDiff. currentTimeDiff compares two formatted strings and labels the gap
 * between them. The remaining methods are single-pattern formatters in the default time zone. Each
 * helper builds its own SimpleDateFormat, except currentTimeDiff, which uses the static dateFormat
 * and aCalendar kept across calls.
 */
package com.jaldelor.moumoulook.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Parser for the yyyy-MM-dd HH:mm:ss strings given to currentTimeDiff; it and aCalendar keep
     * their state from one call to the next.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    static Calendar aCalendar = Calendar.getInstance();

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms in one day.
     */
    public static final long DAY_MILLSECONDS = 1000L * 60 * 60 * 24;

    /**
     * Parses s with the given pattern and labels the resulting millisecond time; a string that
     * does not parse gets the label for time 0, which is the full date-time of an earlier year.
     */
    public static String showTime(String s, String spattern) {
        String strtime = "";
        SimpleDateFormat main1 = new SimpleDateFormat(spattern);
        Date d;
        try {
            d = main1.parse(s);
            strtime = TimeUtils.showTime(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            strtime = showTime(0);
            return strtime;
        }

        return strtime;
    }

    public static String showTime(long startime) {
        String showtimeString = "";// 最后要返回的字符串

        // Years are compared as numbers; any earlier year gets the full yyyy-MM-dd HH:mm:ss form,
        // however few days have passed.
        int nian = Integer.parseInt(getYear(System.currentTimeMillis()));// 转换为int类型
        // 长度为四的字符串
        int lnian = Integer.parseInt(getYear(startime));
        if (nian > lnian) {
            // 不是今年的
            showtimeString = getNianyueriShiFenMiao(startime);
        } else {
            // 今年的
            long jitian = newchajitian(startime);
            // jitian is today's date minus the stamp's date in whole days; a later date in this
            // year gives a negative count, matches no branch and returns the empty string.
            if (jitian == 0) {
                // 今天
                if (getShi(startime) < 12) {
                    // 上午
                    showtimeString = "上午" + getShiFenMiao(startime);
                } else {
                    // 下午
                    showtimeString = "下午" + getShiFenMiao(startime);
                }
            } else if (jitian == 1) {
                // 昨天
                showtimeString = "昨天" + getShiFenMiao(startime);
            } else if (jitian == 2) {
                // 前天
                showtimeString = "前天" + getShiFenMiao(startime);
            } else if ((2 < jitian && jitian < 7) || jitian == 7) {
                // Three to seven days back shows the weekday plus the time, e.g. a Wednesday gives
                // 星期三 followed by HH:mm:ss; if the date string fails to parse, the label stays
                // empty.
                try {
                    // 星期几
                    showtimeString = "星期"
                            + xingqiji(dayForWeek(getNianyueri(startime)))
                            + getShiFenMiao(startime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (jitian > 7) {
                // More than a week ago but still within this year, the label falls back to the
                // full date-time.
                showtimeString = getNianyueriShiFenMiao(startime);
            }

        }
        return showtimeString;
    }

    /**
     * 计算指定日期是星期几
     *
     * @param pTime 待转化时间参数
     * @return int 返回星期标识（数字形式）<br />
     * <b>1</b>：星期一 <br />
     * <b>2</b>：星期二 <br />
     * <b>3</b>：星期三 <br />
     * <b>4</b>：星期四 <br />
     * <b>5</b>：星期五 <br />
     * <b>6</b>：星期六 <br />
     * <b>7</b>：星期天 <br />
     */
    public static int dayForWeek(String pTime) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(pTime));
        int dayForWeek = 0;
        // Calendar numbers Sunday as 1 and Saturday as 7, so Sunday is moved to 7 and every other
        // day shifts down by one, e.g. Wednesday 4 becomes 3.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            dayForWeek = 7;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    public static String getDate(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("MM-dd HH:mm");

        return format1.format(new Date(time));
    }

    public static String xingqiji(int ji) {
        // Any value outside 1 to 7 falls to the default and returns 一.
        String strJiString = "一";
        switch (ji) {
            case 1:
                strJiString = "一";
                break;
            case 2:
                strJiString = "二";
                break;
            case 3:
                strJiString = "三";
                break;
            case 4:
                strJiString = "四";
                break;
            case 5:
                strJiString = "五";
                break;
            case 6:
                strJiString = "六";
                break;
            case 7:
                strJiString = "天";
                break;
            default:
                break;
        }
        return strJiString;
    }

    /**
     * @param time
     * @return 返回 yyyy类型字符串
     * @功能 获取年
     */
    public static String getYear(Long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(new Date(time));
    }

    public static String getDateEN(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return format1.format(new Date(time));
    }

    /**
     * @param time
     * @return int 返回月份的数字
     * @功能 返回几月份
     */
    public static int getyue(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("MM");
        return Integer.parseInt(format1.format(new Date(time)));
    }

    /**
     * 功能：计算两个日期之间相差的天数
     */
    public static int getAbsDayDiff(Calendar calStart, Calendar calEnd) {
        // Works on clones so the caller's calendars keep their fields.
        calStart = (Calendar) calStart.clone();
        calEnd = (Calendar) calEnd.clone();

        // Sets both calendars to midnight but leaves the millisecond field as it was; the rounding
        // in the return absorbs those milliseconds and the 23- or 25-hour days of daylight saving
        // changes.
        calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH),
                calStart.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calEnd.set(calEnd.get(Calendar.YEAR), calEnd.get(Calendar.MONTH),
                calEnd.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Signed result, calEnd minus start, rounded to whole days; e.g. yesterday to today gives
        // 1.
        return (int) Math.round((calEnd.getTimeInMillis() - calStart.getTimeInMillis())
                / (double) DAY_MILLSECONDS);
    }

    /**
     * @param lstartTime
     * @return long 相差天数
     * @功能 计算这个Long型的时间与当前时间相差的时间
     */
    @SuppressWarnings("deprecation")
    public static long newchajitian(Long lstartTime) {
        Calendar c1 = Calendar.getInstance();
        int year = c1.get(c1.YEAR);
        int yue = c1.get(c1.MONTH);
        int ri = c1.get(c1.DAY_OF_MONTH);
        // Today at 00:00, with the seconds and milliseconds of the current moment kept; the
        // rounding in getAbsDayDiff absorbs them.
        c1.set(year, yue, ri, 0 ,0);

        Calendar c2 = Calendar.getInstance();
        // The stamp's date is rebuilt from its formatted year, month and day; getyue gives 1 to 12
        // while Calendar months start at 0, hence lyue - 1.
        int lyear = Integer.parseInt(getYear(lstartTime));
        int lyue = getyue(lstartTime);
        int lri = getDay(lstartTime);
        c2.set(lyear, lyue - 1, lri, 0, 0);
        // Passing the stamp first and today second makes past dates positive, e.g. yesterday gives
        // 1.
        return getAbsDayDiff(c2, c1);
    }

    /**
     * @param time
     * @return int 输入天数的int
     * @功能 从时间里面截取日子，返回当月的第几天
     */
    public static int getDay(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("dd");
        return Integer.parseInt(format1.format(new Date(time)));
    }

    /**
     * @param time
     * @return String 返回 HH:mm 格式时间
     * @功能 返回 时间字符串
     */
    public static String getShiFen(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        return format1.format(new Date(time));
    }

    /**
     * @param time
     * @return int 返回小时 （24小时）
     * @功能 返回两位数字的小时 （24小时）
     */
    public static int getShi(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("HH");

        return Integer.parseInt(format1.format(new Date(time)));
    }

    /**
     * @param time
     * @return String 返回的是年月日格式 例如 2016-11-08
     * @功能 返回出年月日
     */
    public static String getNianyueri(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(new Date(time));
    }

    /**
     * @param time
     * @return String 返回 yyyy-MM-dd HH:mm:ss
     * @功能 返回全部
     */
    public static String getNianyueriShiFenMiao(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format1.format(new Date(time));
    }

    /**
     * @param time
     * @return String 返回 HH:mm:ss
     * @功能 返回小时分钟秒
     */
    public static String getShiFenMiao(long time) {
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
        return format1.format(new Date(time));
    }

    public static String currentTimeDiff(String curTime, String hisTime) {
        String showTost = "";
        if (TextUtils.isEmpty(curTime)
                || TextUtils.isEmpty(hisTime))
            return showTost;
        try {
            Date d1 = dateFormat.parse(curTime);
            Date d2 = dateFormat.parse(hisTime);
            // The gap is absolute, so the minute labels are the same whichever string is earlier;
            // the date-based labels below are formatted from hisTime.
            long initTime = Math.abs(d1.getTime() - d2.getTime());

            aCalendar.setTime(d1);
            int day1 = aCalendar.get(Calendar.DAY_OF_MONTH);
            int month1 = aCalendar.get(Calendar.MONTH);
            int year1 = aCalendar.get(Calendar.YEAR);

            aCalendar.setTime(d2);
            int day2 = aCalendar.get(Calendar.DAY_OF_MONTH);
            int year2 = aCalendar.get(Calendar.YEAR);
            int month2 = aCalendar.get(Calendar.MONTH);
            // Example: 10:00:00 against 09:57:30 on the same day is 150,000 ms, which lands in the
            // 2-to-3-minute bucket and gives 3分钟以内.
            if (initTime < 60000) {
                // 1分钟以内
                showTost = "刚刚";
            } else if (initTime >= 60000 && initTime < 1000 * 60 * 2) {
                // 大于1分钟小于2分钟
                showTost = 2 + "分钟以内";
            } else if (initTime >= 1000 * 60 * 2 && initTime < 1000 * 60 * 3) {
                // 大于2分钟小于3分钟
                showTost = 3 + "分钟以内";
            } else if (initTime >= 1000 * 60 * 3 && initTime < 1000 * 60 * 4) {
                // 大于3分钟小于4分钟
                showTost = 4 + "分钟以内";
            } else if (initTime >= 1000 * 60 * 4 && initTime < 1000 * 60 * 5) {
                // 大于4分钟小于5分钟
                showTost = 5 + "分钟以内";
            } else if (initTime >= 1000 * 60 * 5 && (day2 - day1) == 0
                    && month2 == month1 && year1 == year2) {
                // 同一天
                DateFormat df = new SimpleDateFormat("HH:mm");
                // From five minutes on, the same calendar day gives 今天 followed by hisTime's hour
                // and minute.
                showTost = "今天 " + df.format(d2);
            } else if ((day1 - day2) == 1 && month2 == month1
                    && year1 == year2) {
                // 相差一天
                DateFormat df = new SimpleDateFormat("HH:mm");
                // Counts as yesterday only when curTime's day of month is one more than hisTime's,
                // in the same month and year; across a month end the gap drops to the month-day
                // form.
                showTost = "昨天 " + df.format(d2);
            } else if (year1 == year2) {
                // 不隔年但隔天
                DateFormat df = new SimpleDateFormat("MM-dd HH:mm");
                showTost = df.format(d2);
            } else if (year1 != year2) {
                // Different years show only hisTime's date, without a time.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                showTost = df.format(d2);
            }
        } catch (Exception ex) {
            // A string that fails to parse is printed, and the empty label is returned.
            ex.printStackTrace();
        }
        return showTost;
    }

    public static boolean is5Diff(long curTime, long lastTime) {
        try {
            // 取到时间之差的毫秒数
            Date curDate = new Date(curTime);
            Date endDate = new Date(lastTime);
            // True only when lastTime is more than 300,000 ms (five minutes) after curTime; a gap
            // of exactly 300,000 returns false, and so does any lastTime earlier than curTime.
            if (endDate.getTime() - curDate.getTime() > 300 * 1000) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
