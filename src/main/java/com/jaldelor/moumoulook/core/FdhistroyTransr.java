/*
 * Formats an amount in hundredths as text, so 250 gives "2.5元", while 0 maps to a fixed label.
 */
package com.jaldelor.moumoulook.core;

public class FdhistroyTransr   {
    public static String getMoney(int money){
        if (money==0){
            return "公告";
        }
        double v= (double) money/ (double) 100;
        return v + "元";
    }
}
