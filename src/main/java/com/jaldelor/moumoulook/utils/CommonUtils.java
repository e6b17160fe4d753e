package com.jaldelor.moumoulook.utils;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small helpers shared by the screens.
 */
public class CommonUtils {

    /**
     * Puts the pages into a new list, in the order given (the pager's tab order).
     */
    public static List<Fragment> set(Fragment... fragments) {
        return new ArrayList<>(Arrays.asList(fragments));
    }
}
