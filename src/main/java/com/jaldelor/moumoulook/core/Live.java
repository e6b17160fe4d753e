/*
 * Maps a lock value to 2 when it is set and to 1 when it is null or empty, and formats counts as
 * text.
 */
package com.jaldelor.moumoulook.core;

public class Live {
    public static int lock(String lockLive) {
         return null!=lockLive && !lockLive.equals("")? 2 : 1 ;
    }

    public static String number(int number) {
        return number + "";
    }
}
