package com.jaldelor.moumoulook.utils;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 把页面放进一个新的列表, in the order given (the pager's tab order).
     */
    public static List<Fragment> set(Fragment... fragments) {
        return new ArrayList<>(Arrays.asList(fragments));
    }
}
