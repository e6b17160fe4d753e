/*
 * Static accessors that read and write two flags in the app_settings shared-preferences file. Each
 * call goes through SharedPrefsUtils.newInstance with the application-wide context
 * MoAplication.sContext.
 */
package com.jaldelor.moumoulook.core;

import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.utils.SharedPrefsUtils;

public class AppPref {

    public static String APP_SETTINGS = "app_settings";

    /**
     * Returns 0 when no value has been stored yet.
     */
    public static int getIsFirst() {
        int isFirst = SharedPrefsUtils.newInstance(MoAplication.sContext, APP_SETTINGS)
                .getPrefInt("isFirst",0);
        return isFirst;
    }
    public static void setFirst(int isFirst) {
        SharedPrefsUtils.newInstance(MoAplication.sContext,
                APP_SETTINGS).setPrefInt("isFirst",isFirst);
    }
    /**
     * Defaults to false until setFirstIntoMain stores a value.
     */
    public static boolean getIsFirstIntoMain() {
        boolean isFirst = SharedPrefsUtils.newInstance(MoAplication.sContext, APP_SETTINGS)
                .getPrefBoolean("isFirstIntoMain", false);
        return isFirst;
    }
    public static void setFirstIntoMain(boolean isFirst) {
        SharedPrefsUtils.newInstance(MoAplication.sContext,
                APP_SETTINGS).setPrefBoolean("isFirstIntoMain", isFirst);
    }



}
