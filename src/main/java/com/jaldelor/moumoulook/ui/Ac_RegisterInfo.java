/*
 * Collects four survey answers on a registration screen, each one a choice from a row of radio
 * buttons, and submits them as a profile update. Each tap on an option restyles its row so only
 * that option looks selected and writes the option's label into that row's text view. The start
 * button checks those four text views in order, turns the checked buttons into numeric codes in a
 * parameter map, and sends the map with an HTTP GET. A JSON reply whose result is "1" opens
 * MainActivity and closes this screen. Umeng analytics is told about each resume and pause.
 */
package com.jaldelor.moumoulook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The layout comes from the xUtils ContentView annotation, and each ViewInject field below is
 * bound to the view with the given id, so a renamed id has to change in both the layout and the
 * annotation.
 */
@ContentView(R.layout.ac_registerinfo)
public class Ac_RegisterInfo extends BaseActivity {
    /**
     * Two-option row: tapping one button highlights it and resets the other; at submit time nan
     * gives sex "1" and nv gives sex "2".
     */
    @ViewInject(R.id.nv)
    RadioButton nv;
    @ViewInject(R.id.nan)
    RadioButton nan;
    /**
     * Two-option row submitted as married, where yihun gives "2" and weihun gives "1", the reverse
     * of their field order.
     */
    @ViewInject(R.id.yihun)
    RadioButton yihun;
    @ViewInject(R.id.weihun)
    RadioButton weihun;
    /**
     * Seven-option age row whose submitted codes are not in button order: age1 sends ageGroup "7",
     * and age2 through age7 send "1" through "6".
     */
    @ViewInject(R.id.age1)
    RadioButton age1;
    @ViewInject(R.id.age2)
    RadioButton age2;
    @ViewInject(R.id.age3)
    RadioButton age3;
    @ViewInject(R.id.age4)
    RadioButton age4;
    @ViewInject(R.id.age5)
    RadioButton age5;
    @ViewInject(R.id.age6)
    RadioButton age6;
    @ViewInject(R.id.age7)
    RadioButton age7;
    /**
     * Six-option salary row whose codes follow the button order, so monthlyPay1 through
     * monthlyPay6 send salary "1" through "6".
     */
    @ViewInject(R.id.monthlyPay1)
    RadioButton monthlyPay1;
    @ViewInject(R.id.monthlyPay2)
    RadioButton monthlyPay2;
    @ViewInject(R.id.monthlyPay3)
    RadioButton monthlyPay3;
    @ViewInject(R.id.monthlyPay4)
    RadioButton monthlyPay4;
    @ViewInject(R.id.monthlyPay5)
    RadioButton monthlyPay5;
    @ViewInject(R.id.monthlyPay6)
    RadioButton monthlyPay6;

    /**
     * Each text view holds the label of the last option tapped in its row and also serves as the
     * test that the row was answered: a blank text blocks submission.
     */
    @ViewInject(R.id.tv_diaocha1)
    TextView tv_diaocha1;
    @ViewInject(R.id.tv_diaocha2)
    TextView tv_diaocha2;
    @ViewInject(R.id.tv_diaocha3)
    TextView tv_diaocha3;
    @ViewInject(R.id.tv_diaocha4)
    TextView tv_diaocha4;

    /**
     * Parameter map for the update request; it is replaced on every click, so its values exist
     * only while the btn_start branch fills and sends it.
     */
    HashMap<String, String> map;

