/*
 * Formats task-list rows and launches a share: getTaskType gives a button caption for a finish
 * state, getResId pairs a background drawable with a text colour for the "type" adapter, and two
 * reward adapters pick an image and text from a type string, an amount string and a valueType. The
 * valueType decides which type string stands for growth value and which for cash, and cash amounts
 * are divided by 100 before display. share builds a link keyed by UserPref.getUserId(), hands it
 * to the share helper, and after a successful share calls pTask.taskList with the given isQueryint
 * and taskId.
 */
package com.jaldelor.moumoulook.core;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.presenter.PTask;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.umsdk.share.utils.Share;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class TaskTransr {
    /**
     * 0 gives "done", 1 gives "claim reward", and 2 or any other value keeps the "go now" default
     * set on the first line.
     */
    public static String getTaskType(int isFinish) {
        String result = "立即前往";
        if (isFinish == 0) {
            result = "已完成";
        } else if (1 == isFinish) {
            result = "领取奖励";
        } else if (2 == isFinish) {
            result = "立即前往";
        }
        return result;
    }

    /**
     * Returns {background drawable id, ARGB text colour}; for types other than 0, 1 and 2 both
     * slots stay 0, which clears the background and makes the text fully transparent when
     * getBackground applies them.
     */
    public static int[] getResId(int loadType) {
        int bg = 0;
        int txtColor = 0;
        int[] resIds = new int[2];
        if (loadType == 0) {
            bg = R.drawable.item_task_white;
            txtColor = Color.parseColor("#999999");
        } else if (loadType == 1) {
            bg = R.drawable.item_task_red;
            txtColor = Color.parseColor("#ffffff");
        } else if (loadType == 2) {
            bg = R.drawable.item_zhekou_zhekou_circle;
            txtColor = Color.parseColor("#ffffff");
        }
        resIds[0] = bg;
        resIds[1] = txtColor;
        return resIds;
    }

    @BindingAdapter("type")
    public static void getBackground(View view, int type) {
        int[] resIds = getResId(type);
        // Views that are not TextViews are left alone; Button extends TextView, so buttons are
        // styled too.
        if (view instanceof TextView) {
            TextView textView = ((TextView) view);
            textView.setBackgroundResource(resIds[0]);
            textView.setTextColor(resIds[1]);
        }
    }


    /**
     * 请求任务加载方式判断赋值
     *
     * @param type   类型
     * @param valueType 值类型
     */
    @BindingAdapter({"type", "valueType"})
    public static void setAnimationBg(ImageView view, String type, int valueType) {//设置动画
        // The three checks test distinct values, so at most one applies. For valueType 0, "1"
        // shows task01 and "0" task02; valueType 1 swaps them; valueType 2 always shows task01.
        // Any other valueType or type string leaves the image unchanged.
        if (valueType == 0) {
            if ("1".equals(type)) {
                view.setImageResource(R.mipmap.task01);
            } else if ("0".equals(type)) {
                view.setImageResource(R.mipmap.task02);
            }
        }
        if (valueType == 1) {
            if ("0".equals(type)) {
                view.setImageResource(R.mipmap.task01);
            } else if ("1".equals(type)) {
                view.setImageResource(R.mipmap.task02);
            }
        }
        if (valueType == 2) {

            view.setImageResource(R.mipmap.task01);
        }
    }

    /**
     * 请求任务加载方式判断赋值
     *
     * @param type  类型
     * @param value 返回钱
     */

    @BindingAdapter({"type", "value", "valueType"})
    public static String setAnimationtv(TextView view, String type, String value, int valueType) {//设置动画文字
        String task;
        // Uses the same type-to-kind mapping as setAnimationBg, so for every valueType the
        // growth-value text goes with task01 and the cash text with task02.
        switch (valueType) {
            case 0: {
                if ("1".equals(type)) {
                    task = "成长值 +" + value;
                    view.setTextColor(Color.parseColor("#ffa403"));
                } else if ("0".equals(type)) {
                    // Double.valueOf throws NumberFormatException for non-numeric text and
                    // NullPointerException for null. The amount is in hundredths: "250" becomes
                    // 2.5 and shows "零钱 +2.5", while "200" shows "零钱 +2.0" because Double text
                    // keeps one decimal.
                    Double value1 = Double.valueOf(value);
                    Double msg = value1 / 100;
                    task = "零钱 +" + msg;
                    view.setTextColor(Color.parseColor("#f75041"));
                } else {
                    task = "";
                }
            }
            break;
            case 1: {
                if ("0".equals(type)) {
                    task = "成长值 +" + value;
                    view.setTextColor(Color.parseColor("#ffa403"));
                } else if ("1".equals(type)) {
                    Double value1 = Double.valueOf(value);
                    Double msg = value1 / 100;
                    task = "零钱 +" + msg;
                    view.setTextColor(Color.parseColor("#f75041"));
                } else {
                    task = "";
                }
            }
            break;
            case 2: {
                // valueType 2 ignores type and always treats value as growth value, shown as
                // given.
                task = "成长值 +" + value;
                view.setTextColor(Color.parseColor("#ffa403"));
            }
            break;
            // Unknown valueTypes clear the text but keep the previous text colour.
            default: {
                task = "";
            }
        }

        view.setText(task);
        return task;
    }

    /**
     * 任务数值赋值
     *
     * @param type  类型
     * @param value 返回钱
     */

    @BindingAdapter({"type", "value", "valueType"})
    public static String setTaskText(TextView view, String type, String value, int valueType) {// 根据值加颜色和正负
        // Follows the same mapping and colours as setAnimationtv but shows only the signed amount,
        // e.g. cash "150" becomes "+1.5" and growth "20" becomes "+20".
        String valueNum;
        switch (valueType) {
            case 0: {
                if ("1".equals(type)) {
                    view.setTextColor(Color.parseColor("#ffa403"));    
                    valueNum = "+" + value;
                } else if ("0".equals(type)) {
                    view.setTextColor(Color.parseColor("#f75041"));
                    Double value1 = Double.valueOf(value);
                    Double msg = value1 / 100;
                    valueNum = "+" + msg;
                } else {
                    valueNum = "";
                }
            }
            break;
            case 1: {
                if ("0".equals(type)) {
                    view.setTextColor(Color.parseColor("#ffa403"));
                    valueNum = "+" + value;
                } else if ("1".equals(type)) {
                    view.setTextColor(Color.parseColor("#f75041"));
                    Double value1 = Double.valueOf(value);
                    Double msg = value1 / 100;
                    valueNum = "+" + msg;
                } else {
                    valueNum = "";
                }
            }
            break;
            case 2: {
                view.setTextColor(Color.parseColor("#ffa403"));
                valueNum = "+" + value;
            }
            break;
            default: {
                valueNum = "";
            }
        }

        view.setText(valueNum);
        return valueNum;
    }

    /**
     * Parameters are final because the anonymous listener below captures them.
     */
    public static void share(final int isQueryint, final int taskId,final Activity activity,final PTask pTask) {
        String title = "广告爱发谁就发谁，现金看广告就能抢";
        String text = "全民营销时代，你的广告你做主。即刻下载领取更多红包";
        // The share page link carries the id from UserPref.getUserId() as its key query parameter.
        String url = UrlConstants.urlShare + "/static/H5-3.0/share.html?key=" + UserPref.getUserId();
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.d("plat", "platform" + platform);
                // A save to WeChat favourites, detected by the enum name, only shows "saved";
                // every other platform counts as a share and reports the task through pTask.
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    T.showShort(activity, "收藏成功");
                } else {
                    //分享成功
                    T.showShort(activity, "分享成功");
                    pTask.taskList(10014, isQueryint, taskId, true);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Errors are only logged: no toast is shown and the task is not reported.
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // Cancelling shows a toast and does not report the task.
                T.showShort(activity, "分享取消");
            }
        };
                Share.shareMethod(activity, title, text, url, umShareListener);

    }
}
