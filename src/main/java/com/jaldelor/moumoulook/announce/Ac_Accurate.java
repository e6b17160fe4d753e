/*
 * Collects targeting choices for a red-envelope advert and publishes it. The choices are sex,
 * marital status, age and monthly-salary checkboxes, and an area from a city picker. Check
 * listeners record the index of each ticked age or salary box in listTagAge and listTagsalary.
 * Pressing start turns those indices into comma-terminated code strings and opens a confirmation
 * dialog. Its sure button calls issueAd, which merges the choices with advert fields from the
 * launching Intent and passes the map to publishAD. The server's result then decides whether the
 * screen offers a top-up, logs the user out, or closes the earlier screens and opens the manager
 * screen.
 */
package com.jaldelor.moumoulook.announce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.account.Ac_ChongTi;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.DiaLogUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
 * 精准推送*
 */

@ContentView(R.layout.activity_ac__accurate)
public class Ac_Accurate extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.age_bottom)
    LinearLayout age_bottom;

    @ViewInject(R.id.age_top)
    LinearLayout age_top;

    @ViewInject(R.id.area)
    LinearLayout area;

    @ViewInject(R.id.myeare)
    TextView myeare;

    @ViewInject(R.id.yuexinTop)
    LinearLayout yuexinTop;

    @ViewInject(R.id.yuexinBottom)
    LinearLayout yuexinBottom;

    @ViewInject(R.id.sex)
    RadioGroup sex;

    @ViewInject(R.id.marry)
    RadioGroup marry;

    /**
     * All age checkboxes, top row then bottom row; a box's position in this list is the index
     * stored in listTagAge and mapped to an age code.
     */
    private ArrayList<CheckBox> ages;

    /**
     * All salary checkboxes in the same top-then-bottom order; a box's position is the index
     * stored in listTagsalary.
     */
    private ArrayList<CheckBox> yueXins;

    /**
     * Indices of the currently ticked age boxes, in the order they were ticked, kept in step by
     * the check listeners.
     */
    private ArrayList<Integer> listTagAge = new ArrayList<>();

    private ArrayList<Integer> listTagsalary = new ArrayList<>();

    /**
     * Age code strings rebuilt from listTagAge on each start press, each ending in a comma, and
     * joined in issueAd.
     */
    private ArrayList<String> ageTags = new ArrayList<>();
    /**
     * Salary code strings rebuilt from listTagsalary in the same way.
     */
    private ArrayList<String> salarryTags = new ArrayList<>();

    /**
     * Text of the checked sex radio button at the last start press where one was checked; issueAd
     * matches it against literal labels.
     */
    private String sexData;

    private String marryData;

    /**
     * Confirmation dialog, replaced by a new instance each time sureDialog runs; onClick dismisses
     * whichever one is current.
     */
    private AlertDialog dialogSure;

    /**
     * Only btn_start, back_account and area have branches below, so clicks on the other listed ids
     * produce no action here.
     */
    @Event({R.id.btn_start, R.id.back_account, R.id.block1, R.id.block2,
            R.id.block3, R.id.block4, R.id.block5, R.id.agelock1, R.id.agelock2,
            R.id.agelock3, R.id.agelock4, R.id.agelock5, R.id.agelock6, R.id.area, R.id.iv_yinying})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_start:

                // getCheckedRadioButtonId returns -1 when nothing is checked, so findViewById
                // yields null and sexData keeps whatever value it already had.
                RadioButton adioButtonSex = (RadioButton) findViewById(sex.getCheckedRadioButtonId());
                if (adioButtonSex != null) {
                    sexData = adioButtonSex.getText().toString();
                }

                RadioButton adioButtonMarry = (RadioButton) findViewById(marry.getCheckedRadioButtonId());
                if (adioButtonMarry != null) {
                    marryData = adioButtonMarry.getText().toString();
                }

                // rebuild the tag lists from the current selection on every press
                salarryTags.clear();
                ageTags.clear();

                // Salary index i becomes code i+1 in tick order; e.g. ticking the third box, then
                // the first, gives listTagsalary [2, 0] and the tags "3," then "1,".
                if (listTagsalary.size() != 0) {
                    for (int i = 0; i < listTagsalary.size(); i++) {
                        switch (listTagsalary.get(i)) {
                            case 0:
                                salarryTags.add("1,");
                                break;
                            case 1:
                                salarryTags.add("2,");
                                break;
                            case 2:
                                salarryTags.add("3,");
                                break;
                            case 3:
                                salarryTags.add("4,");
                                break;
                            case 4:
                                salarryTags.add("5,");
                                break;
                            case 5:
                                salarryTags.add("6,");
                                break;

                            default:
                                break;
                        }

                    }

                }
                // Age index 0 maps to code 7 and indices 1 to 6 map to codes 1 to 6; any other
                // index is dropped by the default branch.
                if (listTagAge.size() != 0) {
                    for (int i = 0; i < listTagAge.size(); i++) {
                        switch (listTagAge.get(i)) {
                            case 0:
                                ageTags.add("7,");
                                break;
                            case 1:
                                ageTags.add("1,");
                                break;
                            case 2:
                                ageTags.add("2,");
                                break;
                            case 3:
                                ageTags.add("3,");
                                break;
                            case 4:
                                ageTags.add("4,");
                                break;
                            case 5:
                                ageTags.add("5,");
                                break;
                            case 6:
                                ageTags.add("6,");
                                break;

                            default:
                                break;
                        }
                    }

                }

                // The prompt appears only when nothing at all was chosen; any single choice,
                // including non-blank area text, is enough to open the confirmation dialog.
                if (adioButtonSex == null && adioButtonMarry == null && listTagsalary.size() == 0 && listTagAge.size() == 0 && TextUtils.isEmpty(myeare.getText().toString().trim())) {
                    showToastShort("您还没有选择哦");

                } else {
                    sureDialog();
                    DiaLogUtils.alphaMethodHome(dialogSure, Ac_Accurate.this);
                }
                break;
            case R.id.back_account:

                // finish only schedules the close, so the lists below are still cleared during
                // this same call.
                finish();
                listTagAge.clear();
                listTagsalary.clear();
                ageTags.clear();
                salarryTags.clear();

                break;

            case R.id.area:
                // Opens the city selection set up in onCreate with myeare; issueAd sends area
                // codes only when myeare holds non-blank text.
                showSelectionCityPOP(area);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectionCityPOP(R.layout.select_city_pop_main_layout, myeare);
        getSelectContext(sex);
        getSelectContext(marry);

        // initData must fill ages and yueXins before setListener attaches listeners to them.
        initData();
        setListener();
    }

    /**
     * Casts every child of the group to RadioButton, so the group must hold only radio buttons;
     * each one switches to the highlighted background and light text when checked, and back when
     * unchecked.
     */
    private void getSelectContext(RadioGroup radioGroup) {

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        radioButton.setBackgroundResource(R.drawable.linearlayoutyuanjiaohong);
                        radioButton.setTextColor(getResources().getColor(R.color.whitesmoke));
                    } else {
                        radioButton.setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                        radioButton.setTextColor(getResources().getColor(R.color.accurt));
                    }

                }
            });
        }
    }

    private void setListener() {
        getSelectContextAge(ages);

        getSelectContextYuexin(yueXins);
    }

    /**
     * Builds the salary and age lists from the children of their two rows, top row first; e.g.
     * with three boxes in the top row, the first bottom box gets index 3. Every child must be a
     * CheckBox.
     */
    private void initData() {
        yueXins = new ArrayList<>();
        ages = new ArrayList<>();

        for (int i = 0; i < yuexinTop.getChildCount(); i++) {
            yueXins.add((CheckBox) yuexinTop.getChildAt(i));
        }

        for (int i = 0; i < yuexinBottom.getChildCount(); i++) {
            yueXins.add((CheckBox) yuexinBottom.getChildAt(i));
        }

        for (int i = 0; i < age_top.getChildCount(); i++) {
            ages.add((CheckBox) age_top.getChildAt(i));
        }
        for (int i = 0; i < age_bottom.getChildCount(); i++) {
            ages.add((CheckBox) age_bottom.getChildAt(i));
        }


    }

    /*
   选择年龄
    */
    private void getSelectContextAge(ArrayList<CheckBox> list) {

        // Each listener captures its own index finalI; checking a box adds the index to listTagAge
        // and unchecking removes it.
        for (int i = 0; i < list.size(); i++) {
            final int finalI = i;
            list.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        list.get(finalI).setBackgroundResource(R.drawable.linearlayoutyuanjiaohong);
                        list.get(finalI).setTextColor(getResources().getColor(R.color.whitesmoke));
                        listTagAge.add(finalI);
                    } else {
                        list.get(finalI).setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                        list.get(finalI).setTextColor(getResources().getColor(R.color.accurt));
                        // The Integer cast makes remove delete the value finalI rather than the
                        // element at position finalI.
                        listTagAge.remove((Integer) finalI);
                    }

                }
            });
        }

    }

    /*
        选择月薪
         */
    private void getSelectContextYuexin(ArrayList<CheckBox> list) {

        // Works like the age listeners but records indices into listTagsalary.
        for (int i = 0; i < list.size(); i++) {
            final int finalI = i;
            list.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        list.get(finalI).setBackgroundResource(R.drawable.linearlayoutyuanjiaohong);
                        list.get(finalI).setTextColor(getResources().getColor(R.color.whitesmoke));
                        listTagsalary.add(finalI);
                    } else {
                        list.get(finalI).setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                        list.get(finalI).setTextColor(getResources().getColor(R.color.accurt));
                        listTagsalary.remove((Integer) finalI);
                    }

                }
            });
        }

    }

    private void sureDialog() {
        // Inflates send_dialog and routes both of its buttons to this activity's onClick; touches
        // outside the dialog do not dismiss it.
        View view = getLayoutInflater().inflate(R.layout.send_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialogSure = builder.create();
        dialogSure.setView(view);
        Button cancle = (Button) view.findViewById(R.id.cancle);
        Button sure = (Button) view.findViewById(R.id.sure);

        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);

        dialogSure.setCanceledOnTouchOutside(false);

        dialogSure.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                dialogSure.dismiss();
                break;
            case R.id.sure:
                // dialogSure is dismissed before issueAd builds the request and shows its own
                // sending dialog.
                dialogSure.dismiss();
                issueAd();
                break;
        }
    }

    private void issueAd() {

        final HashMap<String, String> map = new HashMap<>();
        // Sex is sent only when its label matches one of three literals, mapping to 1, 2 or 0; any
        // other text, or null, leaves the key out.
        if (sexData != null) {
            switch (sexData) {
                case "男":
                    map.put("adverCondtionSex", "1");
                    break;
                case "女":
                    map.put("adverCondtionSex", "2");
                    break;
                case "不限":
                    map.put("adverCondtionSex", "0");
                    break;
            }
        }

        // Marital status maps to 1, 2 or 0 the same way, but defaults to 0 when no marital button
        // was ever checked.
        if (marryData != null) {
            switch (marryData) {
                case "未婚":
                    map.put("married", "1");
                    break;
                case "已婚":
                    map.put("married", "2");
                    break;
                case "不限":
                    map.put("married", "0");
                    break;

            }
        } else {
            map.put("married", "0");
        }


        // loginKey comes from getUidData, while advertName is a fixed string.
        map.put("loginKey", getUidData());

        map.put("advertName", "示例公司");
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        map.put("startTime", simpleDateFormat.format(date));

        // Calendar is lenient by default, so a day past the month's end rolls over: on the 30th of
        // a 31-day month, day 32 becomes the 1st of the next month. The end time stays two days
        // after the start.
        Calendar instance = Calendar.getInstance();

        int day = instance.get(Calendar.DAY_OF_MONTH);
        int dayAfter = day + 2;
        instance.set(Calendar.DAY_OF_MONTH, dayAfter);


        String lastTime = simpleDateFormat.format(instance.getTime());

        map.put("endTime", lastTime);

        // Advert type is fixed at 101; the red-envelope and content values are copied from the
        // launching Intent as they are, so they are null when the caller left them out.
        map.put("advertType", String.valueOf(101));
        Intent intent = getIntent();

        map.put("redEnvelopeType", intent.getStringExtra("redEnvelopeType"));
        map.put("redEnvelopeAmount", intent.getStringExtra("redEnvelopeAmount"));
        map.put("redEnvelopeCount", intent.getStringExtra("redEnvelopeCount"));

        map.put("advertContent", intent.getStringExtra("advertContent"));

        String website = intent.getStringExtra("website");

        // website is added only when it is non-empty.
        if (!TextUtils.isEmpty(website)) {
            map.put("website", website);
        }

        // Area codes are sent only when myeare shows non-blank text, and each null code from
        // cityPicker is replaced by an empty string.
        if (TextUtils.isEmpty(myeare.getText().toString().trim())) {

        } else {
            if (cityPicker.getCityprovinceCode() != null) {
                map.put("adverConditionProvince", cityPicker.getCityprovinceCode());
                Log.e("code", cityPicker.getCityprovinceCode());

            } else {
                map.put("adverConditionProvince", "");
            }

            if (cityPicker.getCityCityCode() != null) {
                map.put("adverConditionCity", cityPicker.getCityCityCode());
                Log.e("code", cityPicker.getCityCityCode());

            } else {
                map.put("adverConditionCity", "");
            }
            if (cityPicker.getCityCounyCode() != null) {
                map.put("adverConditionArea", cityPicker.getCityCounyCode());
                Log.e("code", cityPicker.getCityCounyCode());

            } else {
                map.put("adverConditionArea", "");
            }
        }

        // Joins the tags in tick order and keeps the trailing comma, e.g. ["3,", "1,"] gives
        // "3,1,"; an empty list leaves its key out.
        String contentSTagSalary = "";
        String contentSTagAge = "";
        if (salarryTags.size() != 0) {
            for (int i = 0; i < salarryTags.size(); i++) {
                contentSTagSalary = contentSTagSalary + salarryTags.get(i);
            }
            map.put("salaryScope", contentSTagSalary);
            Log.e("salaryScope", contentSTagSalary);

        }

        if (ageTags.size() != 0) {
            for (int i = 0; i < ageTags.size(); i++) {
                contentSTagAge = contentSTagAge + ageTags.get(i);
            }
            map.put("adverCondtionAgeScope", contentSTagAge);

        }


        // Shows the sending dialog that publishAD's callbacks later dismiss.
        DiaLogUtils.sendingDialog(Ac_Accurate.this);
        publishAD(map);

    }

    private void publishAD(HashMap<String, String> map) {
        // Sends the map as a GET request built by getparams for UrlCentre.publishAd.
        RequestParams params = getparams(map, UrlCentre.publishAd);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("publishAD", result);
                // The update broadcast is sent for every response that reaches onSuccess, before
                // the body is parsed, so receivers also get it on failure codes.
                Intent mIntent = new Intent("update");
                //发送广播
                sendBroadcast(mIntent);
                DiaLogUtils.dialogsend.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    // A result of 0 is a failure whose errorCode picks the branch: 200101 offers a
                    // top-up and 100101 logs out. A result of 1 is success, and any other value
                    // does nothing beyond the broadcast.
                    switch (object.getString("result")) {
                        case "0":
                            if(object.getInt("errorCode")==200101){
                                showToastShort("余额不足");
                                payDialog();
                            }else if(object.getInt("errorCode")==100101){
                                showToastShort("该用户在别的手机上登录");
                                finish();
                                MainActivity.mainActivity.finish();
                                // After closing this screen and the main activity and opening
                                // login, the session values held on MainActivity.mainActivity are
                                // set to null.
                                openActivity(Ac_Login.class);


                                MainActivity.mainActivity.setUidData(null);
                                MainActivity.mainActivity.setbusinessId(null);
                                MainActivity.mainActivity.setAdvertId(null);
                                MainActivity.mainActivity.setPersonInfo(null);
                                MainActivity.mainActivity.setphone(null);
                                MainActivity.mainActivity.setBusinessInfo(null);
                                MainActivity.mainActivity.setAdbasicInformation(null);
                                MainActivity.mainActivity.setInventNo(null);
                            } else {
                                showToastShort("发布失败");
                            }
                            break;
                        case "1":
                            showToastShort("发布成功");
                            // On success the selection lists are cleared and an analytics event
                            // named publish is recorded. The two earlier screens held in static
                            // fields are then finished before the manager screen opens.
                            salarryTags.clear();
                            listTagsalary.clear();
                            listTagAge.clear();
                            ageTags.clear();
                            MobclickAgent.onEvent(getApplicationContext(),"publish");
                            finish();
                            Ac_send.ac_send.finish();
                            Ac_RedType.ac_redType.finish();
                            openActivity(Ac_manager.class);
                            break;
                    }


                } catch (JSONException e) {
                    // A malformed body or a missing key only prints the stack trace, and no toast
                    // is shown.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToastShort("发布失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished also dismisses the sending dialog, which covers the error and cancel
                // paths that onSuccess does not reach.
                DiaLogUtils.dialogsend.dismiss();
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * Asks whether to recharge; the positive button opens Ac_ChongTi and the negative one only
     * closes the dialog.
     */
    private void payDialog(){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("是否充值")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        openActivity(Ac_ChongTi.class);
                    }
                }).create();
        DiaLogUtils.alphaMethodHome(dialog, Ac_Accurate.this);
        dialog.show();
    }


}