    /**
     * One click handler for the back area, every option button and the start button, dispatched on
     * the view id; an id listed here without a matching case only resets map.
     */
    @Event(value = {R.id.linearLayout_back_account, R.id.nan, R.id.nv, R.id.yihun, R.id.weihun, R.id.age1, R.id.age2, R.id.age3,
            R.id.age4, R.id.age5, R.id.age6, R.id.age7, R.id.monthlyPay1, R.id.monthlyPay2, R.id.monthlyPay3, R.id.monthlyPay4,
            R.id.monthlyPay5, R.id.monthlyPay6, R.id.btn_start}, type = View.OnClickListener.class)
    private void setOnEvent(View view) {
        // A fresh map on each click means no answer is carried between clicks, and everything sent
        // is read from the buttons' checked state at submit time.
        map = new HashMap<String, String>();
        switch (view.getId()) {
            // Leaving through the back area sends nothing, and any answers chosen so far are lost.
            case R.id.linearLayout_back_account:
                finish();
                break;
            case R.id.nv:
                // The chosen option gets the xuanze colour as its background, and its sibling goes
                // back to the linearlayoutyuanjiao1 drawable, so only the latest tap in the row is
                // highlighted.
                nv.setBackgroundResource(R.color.xuanze);
                nan.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha1.setText("女");
                break;
            case R.id.nan:
                nan.setBackgroundResource(R.color.xuanze);
                nv.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha1.setText("男");
                break;
            case R.id.yihun:
                yihun.setBackgroundResource(R.color.xuanze);
                weihun.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha2.setText("已婚");
                break;
            case R.id.weihun:
                weihun.setBackgroundResource(R.color.xuanze);
                yihun.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha2.setText("未婚");
                break;
            // The age cases repeat the pattern over seven buttons: the tapped one is highlighted
            // and all six others are reset before its label goes to tv_diaocha3. An added option
            // would have to be reset in every one of these cases.
            case R.id.age1:
                age1.setBackgroundResource(R.color.xuanze);
                age2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age7.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("10岁以下");
                break;
            case R.id.age2:
                age2.setBackgroundResource(R.color.xuanze);
                age1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age7.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("10-20岁");
                break;
            case R.id.age3:
                age3.setBackgroundResource(R.color.xuanze);
                age1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age7.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("20-30岁");
                break;
            case R.id.age4:
                age4.setBackgroundResource(R.color.xuanze);
                age1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age7.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("30-40岁");
                break;
            case R.id.age5:
                age5.setBackgroundResource(R.color.xuanze);
                age1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age7.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("40-50岁");
                break;
            case R.id.age6:
                age6.setBackgroundResource(R.color.xuanze);
                age1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age7.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("50-60岁");
                break;
            case R.id.age7:
                age7.setBackgroundResource(R.color.xuanze);
                age1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                age6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha3.setText("60岁以上");
                break;
            // The salary cases follow the same pattern over six buttons and write the chosen label
            // into tv_diaocha4.
            case R.id.monthlyPay1:
                monthlyPay1.setBackgroundResource(R.color.xuanze);
                monthlyPay2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha4.setText("2K以下");
                break;
            case R.id.monthlyPay2:
                monthlyPay2.setBackgroundResource(R.color.xuanze);
                monthlyPay1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha4.setText("2-4K");
                break;
            case R.id.monthlyPay3:
                monthlyPay3.setBackgroundResource(R.color.xuanze);
                monthlyPay1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha4.setText("4-6K");
                break;
            case R.id.monthlyPay4:
                monthlyPay4.setBackgroundResource(R.color.xuanze);
                monthlyPay1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha4.setText("6-8K");
                break;
            case R.id.monthlyPay5:
                monthlyPay5.setBackgroundResource(R.color.xuanze);
                monthlyPay1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay6.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha4.setText("8-10K");
                break;
            case R.id.monthlyPay6:
                monthlyPay6.setBackgroundResource(R.color.xuanze);
                monthlyPay1.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay2.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay3.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay4.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                monthlyPay5.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                tv_diaocha4.setText("10K以上");
                break;
            // Submission: loginKey comes from getUidData, then the rows are checked in the order
            // sex, married, age, salary.
            case R.id.btn_start:
                map.put("loginKey", getUidData());
                // A blank label means the row was never tapped. showToastShort shows the prompt
                // and break leaves the switch, so no request is sent and later rows are not
                // checked. For example, with only sex answered, only the married prompt appears.
                if (TextUtils.isEmpty(tv_diaocha1.getText().toString().trim())) {
                    showToastShort("请选择性别");
                    break;
                } else {
                    // The value comes from the checked state, not from the label, so a label set
                    // while no button in the row is checked leaves the key out of the map.
                    if (nan.isChecked()) {
                        map.put("sex", 1 + "");
                    }
                    if (nv.isChecked()) {
                        map.put("sex", 2 + "");
                    }
                }
                if (TextUtils.isEmpty(tv_diaocha2.getText().toString().trim())) {
                    showToastShort("请选择婚否");
                    break;
                } else {
                    // Reversed coding for this row: yihun maps to "2" and weihun to "1".
                    if (yihun.isChecked()) {
                        map.put("married", 2 + "");
                    }
                    if (weihun.isChecked()) {
                        map.put("married", 1 + "");
                    }
                }
                if (TextUtils.isEmpty(tv_diaocha3.getText().toString().trim())) {
                    showToastShort("请选择年龄段");
                    break;
                } else {
                    // These are separate ifs rather than else-if, so when several buttons are
                    // checked, put overwrites and the last one tested wins. For example, age1 and
                    // age3 both checked gives ageGroup "2", not "7".
                    if (age1.isChecked()) {
                        map.put("ageGroup", 7 + "");
                    }
                    if (age2.isChecked()) {
                        map.put("ageGroup", 1 + "");
                    }
                    if (age3.isChecked()) {
                        map.put("ageGroup", 2 + "");
                    }
                    if (age4.isChecked()) {
                        map.put("ageGroup", 3 + "");
                    }
                    if (age5.isChecked()) {
                        map.put("ageGroup", 4 + "");
                    }
                    if (age6.isChecked()) {
                        map.put("ageGroup", 5 + "");
                    }
                    if (age7.isChecked()) {
                        map.put("ageGroup", 6 + "");
                    }
                }
                if (TextUtils.isEmpty(tv_diaocha4.getText().toString().trim())) {
                    showToastShort("请选择月薪");
                    break;
                } else {
                    // Same last-wins rule; for example, monthlyPay4 alone gives salary "4".
                    if (monthlyPay1.isChecked()) {
                        map.put("salary", 1 + "");
                    }
                    if (monthlyPay2.isChecked()) {
                        map.put("salary", 2 + "");
                    }
                    if (monthlyPay3.isChecked()) {
                        map.put("salary", 3 + "");
                    }
                    if (monthlyPay4.isChecked()) {
                        map.put("salary", 4 + "");
                    }
                    if (monthlyPay5.isChecked()) {
                        map.put("salary", 5 + "");
                    }
                    if (monthlyPay6.isChecked()) {
                        map.put("salary", 6 + "");
                    }
                }
                // Reached only when all four labels are non-empty; the map then holds loginKey
                // plus whichever of the four keys had a checked button.
                userinfoupdate(map);
                break;
        }
    }

