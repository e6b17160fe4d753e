/*
 * Supplies data-binding adapters and helpers that turn integer coupon and activity codes into
 * label images, backgrounds, text and text colours on list views. Every adapter except the
 * "Coupon" one leaves the view exactly as it was for codes it does not list, rather than clearing
 * it. Each coloured adapter has a grey counterpart that writes the same content in #cecccc or
 * picks grey backgrounds. The left/right text adapters together show one coupon value split across
 * two TextViews, and Coupon maps a type to a resource id that the "Coupon" adapter sets as the
 * image source.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class adManage {

    //活动列表是否显示活动标签
    public static boolean isShowView(int couponType) {

        // True only for codes 1 and 2; code 3, for which setBackGround still has an image, gives
        // false.
        return couponType == 1 || couponType == 2;
    }

    //投放中  是否在投放中/停止投放
    public static boolean isPutting(int isThrowIn) {
        // Any value other than 1, including 0 and negatives, gives false.
        return isThrowIn == 1;
    }

    //活动列表标签背景判断
    @BindingAdapter({"couponMag"})
    public static void setBackGround(ImageView view, int couponTypeBg) {


        if (String.valueOf(couponTypeBg) != null) {
            // Codes outside 1 to 3 reach the default case and keep the view's previous background.
            switch (couponTypeBg) {
                case 1:
                    view.setBackgroundResource(R.mipmap.quan111);
                    break;
                case 2:
                    view.setBackgroundResource(R.mipmap.quan222);
                    break;
                case 3:
                    view.setBackgroundResource(R.mipmap.quan333);
                    break;
                default:
                    break;

            }
        }
    }

    //箭头图标选择
    @BindingAdapter({"jiantou"})
    public static void setjiantou(ImageView view,int jiantou){

        // 0 picks arrow2 and 1 picks arrow1; any other value keeps the current background.
        switch (jiantou){
            case 0:
                view.setBackgroundResource(R.mipmap.arrow2);
                break;
            case 1:
                view.setBackgroundResource(R.mipmap.arrow1);
                break;
            default:
                break;
        }
    }




    //优惠券标签背景选择
    @BindingAdapter({"couponTypeBgRe"})
    public static void setBackGroundRe(RelativeLayout view, int couponTypeBgRe){

        // Codes 1, 2 and 3 pick yellow, blue1 and green; other codes leave the layout's background
        // unchanged.
        switch (couponTypeBgRe) {
            case 1:
                view.setBackgroundResource(R.mipmap.yellow);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.blue1);
                break;
            case 3:
                view.setBackgroundResource(R.mipmap.green);
                break;
            default:
                break;

        }

    }

    @BindingAdapter({"couponTypeBghuiRe"})
    public static void setBackGroundhui(RelativeLayout view, int couponTypeBghuiRe){

        // Grey counterpart of setBackGroundRe for the same codes: 1, 2 and 3 map to grey2, grey3
        // and grey1, not in numeric order.
        switch (couponTypeBghuiRe) {
            case 1:
                view.setBackgroundResource(R.mipmap.grey2);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.grey3);
                break;
            case 3:
                view.setBackgroundResource(R.mipmap.grey1);
                break;
            default:
                break;

        }

    }

    @BindingAdapter({"couponTypeLeft","discount"})
    public static void setTextBgLeft(TextView view, int couponTypeLeft, double discount){

        // Type 1 shows only the currency sign and ignores discount; type 2 shows the discount
        // through double-to-string conversion, so 8.5 becomes "8.5" and 8 becomes "8.0".
        switch (couponTypeLeft) {
            case 1:
                view.setText("￥");
                view.setTextColor(Color.parseColor("#ffc11b"));
                break;
            case 2:
                view.setText(discount+"");
                view.setTextColor(Color.parseColor("#00a3cf"));
                break;
            default:
                break;
        }

    }

    @BindingAdapter({"couponTypeLefthui","discounthui"})
    public static void setTextBgLefthui(TextView view, int couponTypeLefthui, double discounthui){

        // Same text choice as setTextBgLeft, but both cases use the grey #cecccc.
        switch (couponTypeLefthui) {
            case 1:
                view.setText("￥");
                view.setTextColor(Color.parseColor("#cecccc"));
                break;
            case 2:
                view.setText(discounthui+"");
                view.setTextColor(Color.parseColor("#cecccc"));
                break;
            default:
                break;
        }

    }

    @BindingAdapter({"couponTypes","couponTypeVal"})
    public static void setTextBg(TextView view, int couponTypes, String couponTypeVal){
        // Builds the whole value in one TextView: with couponTypeVal "20", type 1 gives "￥20",
        // type 2 gives "20折" and type 3 gives "20"; no colour is set.
        switch (couponTypes){
            case 1:
                view.setText("￥"+couponTypeVal);
                break;
            case 2:
                view.setText( couponTypeVal+"折");
                break;
            case 3:
                view.setText(couponTypeVal);
                break;
            default:
                break;
        }
    }



    @BindingAdapter({"couponTypeRight","money"})
    public static void setTextBgRight(TextView view, int couponTypeRight, int money){
        // Right half of the pair begun by setTextBgLeft: type 1 puts the integer amount (50
        // becomes "50") after the left "￥", and type 2 puts the 折 suffix after the left discount,
        // each in the matching colour.
        switch (couponTypeRight){
            case 1:
                view.setText(money+"");
                view.setTextColor(Color.parseColor("#ffc11b"));
                break;
            case 2:
                view.setText("折");
                view.setTextColor(Color.parseColor("#00a3cf"));
                break;
            default:
                break;
        }
    }

    @BindingAdapter({"couponTypeRighthui","moneyhui"})
    public static void setTextBgRighthui(TextView view, int couponTypeRighthui, int moneyhui){
        // Grey counterpart of setTextBgRight: the same text for types 1 and 2, both in #cecccc.
        switch (couponTypeRighthui){
            case 1:
                view.setText(moneyhui+"");
                view.setTextColor(Color.parseColor("#cecccc"));
                break;
            case 2:
                view.setText("折");
                view.setTextColor(Color.parseColor("#cecccc"));
                break;
            default:
                break;
        }
    }



    /**
     * Returns the same three images setBackGround uses, but as ids; any type other than 1, 2 or 3
     * gives 0.
     */
    public static int Coupon(int type){
        int bg=0;
        if (type==1){
            bg=R.mipmap.quan111;
        }else if (type==2){
            bg=R.mipmap.quan222;
        }else if(type==3){
            bg=R.mipmap.quan333;
        }
        return  bg;
    }
    @BindingAdapter({"Coupon"})
    public static void setBackground(View view, int type) {
        int resIds = Coupon(type);
        // Views that are not ImageViews are ignored; for an ImageView and a type outside 1 to 3,
        // the id 0 is passed to setImageResource.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(resIds);
        }
    }



    @BindingAdapter({"couponType111","content111","type222"})
    public static void setTextManage(TextView view, int couponType, String content, int type){
        // Only type 1 renders anything; any other type leaves the text and colour untouched.
        // Within it, couponType picks the same formats as setTextBg, with 1 in #ffc11b and 2 or 3
        // in #00a3cf.
        if (type==1){
            switch (couponType){
                case 1:
                    view.setText("￥"+content);
                    view.setTextColor(Color.parseColor("#ffc11b"));
                    break;
                case 2:
                    view.setText(content+"折");
                    view.setTextColor(Color.parseColor("#00a3cf"));
                    break;
                case 3:
                    view.setText(content);
                    view.setTextColor(Color.parseColor("#00a3cf"));
                    break;
                default:
                    break;
            }
        }

    }





}
