/*
 * Data-binding helpers for the personal center: a gender icon chosen from a sex code, and a money
 * amount divided by 100 for display.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.StringUtils;

public class IncomTransr {

    /**
     * 个人中心 性别
     */
    @BindingAdapter({"relationUserSex"})
    public static void setSexBg(ImageView imageView, int relationUserSex) {
        // 1 selects the female icon and 0 the male icon; other codes leave the current image.
        if (1 == relationUserSex) {
            imageView.setImageResource(R.mipmap.friendlist_gender_woman);
        }
        if (relationUserSex == 0) {
            imageView.setImageResource(R.mipmap.friendlist_gender_man);
        }
    }


    public static String money(int money) {
        // Zero returns "0.00". Other amounts are divided by 100.00 with no fixed format, so 1234
        // gives "12.34" but 100 gives "1.0".
        if (StringUtils.isBlank(String.valueOf(money)) || money == 0) {
            return "0.00";
        } else {
            return String.valueOf(money / 100.00);
        }
    }

}
