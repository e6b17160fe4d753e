/*
 * Holds formatting helpers and image-binding adapters for ranking rows: cleaning address strings,
 * scaling amounts down by 100, and mapping certification, role and sex codes to icon resources.
 * leibie and xingbie return a resource id, or 0 when no code matches, and the "ranktype" and
 * "ranksextype" adapters apply that id only to ImageViews.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class rank {

    public static String bankaddress(String address){
        // Both a real null and the literal text "null" become the empty string; any other value is
        // returned unchanged.
        if(address == null){
            address = "";
        }else if(address.equals("null")){
            address = "";
        }
        return address;
    }

        public static String bankamountSum(double amountSum){
            if(amountSum == 0.0){
                return "0.0";
            }
                // Divides by 100 as a double, so 1250.0 gives "12.5" and 5.0 gives "0.05".
                return String.valueOf(amountSum / 100);
        }

    //是否为商家。。普通用户
    public static int leibie(int certificationType,boolean role){
        int bg=0;
        // A true role takes precedence, and the certification type is then ignored.
        if(role){
            bg=R.mipmap.arole;
        }else if(certificationType+""!=null){
            if (certificationType==1){
                bg=R.mipmap.attestation2;
            }else if(certificationType==2){
                bg=R.mipmap.attestation1;
            }
        }
        return  bg;
    }
    @BindingAdapter({"ranktype"})
    public static void setBackground(View view, int type) {
        // Always passes false for role, so only certification types 1 and 2 produce an icon; other
        // types give 0.
        int resIds = leibie(type,false);
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(resIds);
        }
    }


    //性别
    public static int xingbie (int sex){
        int bg=0;
        if (sex==1){
            bg=R.mipmap.gender_man;
        }else if(sex==2){
            bg=R.mipmap.gender_woman;
        }
        return  bg;
    }

        @BindingAdapter({"ranksextype"})
        public static void setBackgroundsex(View view, int type) {

            int resIds = xingbie(type);
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setImageResource(resIds);
            }
        }

}
