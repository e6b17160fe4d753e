/*
 * Data-binding helpers for recharge and payment screens: a badge drawable for hot items, and
 * string forms of coin counts and amounts. Several amounts are divided by 100, some in integer and
 * some in double arithmetic, so the results differ in how fractions show.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.Utils;

public class Pay {
    /*超值标 带表*/
    public static int biaozhi(int hotFlag){
        // Only hotFlag 1 selects the badge; any other value returns 0, meaning no resource.
        int resId=0;
        if(hotFlag==1){
            resId= R.mipmap.chaozhi;
        } else {
            resId=0;
        }
        return resId;
    }


    @BindingAdapter({"hotFlag"})
    public static void setBackground(View view, int hotFlag) {
        int resIds = biaozhi(hotFlag);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resIds);
        }
    }

    /*兑换金额*/
    public static String exchangeCoinsGgb(int exchangeCoins){
        return String.valueOf(exchangeCoins)+"广告币";
    }
    public static String exchangeCoinsXfj(int exchangeCoins){
        return String.valueOf(exchangeCoins)+"消费金";
    }

    /*赠送数量*/
    public static String additionalCoins(int additionalCoins){
        return String.valueOf(additionalCoins) ;
    }
    /*充值金额*/
    public static String rechargeMoney(int rechargeMoney){
        // Integer division drops the remainder: 1999 gives "19".
        return  String.valueOf(rechargeMoney / 100);
    }

    /*支付金*/
    public static String payPirce (int price0){
        // Double division keeps the fraction: 1999 gives "19.99".
        return String.valueOf(price0*1.0/100) ;
    }

    /*广告币*/
    public static String ggb(int ggb){
        return String.valueOf(ggb) ;
    }
    /*消费金*/
    public static String xfj(Double xfc){
        return String.valueOf(Utils.formartDouble(xfc)) ;
    }
    /*礼券*/
    public static String lq(int lq){
        // Divides by 100.0, so 250 gives "2.5".
        return String.valueOf(lq/100.0) ;
    }
    /*搜索*/
    public static boolean payContent(String content){
        // Returns false for null or empty text and true otherwise.
        return content == null || content.equals("")?false :true ;
    }
}
