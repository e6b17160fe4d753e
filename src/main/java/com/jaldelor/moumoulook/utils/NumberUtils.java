package com.jaldelor.moumoulook.utils;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberUtils {

    /**
     * 保留两位小数: 12.3 gives "12.30", 12.345 gives "12.35".
     */
    public static String doubleFormat(Double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 去掉多余的 ".0": a whole number loses its fraction (1990.0 gives "1990", the cents sent to
     * the server), any other value keeps its decimal text (19.9 gives "19.9").
     */
    public static String doubleTrans(double d) {
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }
}
