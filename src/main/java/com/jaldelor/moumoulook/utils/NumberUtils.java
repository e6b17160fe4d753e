package com.jaldelor.moumoulook.utils;

import java.text.DecimalFormat;

/**
 * Formats numbers.
 */
public class NumberUtils {

    /**
     * Keeps two decimals: 12.3 gives "12.30", 12.345 gives "12.35".
     */
    public static String doubleFormat(Double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * Drops a needless ".0": a whole number loses its fraction (1990.0 gives "1990", the cents
     * sent to the server), any other value keeps its decimal text (19.9 gives "19.9").
     */
    public static String doubleTrans(double d) {
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }
}
