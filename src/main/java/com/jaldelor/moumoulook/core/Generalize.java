/*
 * Formats int and long counts as plain decimal strings for data-binding display, without any
 * scaling.
 */
package com.jaldelor.moumoulook.core;

public class Generalize {

    public static String redEnvelopeCount(int redEnvelopeAmount) {
        return String.valueOf(redEnvelopeAmount);
    }

    public static String goods(long money) {
        return money + "";
    }
}