    /**
     * Nothing beyond super happens here, because the layout and views come from the class and
     * field annotations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends the answers asynchronously through xUtils, so this method returns at once. getparams,
     * which is not defined in this class, combines the map with the UrlCentre.userinfoupdate
     * address, and the callback reacts once the reply arrives.
     */
    private void userinfoupdate(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.userinfoupdate);
        x.http().get(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String s) {
                // The update broadcast goes out for every successful HTTP response before the body
                // is parsed, so receivers are notified even when result is "0" or the body is not
                // JSON.
                Intent mIntent = new Intent("update");
                Ac_RegisterInfo.this.sendBroadcast(mIntent);
                Log.e("修改", s);
                JSONObject jo = null;
                try {
                    jo = new JSONObject(s);
                    // getString throws JSONException when result is absent; the catch then only
                    // prints the trace and the screen stays open.
                    String code = jo.getString("result");
                    switch (code) {
                        case "1":
                            // Finishing after opening MainActivity keeps this form out of the back
                            // stack.
                            openActivity(MainActivity.class);
                            finish();
                            break;
                        // "0", and any value other than "1", leaves the user on the form with no
                        // message.
                        case "0":
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors, cancellation and completion are not handled, so a failed request
            // leaves the form unchanged with no feedback.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            // Returning false tells xUtils not to take a cached response as the result, so
            // onSuccess only ever receives network data.
            @Override
            public boolean onCache(String s) {
                return false;
            }
        });
    }

    /**
     * onResume and onPause call MobclickAgent as a pair so Umeng can measure this screen's visible
     * time; removing one side would unbalance the session.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
