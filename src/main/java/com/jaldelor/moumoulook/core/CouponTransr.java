/*
 * Coupon display helpers and data-binding adapters that use separate attribute names for the
 * coloured and the "hui" variants, instead of a flag argument. Coupon types 1, 2 and 3 each pick a
 * background, sign or unit. Any other type leaves the view as it was. The plain static helpers
 * format an about text, a goods price or sales line, and a goods link placeholder.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.StringUtils;

public class CouponTransr {
    /**
     * Turns a blank about text, as StringUtils.isBlank judges it, into an empty string, and
     * returns any other text unchanged.
     */
    public static String getAbout(String about){
        if (StringUtils.isBlank(about)){
            return "";
        }else {
            return about;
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
     * Sets a background on an ImageView. The same three images are applied to a RelativeLayout by
     * setBackGroundRe.
     */
    @BindingAdapter({"couponTypeBg"})
    public static void setBackGround(ImageView iv, int Bg) {
        switch (Bg) {
            case 1:
                iv.setBackgroundResource(R.mipmap.yellow);
                break;

            case 2:
                iv.setBackgroundResource(R.mipmap.blue1);
                break;

            case 3:
                iv.setBackgroundResource(R.mipmap.green);
                break;
        }
    }
    /**
     * Values 0 and 1 select two arrow images. Any other value leaves the background unchanged.
     */
    @BindingAdapter({"jiantou"})
    public static void setjiantou(ImageView iv, int jiantou) {
        switch (jiantou) {
            case 0:
              iv.setBackgroundResource(R.mipmap.arrow2);
                break;
            case 1:
                iv.setBackgroundResource(R.mipmap.arrow1);
                break;
        }
    }
    @BindingAdapter({"couponTypeBgRe"})
    public static void setBackGroundRe(RelativeLayout iv, int Bg) {
        switch (Bg) {
            case 1:
                iv.setBackgroundResource(R.mipmap.yellow);
                break;

            case 2:
                iv.setBackgroundResource(R.mipmap.blue1);
                break;
            case 3:
                iv.setBackgroundResource(R.mipmap.green);
                break;
        }
    }
    /**
     * Counterpart of setBackGroundRe that uses the grey images for the same three types.
     */
    @BindingAdapter({"couponTypeBghuiRe"})
    public static void setBackGroundhui(RelativeLayout iv, int couponTypeBghuiRe) {
        switch (couponTypeBghuiRe) {
            case 1:
                iv.setBackgroundResource(R.mipmap.grey2);
                break;
            case 2:
                iv.setBackgroundResource(R.mipmap.grey3);
                break;
            case 3:
                iv.setBackgroundResource(R.mipmap.grey1);
                break;
        }
    }
    /**
     * Type 1 shows a currency sign, and type 2 shows the discount double, so 8 shows "8.0".
     */
    @BindingAdapter({"couponTypeLeft", "discount"})
    public static void setTextBgLeft(TextView tv, int couponTypeLeft,double discount) {
        switch (couponTypeLeft) {
            case 1:
                tv.setText("￥");
                tv.setTextColor(Color.parseColor("#ffc11b"));
                break;
            case 2:
                tv.setText(discount+"");
                tv.setTextColor(Color.parseColor("#00a3cf"));
                break;
        }
    }
    /**
     * Same texts as setTextBgLeft, with one fixed colour for both types.
     */
    @BindingAdapter({"couponTypeLefthui", "discounthui"})
    public static void setTextBgLefthui(TextView tv, int couponTypeLefthui,double discounthui) {
        switch (couponTypeLefthui) {
            case 1:
                tv.setText("￥");
                tv.setTextColor(Color.parseColor("#cecccc"));
                break;
            case 2:
                tv.setText(discounthui+"");
                tv.setTextColor(Color.parseColor("#cecccc"));
                break;
        }
    }
    /**
     * The value is shown as given, with no parsing: type 1 gets a currency prefix and type 2 a
     * unit suffix. The text colour is not changed here.
     */
    @BindingAdapter({"couponTypes", "couponTypeVal"})
    public static void setTextBg(TextView tv, int couponTypes,String couponTypeVal) {
        switch (couponTypes) {
            case 1:
                tv.setText("￥"+couponTypeVal);
                break;
            case 2:
                tv.setText(couponTypeVal+"折");
                break;

            case 3:
                tv.setText(couponTypeVal);
                break;
        }
    }
    /**
     * Type 1 shows the whole money amount, and type 2 shows only the discount unit.
     */
    @BindingAdapter({"couponTypeRight", "money"})
    public static void setTextBgRight(TextView tv, int couponTypeRight,int money) {
        switch (couponTypeRight) {
            case 1:
                tv.setText(money+"");
                tv.setTextColor(Color.parseColor("#ffc11b"));
                break;
            case 2:
                tv.setText("折");
                tv.setTextColor(Color.parseColor("#00a3cf"));
                break;
        }
    }
    /**
     * Same texts as setTextBgRight, with one fixed colour for both types.
     */
    @BindingAdapter({"couponTypeRighthui", "moneyhui"})
    public static void setTextBgRighthui(TextView tv, int couponTypeRighthui,int moneyhui) {
        switch (couponTypeRighthui) {
            case 1:
                tv.setText(moneyhui+"");
                tv.setTextColor(Color.parseColor("#cecccc"));
                break;
            case 2:
                tv.setText("折");
                tv.setTextColor(Color.parseColor("#cecccc"));
                break;
        }
    }
    /**
     * Only the exact empty string returns false. Whitespace returns true, and a null address
     * throws.
     */
    public static boolean daohang(String address) {
        if (address.equals("")){
            return false;
        }
        return true;
    }

    /**
     * Type 1 prefixes a yen sign and a space to the float, so 19.9f gives "¥ 19.9". Type 2 casts
     * to int, truncating toward zero, so 1203.7 ends the sales text with 1203. Other types return
     * an empty string.
     */
    public static String goods(float  price,int goodsType) {
        String rs="";
        switch (goodsType){
            case 1:
                rs= "\u00a5 "+price;
                break;
            case 2:
                rs="月销量 "+(int)price;
                break;
        }
        return rs;
    }
    /**
     * Null or empty links, as TextUtils.isEmpty judges them, are replaced by a fixed prompt text.
     */
    public static String goodsLinkUrl(String linkUrL) {
        String rs="";
        if (!TextUtils.isEmpty(linkUrL)){
            rs=linkUrL;
        }else{
            rs="添加商品或URL链接";
        }
        return rs;
    }

}
