/*
 * Translates a seller category code into its Chinese display label with a switch; codes 1 to 10
 * each have one label, with 8 meaning "other" even though 9 and 10 follow it.
 */
package com.jaldelor.moumoulook.core;

public class SellerCode {
    public static String geSellerMsg(int sellerCode){
        // Codes outside 1 to 10, such as 0 or negatives, match no case and return this initial
        // value.
        String sellerMsg = "";
        switch (sellerCode){
            case 1:
                sellerMsg = "美食";
                break;
            case 2:
                sellerMsg = "美容";
                break;
            case 3:
                sellerMsg = "休闲食品";
                break;
            case 4:
                sellerMsg = "生鲜水果";
                break;
            case 5:
                sellerMsg = "特产";
                break;
            case 6:
                sellerMsg = "装修家政";
                break;
            case 7:
                sellerMsg = "房产交易";
                break;
            case 8:
                sellerMsg = "其他";
                break;
            case 9:
                sellerMsg = "数码";
                break;
            case 10:
                sellerMsg = "网咖";
                break;
        }
        return sellerMsg;
    }
}
