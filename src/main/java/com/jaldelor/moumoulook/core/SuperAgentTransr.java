/*
 * Data-binding adapters style agent-level views from an integer level: a badge icon, a centre
 * image, a rounded border background and a button caption. The three setTagtvBg overloads are told
 * apart by view type (ImageView, LinearLayout, Button) and by their binding attribute. Levels with
 * no case leave the view's current image or background as it was.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

public class SuperAgentTransr extends BaseObservable {

    @BindingAdapter({"agentLevel"})
    public static void setTagBg(ImageView view, int agentLevel) {   //设置图片
        // Levels 2, 3 and 4 each pick a badge; 0, 1 or any other level sets nothing.
        switch (agentLevel) {
            case 2:
                view.setImageResource(R.mipmap.diamond);
                break;
            case 3:
                view.setImageResource(R.mipmap.gold_medal);
                break;
            case 4:
                view.setImageResource(R.mipmap.star);
                break;
        }
    }

    @BindingAdapter("agentLeveltv")     //中心 图片
    public static void setTagtvBg(ImageView view, int agentLeveltv) {  //设置中心图片
        // Only level 3 sets the centre image.
        switch (agentLeveltv) {
            case 3:
                view.setImageResource(R.mipmap.zhongxin);
                break;
        }
    }

    @BindingAdapter("agentLevelbg")   //设置背景边框 圆角
    public static void setTagtvBg(LinearLayout view, int agentLevelbg) {
        switch (agentLevelbg) {
            case 2:
                view.setBackgroundResource(R.drawable.yuanjiao_oranage);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.yuanjiao_green);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.yuanjiao_blue);
                break;
        }
    }
    @BindingAdapter("agentLevelbtn") //按钮文字
    public static void setTagtvBg(Button view, int agentLevelbtn) {
        // Level 4 shows "join now"; every other level, including unknown ones, shows "apply now".
        if (4 ==(agentLevelbtn)) {
            view.setText("立即加入");
        } else {
            view.setText("立即申请");
        }
    }
}
