/*
 * Data-binding adapters for the personal and merchant certification screens. Each one maps integer
 * status or result codes from the layout onto a view's visibility, text, enabled state or button
 * background. Codes outside the handled cases leave the view as it was, so the layout's initial
 * values stay until a known code arrives.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class PersonCertificationTransr {

    /**
     * 失败原因
     */
    @BindingAdapter({"state"})
    public static void setVisible(ImageView view, int state) {
        // The failure-reason image shows only for state 2; GONE also removes its space from the
        // layout.
        if (2 == state) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"states", "certificationType"})
    public static void setText(TextView textView, int states, int certificationType) {
        // States 0 and 1 show the same in-review message. In state 2 the text depends on
        // certificationType, 1 for personal and 2 for merchant. Other types and other states leave
        // the text unchanged.
        switch (states) {
            case 0:
                textView.setText("您的资料正在审核中...");
                break;
            case 1:
                textView.setText("您的资料正在审核中...");
                break;
            case 2:
                if (1 == certificationType) {
                    textView.setText("恭喜您，已经通过了个人认证审核。");
                } else if (2 == certificationType) {
                    textView.setText("恭喜您，已经通过了商户认证审核。");
                }

                break;
            case 3:
                textView.setText("您的资料审核失败...");
                break;
            case 4:
                textView.setText("您的资料已失效...");
                break;
        }
    }

    /**
     * 个人认证 设置选择
     */

    @BindingAdapter({"ststuss", "result", "certificationType", "location"})
    public static void setFocus(View editText, int ststuss, int result, int certificationType, int location) {
        // Only result and ststuss decide the outcome. With result 1, ststuss 1 disables the input
        // and any other value enables it; other results leave it as is.
        if (1 == result) {
            if (1 == ststuss) {
                editText.setEnabled(false);
            } else {
                editText.setEnabled(true);

            }

        }
    }

    /**
     * 设置背景图片
     */

    @BindingAdapter({"satateBtn", "resultBtn", "certificationType", "location"})
    public static void setBg(Button button, int satateBtn, int resultBtn, int certificationType, int location) {
        // With resultBtn 1, state 1 shows the grey background and makes the button unclickable,
        // while other states restore the active look. resultBtn 2 is always active, and other
        // values change nothing.
        if (1 == resultBtn) {
            if (1 == satateBtn) {
                button.setBackgroundResource(R.drawable.sign_task_hui);
                button.setClickable(false);
            } else {
                button.setBackgroundResource(R.drawable.sign_task);
                button.setClickable(true);

            }

        } else if (2 == resultBtn) {
            button.setBackgroundResource(R.drawable.sign_task);
            button.setClickable(true);
        }
    }

    /**
     * Pop
     */


    @BindingAdapter({"resultPerson"})
    public static void setTextPop(TextView textView, int resultPerson) {
        // 1 offers to edit the existing user certification and 2 to certify as a user; other
        // values keep the current text.
        if (1 == resultPerson) {
            textView.setText("修改认证用户资料");
        }
        if (2 == resultPerson) {
            textView.setText("认证为用户");
        }

    }

    /*商户 Pop*/

    @BindingAdapter({"resultBusiness"})
    public static void setText1Pop(TextView textView, int resultBusiness) {
        // Applies the same rule as setTextPop with the merchant wording.
        if (1 == resultBusiness) {
            textView.setText("修改认证商户资料");
        }
        if (2 == resultBusiness) {
            textView.setText("认证为商户");
        }

    }

    @BindingAdapter("content")
    public static void setBindText(Button button, String phone) {
        // A null or empty phone shows the bind label; any number shows the change label.
        if (TextUtils.isEmpty(phone)){
            button.setText("绑定手机");
        }else{
            button.setText("更换手机");
        }
    }
}
