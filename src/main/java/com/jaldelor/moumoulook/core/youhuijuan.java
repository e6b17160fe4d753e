/*
 * Maps a coupon state to a drawable for a data-binding adapter: state 1 gives publish_btn, state 3
 * gives shixiao, and any other state gives 0, which the adapter passes to setImageResource on
 * ImageViews only.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class youhuijuan {

    //优惠券列表标签判断
    public static  int youhuijuan(int state ){

        int bg=0;
        if(state==1){
            bg=R.drawable.publish_btn;
        }else if(state==3 ){
            bg=R.drawable.shixiao;
        }
        return  bg;
    }

    @BindingAdapter({"youhuijuan"})
    public static void setBackground(View view, int type) {

        int resIds = youhuijuan(type);
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(resIds);
        }
    }

}
