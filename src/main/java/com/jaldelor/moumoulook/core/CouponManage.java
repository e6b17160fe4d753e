/*
 * Binding adapters and helpers for coupon items, where a coupon type (1 to 3) and a flag choose
 * background images, texts and text colours. coupon() maps type and flag to a mipmap id, and
 * setBackground applies it. The left and right adapters split a coupon's value across two views,
 * with a sign or discount on one side and an amount or unit on the other. In the text adapters,
 * flag 0 selects one fixed colour and the other branch a type-specific colour. Several adapters
 * share a Java name but differ in their attribute sets, which is how bindings tell them apart.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.StringUtils;

public class CouponManage  {
    /**
     * For types 1 to 3, flag 1 gives one image and any other flag a second image; for example,
     * coupon(2, 0) returns grey3. Any type outside 1 to 3 returns 0.
     */
    public static int coupon(int Type,int flag){
        int bg=0;
        if(Type==1){
            if(flag==1){
                bg= R.mipmap.yellow;
            }else{
                bg= R.mipmap.grey2;
            }
        }else if(Type==2){
            if(flag==1){
                bg= R.mipmap.blue1;
            }else{
                bg= R.mipmap.grey3;
            }
        }else if(Type==3){
            if(flag==1){
                bg= R.mipmap.green;
            }else{
                bg= R.mipmap.grey1;
            }
        }
        return bg;
    }

    @BindingAdapter({"couponType", "couponFlag"})
    public static void setBackground(View view, int type,int flag) {
        int resIds= coupon(type, flag);
        // Views that are not ImageViews are ignored, so the binding has no effect on them.
        if (view instanceof ImageView) {
            ImageView tv = (ImageView) view;
            tv.setBackgroundResource(resIds);
        }
    }
        /**
         * Type 1 gives a currency sign, a space and Couponssum, so message(1, 50, m, 0) returns "￥
         * 50". Type 2 gives the discount followed by a unit. Type 3 returns the Message argument
         * unchanged, and other types return an empty string.
         */
        public static String message(int CouponType,int Couponssum,String Message,int Couponsdiscount){
            if(String.valueOf(CouponType)==null){
                Message="";
            }else if(CouponType==1){
                Message= "￥ "+String.valueOf(Couponssum);
            }else if(CouponType==2){
                Message=String.valueOf(Couponsdiscount)+" 折";
            }else if(CouponType!=3){
                Message="";
            }
            return Message;
        }
        /**
         * Every '-' becomes '.', but endDate is converted only when startDate contains a dash.
         * When startDate has no dash, both parts stay empty and the result is just "-". A null
         * startDate throws.
         */
        public static String Date1(String startDate,String endDate){
            String StartDate = "";
            String EndDate = "";
            if(startDate.contains("-")){
                StartDate = startDate.replace("-", ".");
                if(endDate.contains("-")){
                    EndDate=endDate.replace("-", ".");
                }
            }
            return StartDate+"-"+EndDate;

    }
        @BindingAdapter({"couponTypeLeft", "discount","flag"})
        public static void setTextManage(TextView tv, int couponTypeLeft,double discount,int flag) {
            // Type 1 shows a currency sign, and type 2 shows the discount double as text, so 8
            // shows "8.0" and 8.5 shows "8.5". Other types leave the view unchanged.
            switch (couponTypeLeft) {
                case 1:
                    if(flag==0){
                        tv.setText("￥");
                        tv.setTextColor(Color.parseColor("#cecccc"));
                    }else{
                        tv.setText("￥");
                        tv.setTextColor(Color.parseColor("#ffc11b"));
                    }
                    break;
                case 2:
                    if(flag==0){
                        tv.setText(discount+"");
                        tv.setTextColor(Color.parseColor("#cecccc"));
                    }else{
                        tv.setText(discount+"");
                        tv.setTextColor(Color.parseColor("#00a3cf"));
                    }
                    break;
            }
        }
    @BindingAdapter({"couponTypeRight", "money","flagRight"})
    public static void setTextBgRight(TextView tv, int couponTypeRight,int money,int flag) {
        // Complements the left-side adapter. Type 1 shows the whole money amount, and type 2 shows
        // only the discount unit.
        switch (couponTypeRight) {
            case 1:
                if(flag==0){
                    tv.setText(money+"");
                    tv.setTextColor(Color.parseColor("#cecccc"));
                }else{
                    tv.setText(money+"");
                    tv.setTextColor(Color.parseColor("#ffc11b"));
                }

                break;
            case 2:
                if(flag==0){
                    tv.setText("折");
                    tv.setTextColor(Color.parseColor("#cecccc"));
                }else{
                    tv.setText("折");
                    tv.setTextColor(Color.parseColor("#00a3cf"));
                }
                break;
        }
    }
        /**
         * Selected by the shiwu/flagshiwu attributes. Flags other than 0 and 1 leave the text and
         * colour unchanged.
         */
        @BindingAdapter({"shiwu", "flagshiwu"})
        public static void setTextBgRight(TextView tv, String shiw,int flagshiwu) {
            switch (flagshiwu) {
                case 0:
                    tv.setText(shiw);
                    tv.setTextColor(Color.parseColor("#cecccc"));
                    break;
                case 1:
                    tv.setText(shiw);
                    tv.setTextColor(Color.parseColor("#ffc11b"));
                    break;

            }
        }
        /**
         * Sets the title text for flags 0 and 1 only, each with its own colour.
         */
        @BindingAdapter({"couponFlag", "couponTitle"})
        public static void setTextManage(TextView tv, int couponFlag,String couponTitle) {
            switch (couponFlag) {
                case 0:
                    tv.setText(couponTitle);
                    tv.setTextColor(Color.parseColor("#cecccc"));
                    break;
                case 1:
                    tv.setText(couponTitle);
                    tv.setTextColor(Color.parseColor("#333333"));
                    break;

            }
        }
    /**
     * Text and colour are set only when the date contains '-', so other strings leave the view
     * untouched. A null date throws.
     */
    @BindingAdapter({"startDateFlag", "startDate"})
    public static void setTextManage1(TextView tv, int startDateFlag,String startDate) {
        switch (startDateFlag) {
            case 0:
                if(startDate.contains("-")){
                    tv.setText(startDate.replace("-", "."));
                    tv.setTextColor(Color.parseColor("#cecccc"));
                }
                break;
            case 1:
                if(startDate.contains("-")){
                    tv.setText(startDate.replace("-", "."));
                    tv.setTextColor(Color.parseColor("#656565"));
                }
                break;

        }
    }
    /**
     * Prefixed with '-' so that the start and end views read together as a range.
     */
    @BindingAdapter({"endDateFlag", "endDate"})
    public static void setTextManage2(TextView tv, int endDateFlag,String endDate) {
        switch (endDateFlag) {
            case 0:
                if(endDate.contains("-")){
                    tv.setText("-"+endDate.replace("-", "."));
                    tv.setTextColor(Color.parseColor("#cecccc"));
                }

                break;
            case 1:
                if(endDate.contains("-")){
                    tv.setText("-"+endDate.replace("-", "."));
                    tv.setTextColor(Color.parseColor("#656565"));
                }
                break;

        }
    }
    /**
     * Changes only the colour and never the text, for flags 0 and 1.
     */
    @BindingAdapter({"dateFlag"})
    public static void setTextManage0(TextView tv, int dateFlag) {
        switch (dateFlag) {
            case 0:
                tv.setTextColor(Color.parseColor("#cecccc"));
                break;
            case 1:
                tv.setTextColor(Color.parseColor("#999999"));
                break;

        }
    }


    /**
     * True for coupon types 1 and 2 only.
     */
    public static boolean isShowView(int coupontype) {
        if (1==coupontype||2==coupontype){
            return true;
        }
        return false;
    }

    /**
     * True only when isThrowin is 1.
     */
    public static boolean isPutting(int isThrowin) {
        if (1==isThrowin){
            return true;
        }
        return false;
    }

    /**
     * Returns false when the address is blank as StringUtils.isBlank judges it, and true
     * otherwise.
     */
    public static boolean daohang(String address) {
        if (StringUtils.isBlank(address)){
            return false;
        }
        return true;
    }
}
