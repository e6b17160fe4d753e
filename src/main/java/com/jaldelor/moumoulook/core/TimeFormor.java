/*
 * Splits a millisecond duration into hours, minutes and seconds and writes each as two digit
 * characters. getTimeStmps returns the six digits as separate strings in hour, minute, second
 * order, and getTimes repeats the same split and joins them as HH:mm:ss.
 */
package com.jaldelor.moumoulook.core;

public class TimeFormor {


    public static String[] getTimeStmps(long timeStmp) {
        String[] timeStmps = null;
        // Integer division truncates at each step: 3,725,000 ms gives hour 1, the 125,000 ms left
        // give minute 2, and the last 5,000 ms give seconds 5.
        int hour = (int) (timeStmp / 3600 / 1000);
        // The 3600L literal makes hour * 3600 * 1000 a long product, so large hour counts do not
        // overflow int.
        int minute = (int) ((timeStmp - hour * 3600L * 1000) / 60 / 1000);
        int seconds = (int) (timeStmp - hour * 3600L * 1000 - minute * 60 * 1000) / 1000;

        timeStmps = new String[6];
        // Values under 10 get a leading "0"; only two places are kept, so an hour count of 100 or
        // more shows its first two digits, 123 giving "1" and "2".
        if (hour < 10) {
            timeStmps[0] = "0";
            timeStmps[1] = "" + hour;
        } else {
            timeStmps[0] = String.valueOf(hour).substring(0, 1);
            timeStmps[1] = String.valueOf(hour).substring(1, 2);
        }

        if (minute < 10) {
            timeStmps[2] = "0";
            timeStmps[3] = "" + minute;
        } else {
            timeStmps[2] = String.valueOf(minute).substring(0, 1);
            timeStmps[3] = String.valueOf(minute).substring(1, 2);
        }

        if (seconds < 10) {
            timeStmps[4] = "0";
            timeStmps[5] = "" +seconds;
        } else {
            timeStmps[4] = String.valueOf(seconds).substring(0, 1);
            timeStmps[5] = String.valueOf(seconds).substring(1, 2);
        }

        return timeStmps;
    }


    public static String getTimes(long timeStmp) {
        String[] timeStmps = null;
        int hour = (int) (timeStmp / 3600 / 1000);
        int minute = (int) ((timeStmp - hour * 3600L * 1000) / 60 / 1000);
        int seconds = (int) (timeStmp - hour * 3600L * 1000 - minute * 60 * 1000) / 1000;

        timeStmps = new String[6];
        if (hour < 10) {
            timeStmps[0] = "0";
            timeStmps[1] = "" + hour;
        } else {
            timeStmps[0] = String.valueOf(hour).substring(0, 1);
            timeStmps[1] = String.valueOf(hour).substring(1, 2);
        }

        if (minute < 10) {
            timeStmps[2] = "0";
            timeStmps[3] = "" + minute;
        } else {
            timeStmps[2] = String.valueOf(minute).substring(0, 1);
            timeStmps[3] = String.valueOf(minute).substring(1, 2);
        }

        if (seconds < 10) {
            timeStmps[4] = "0";
            timeStmps[5] = "" + seconds;
        } else {
            timeStmps[4] = String.valueOf(seconds).substring(0, 1);
            timeStmps[5] = String.valueOf(seconds).substring(1, 2);
        }

        // For 3,725,000 ms this returns "01:02:05".
        return timeStmps[0] + timeStmps[1] + ":" + timeStmps[2] + timeStmps[3] + ":" + timeStmps[4] + timeStmps[5];
    }
}
