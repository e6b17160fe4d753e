/*
 * Data-binding adapters and helpers that choose backgrounds, images and texts for feed items from
 * integer and boolean fields: certification badge, red-packet button, like and comment counts,
 * money amounts in hundredths, claim state and coupon style. Android data binding selects each
 * @BindingAdapter method by its attribute names, so renaming an attribute string detaches it from
 * any layout that uses it. setVisible and leibie are plain static helpers, and setBg delegates to
 * leibie.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class CircleTransr {
    //判断是否显示标记
    public static boolean setVisible(int advertType){
        // Only advertType 4 shows the mark; every other value hides it.
        if(4 == advertType){
                return true;
        }
        return false;
    }
    @BindingAdapter({"publishUserCertificate", "role"})
    public static void setBg(ImageView tv, int publishUserCertificate,boolean role) {
        // leibie returns 0 for an unknown certificate, and setBackgroundResource(0) clears the
        // background.
        int resIds= leibie(publishUserCertificate, role);
        tv.setBackgroundResource(resIds);
    }

    /**
     * Certificates 1 and 2 each select their own badge image; any other value returns 0.
     */
    public static int leibie(int publishUserCertificate,boolean role){
        int bg=0;
        if(publishUserCertificate==1){
            bg= R.mipmap.rzuser_i;
        }else if(publishUserCertificate==2){
            bg= R.mipmap.rzshanghu_i;
        }
        return bg;
    }
    //红包开背景
    @BindingAdapter({"fetchFlag", "isOpenRedPicket"})
    public static void setkaiBg(Button tv, boolean fetchFlag,boolean isOpenRedPicket) {
       // An opened packet takes precedence over fetchFlag. Otherwise the button is made clickable,
       // focusable and enabled, and its image depends on fetchFlag.
       if(isOpenRedPicket){
          tv.setBackgroundResource(R.mipmap.opened_img);
       }else{
           if(fetchFlag){
               tv.setClickable(true);
               tv.setFocusable(true);
               tv.setEnabled(true);
               tv.setBackgroundResource(R.mipmap.kai_btngrey);
           }else{
               tv.setClickable(true);
               tv.setFocusable(true);
               tv.setEnabled(true);
               tv.setBackgroundResource(R.mipmap.kai_btn);
           }
       }
    }
    //判断是否点过赞
    @BindingAdapter("isPraised")
    public static void setZanText(ImageView tv, boolean  isPraised) {
        if(isPraised){
         tv.setBackgroundResource(R.mipmap.enjoy_focus_icon);
        }else{
            tv.setBackgroundResource(R.mipmap.enjoy_icon);
        }
    }
    /**
     * A zero count shows a fixed text label instead of the number.
     */
    @BindingAdapter("praisedCount")
    public static void setZanText(TextView tv, int  praisedCount) {
        if(praisedCount==0){
            tv.setText("点赞");
        }else{
            tv.setText(String.valueOf(praisedCount));
        }
    }
    /**
     * Same rule as the praise count: zero shows a fixed label, and any other value shows the
     * number.
     */
    @BindingAdapter("commentsCount")
    public static void setCommitText(TextView tv, int  commentsCount) {
        if(commentsCount==0){
            tv.setText("评论");
        }else{
            tv.setText(String.valueOf(commentsCount));
        }
    }
    /**
     * Amounts are in hundredths: current 1250 shows 12.5. When current is 0, the base amount is
     * shown instead, so baseMoney 500 shows 5.0.
     */
    @BindingAdapter({"currentMoney", "baseMoney"})
    public static void setCommitText(TextView tv, int current,int allMoney) {
        if(current==0){
            tv.setText(String.valueOf(Double.valueOf(allMoney)/100.00));
        }else{
            tv.setText(String.valueOf(Double.valueOf(current)/100.00));

        }
    }
    /**
     * Text and background switch together on fetchFlag, so both always reflect the same state.
     */
    @BindingAdapter("fetchFlag")
    public static void setcardText(TextView tv, boolean  fetchFlag) {
        if(fetchFlag){
            tv.setText("已领取");
            tv.setBackgroundResource(R.drawable.btn_circle_green);
        }else{
            tv.setText("领取");
            tv.setBackgroundResource(R.drawable.btn_circle);
        }
    }
    /**
     * Only advertType 3 changes the view. couponType 1 and 2 append a unit and set a matching
     * colour, and type 3 shows the value as given. Any other couponType, or any other advertType,
     * leaves the previous text and colour untouched.
     */
    @BindingAdapter({"advertType", "couponType", "couponTypeVal"})
    public static void setllbg(TextView tv, int advertType, int couponType,String couponTypeVal) {
        //advertType值为3时展示优惠券
        if(3 == advertType){
            switch (couponType) {
                case 1:
                    tv.setText(couponTypeVal+"元");
                    tv.setTextColor(Color.parseColor("#ffc11c"));
                    break;
                case 2:
                    tv.setText(couponTypeVal+"折");
                    tv.setTextColor(Color.parseColor("#00a3cf"));
                    break;
                case 3:
                    tv.setText(couponTypeVal);
                    tv.setTextColor(Color.parseColor("#6ee34c"));
                    break;

            }

        }
    }
    /**
     * Uses the same advertType 3 gate as setllbg and picks one of three coupon backgrounds. Other
     * values leave the background as it was.
     */
    @BindingAdapter({"advertType", "couponType"})
    public static void setrlbg(RelativeLayout rl, int advertType, int couponType) {
        //advertType值为3时展示优惠券
        if(3 == advertType){
            switch (couponType) {
                case 1:
                    rl.setBackgroundResource(R.mipmap.quan111);
                    break;
                case 2:
                    rl.setBackgroundResource(R.mipmap.quan222);
                    break;
                case 3:
                    rl.setBackgroundResource(R.mipmap.quan333);
                    break;

            }

        }
    }

    /**
     * pointType is a boxed Integer, so the bound value must not be null or unboxing throws. The
     * value 1 selects the alternate icon, and anything else selects the default.
     */
    @BindingAdapter("point")
    public static void setInterPoint(ImageView iv, Integer pointType) {
        if (pointType==1){
            iv.setImageResource(R.mipmap.message_o_icon2);
        }else {
            iv.setImageResource(R.mipmap.message_o_icon);
        }
    }
}
