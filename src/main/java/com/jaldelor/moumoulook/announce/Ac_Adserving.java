/*
 * Collects targeting and payment settings for an ad whose name and text arrive by intent, then
 * publishes it with a red-envelope count and amount. Picker screens for sex, age, salary and
 * marriage return through onActivityResult. That method fills the labels and either writes codes
 * straight into the shared request map or queues tag strings in ageTags and salaryTags. The send
 * button checks the count and amount, then opens a confirm dialog whose sure button runs issueAd.
 * issueAd finishes the map from labels, tags and the city picker and hands it to publishAD.
 * publishAD sends a GET request and routes the server's result and error codes to success,
 * recharge or forced re-login paths.
 */
package com.jaldelor.moumoulook.announce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_ac_adserview)
public class Ac_Adserving extends BaseActivity implements TextWatcher, View.OnClickListener {
    @ViewInject(R.id.myAge)
    TextView myAge;
    @ViewInject(R.id.myeare)
    TextView myeare;
    @ViewInject(R.id.myReword)
    TextView myReword;
    @ViewInject(R.id.mySex)
    TextView mySex;
    @ViewInject(R.id.area)
    RelativeLayout area;
    @ViewInject(R.id.myMarry)
    TextView myMarry;
    @ViewInject(R.id.number)
    EditText et_number;
    @ViewInject(R.id.money)
    EditText et_money;
    @ViewInject(R.id.reword2)
    TextView reword2;
    /**
     * Request codes passed to openActivityForResult and matched in onActivityResult; each picker
     * screen uses a distinct value so the returning screen can be told apart.
     */
    private static final int REQUEST_SEX = 13;
    private static final int REQUEST_AGE = 14;
    private static final int REQUEST_SALARY = 15;
    private static final int REQUEST_MARRY = 11;
    private String et_name;
    private String et_text;
    private String time;
    private String site;
    /**
     * Scratch buffers into which issueAd concatenates the age and salary tags; issueAd resets both
     * to empty after use.
     */
    private String contentTag = "";
    private String contentSTag = "";
    /**
     * Tag strings such as "7," or "2," queued by onActivityResult. issueAd joins them without
     * separators, since each already ends in a comma.
     */
    private ArrayList<String> ageTags;
    private ArrayList<String> salaryTags;
    private ArrayList<Integer> salaryTag;
    /**
     * Request parameters shared by two methods: onActivityResult writes sex and marriage codes as
     * soon as a picker returns, and issueAd adds the rest. The map is created once in onCreate and
     * never cleared, so values from an earlier send remain in it.
     */
    private HashMap<String, String> map;
    /**
     * Amount typed in et_money multiplied by 100; for example, 5 becomes 500.
     */
    private long redEnvelopeAmount;
    private String redType;
    /**
     * dialog is the progress dialog made by sendingDialog and dismissed from publishAD's
     * callbacks; dialogSure is the confirm dialog built by sureDialog.
     */
    private AlertDialog dialog;
    private AlertDialog dialogSure;

    @Event({R.id.ll_back_login, R.id.number, R.id.money, R.id.sex, R.id.age, R.id.reword1
            , R.id.marry, R.id.area, R.id.send, R.id.reword2})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back_login:
                finish();
                break;
            case R.id.number:
                editMethod(et_number);
                break;
            case R.id.money:
                editMethod(et_money);
                break;
            case R.id.sex:
                openActivityForResult(Ac_Sex.class, REQUEST_SEX);
                break;
            case R.id.age:
                setFacuse();
                openActivityForResult(Ac_Age.class, REQUEST_AGE);
                break;
            case R.id.reword1:
                setFacuse();
                openActivityForResult(Ac_Salary.class, REQUEST_SALARY);
                break;
            case R.id.marry:
                setFacuse();
                openActivityForResult(Ac_marry.class, REQUEST_MARRY);
                break;
            case R.id.area:
                setFacuse();
                showSelectionCityPOP(area);
                break;
            case R.id.send:
                // Both fields must be non-empty; otherwise isEmpty reports each empty one
                // separately.
                if (!TextUtils.isEmpty(et_number.getText().toString().trim()) && !TextUtils.isEmpty(et_money.getText().toString().trim())) {
                    try {
                        // Casting the amount to double before dividing gives the per-bag amount as
                        // a fraction: 1 over 5 bags gives 0.2 and passes, while 1 over 6 gives
                        // about 0.167 and is refused. A zero count with a non-zero amount yields
                        // Infinity, which isInfinite rejects; 0 over 0 yields NaN, which fails the
                        // >= test. Non-integer text such as "1.5" makes parseInt throw and lands
                        // in the catch.
                        double i = (double) Integer.parseInt(et_money.getText().toString()) / Integer.parseInt(et_number.getText().toString());
                        if (i >= 0.2 && !Double.isInfinite(i)) {
                            // Without a login key the confirm dialog is not shown and nothing else
                            // happens.
                            if (getUidData() != null) {
                                sureDialog();
                                DiaLogUtils.alphaMethodHome(dialogSure, this);
                                break;
                            }
                        } else {
                            showToastShort("每个福袋最少0.2元");
                        }
                    } catch (NumberFormatException e) {
                        // non-numeric input is ignored
                    }
                } else {
                    isEmpty(et_number, "请输入福袋个数");
                    isEmpty(et_money, "请输入福袋金额");
                }
                break;
        }
    }

    /**
     * Builds and shows a confirm dialog whose cancel and sure buttons report to this activity's
     * onClick. Touching outside does not dismiss it, so one of the buttons must be used.
     */
    private void sureDialog() {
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

    /**
     * Completes the request map and passes it to publishAD. A blank label means no limit and gets
     * the default code "0," or "0". A filled label uses the tag strings or picker values gathered
     * earlier. The age and salary tag lists and their buffers are emptied here after use.
     */
    private void issueAd() {
        setFacuse();
        map.put("loginKey", getUidData());
        map.put("advertName", et_name);
        Log.e("loginKey", getUidData());
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        map.put("startTime", df.format(date));
        Calendar calendar = Calendar.getInstance();
        // Moves the end date two days past today, keeping the current time of day. Calendar is
        // lenient by default, so on the 30th of a 30-day month the day value 32 rolls over to the
        // 2nd of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DATE) + 2);
        String lastTime = df.format(calendar.getTime());
        map.put("endTime", lastTime);
        map.put("redEnvelopeCount", et_number.getText().toString());
        JSONObject objectAll = new JSONObject();
        try {
            // The photo list is read from the static Ac_send.array, not from this activity's
            // intent.
            JSONArray array = Ac_send.array;
            objectAll.put("photo", array);
            objectAll.put("content", et_text);
            // Every backslash is stripped from the serialized JSON. This removes escape characters
            // such as the one org.json writes before each forward slash.
            String advertContent = objectAll.toString().replace("\\", "");
            map.put("advertContent", advertContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("advertType", String.valueOf(101));
        // For example, age positions 0 and 2 queued "7," and "2,", which gives "7,2,".
        for (int conTag = 0; conTag < ageTags.size(); conTag++) {
            contentTag = contentTag + ageTags.get(conTag);
        }
        ageTags.clear();
        try {
            // A blank age label means no age limit and is sent as "0,".
            if (TextUtils.isEmpty(myAge.getText().toString().trim()))
                map.put("adverCondtionAgeScope", "0,");
            else {
                map.put("adverCondtionAgeScope", contentTag);
                Log.e("adverCone111", contentTag);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        contentTag = "";
        // Widened to long before multiplying by 100, so even Integer.MAX_VALUE times 100 fits.
        redEnvelopeAmount = ((long) Integer.parseInt(et_money.getText().toString()) * 100);
        map.put("redEnvelopeAmount", String.valueOf(redEnvelopeAmount));
        // A filled area label takes the province, city and county from the inherited cityPicker.
        // Otherwise only the province key is sent, with the nationwide value.
        if (!TextUtils.isEmpty(myeare.getText().toString().trim())) {
            map.put("adverConditionProvince", cityPicker.getCityprovince());
            map.put("adverConditionCity", cityPicker.getCityCity());
            map.put("adverConditionArea", cityPicker.getCityCouny());
            Log.e("地址", cityPicker.getCityprovince() + cityPicker.getCityCity() + cityPicker.getCityCouny());
        } else {
            map.put("adverConditionProvince", "全国");
            Log.e("地址", "全国");
        }
        // The marriage code is written here only when no choice was made. Otherwise the code
        // stored by onActivityResult is used, or no code at all if the picker returned an index
        // other than 0 or 1.
        if (TextUtils.isEmpty(myMarry.getText().toString().trim())) {
            map.put("married", "0");
            Log.e("married", "全部婚否,根据myarea");
        }
        if (!TextUtils.isEmpty(site)) {
            map.put("website", site);
            Log.e("websitesss", site);
        }
        Log.e("salaryTags", "" + salaryTags.size());
        for (int j = 0; j < salaryTags.size(); j++) {
            contentSTag = contentSTag + salaryTags.get(j);
        }
        try {
            // Salary is unlimited ("0,") only when the label is blank and no tags were queued.
            // Otherwise the joined tags are sent, which is an empty string if the label is set but
            // the list is empty.
            if (TextUtils.isEmpty(myReword.getText().toString().trim()) && salaryTags.size() == 0)
                map.put("salaryScope", "0,");
            else
                map.put("salaryScope", contentSTag);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        salaryTags.clear();
        contentSTag = "";
        // Any redType other than "1" is sent as "2". A missing or empty redType adds no key, so
        // whatever an earlier send stored stays.
        if (!TextUtils.isEmpty(redType)) {
            if (redType.equals("1")) {
                map.put("redEnvelopeType", "1");
            } else {
                map.put("redEnvelopeType", "2");
            }
        }
        // Same sex codes as in onActivityResult; a blank label means no limit, "0".
        if (TextUtils.isEmpty(mySex.getText().toString().trim())) {
            map.put("adverCondtionSex", "0");
            Log.e("不限", "不限空");
        }
        // The progress dialog has to exist before publishAD's callbacks dismiss it.
        sendingDialog();
        publishAD(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lists and the map are created here because onActivityResult writes into them. The
        // city popup is built here and tied to the area label; issueAd later reads cityPicker from
        // it.
        super.onCreate(savedInstanceState);
        ageTags = new ArrayList<>();
        salaryTags = new ArrayList<>();
        et_money.addTextChangedListener(this);
        map = new HashMap<>();
        initData();
        selectionCityPOP(R.layout.select_city_pop_main_layout, myeare);
    }

    /**
     * Reads the ad name, text, time, website and red-envelope type put into the launching intent.
     */
    private void initData() {
        Intent intent = getIntent();
        et_name = intent.getStringExtra("et_name");
        et_text = intent.getStringExtra("et_text");
        time = intent.getStringExtra("timetiem");
        site = intent.getStringExtra("site");
        redType = intent.getStringExtra("redType");
    }

    /**
     * Makes both inputs non-focusable; it runs before most pickers, the city popup and sending.
     */
    public void setFacuse() {
        et_number.setFocusable(false);
        et_money.setFocusable(false);
    }

    /**
     * Sends the map as a GET request built by the inherited getparams. A "result" of "1" means
     * published, and "0" is split further by errorCode. Any other value leaves tag at -1, so only
     * the broadcast and the dismissal happen.
     */
    private void publishAD(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.publishAd);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("publishAD", result);
                // The "update" broadcast goes out for every successful response, before its result
                // is checked or even parsed.
                Intent mIntent = new Intent("update");
                sendBroadcast(mIntent);
                dialog.dismiss();
                try {
                    JSONObject json = new JSONObject(result);
                    String results = json.getString("result");
                    int tag = -1;
                    switch (results) {
                        case "0":
                            tag = 0;
                            break;
                        case "1":
                            tag = 1;
                            break;
                    }
                    switch (tag) {
                        case 0:
                            // 200101 means insufficient balance, per its toast, and offers a
                            // recharge. 100101 means the account logged in on another device: this
                            // screen and the static MainActivity instance are closed, login is
                            // opened, and the session values held on MainActivity are cleared.
                            if (json.getInt("errorCode") == 200101) {
                                Toast.makeText(Ac_Adserving.this, "余额不足", Toast.LENGTH_SHORT).show();
                                payDialog();
                            } else if (json.getInt("errorCode") == 100101) {
                                showToastShort("该用户在别的手机上登录");
                                finish();
                                MainActivity.mainActivity.finish();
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
                                Toast.makeText(Ac_Adserving.this, "发布失败", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 1:
                            // Success also records a "publish" analytics event and closes the
                            // static Ac_send instance before opening the ad manager screen.
                            Toast.makeText(Ac_Adserving.this, "发布成功", Toast.LENGTH_SHORT).show();
                            MobclickAgent.onEvent(getApplicationContext(),"publish");
                            finish();
                            Ac_send.ac_send.finish();
                            openActivity(Ac_manager.class);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(Ac_Adserving.this, "发布失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the progress dialog is also dismissed on
                // paths where onSuccess did not dismiss it.
                dialog.dismiss();
            }

            @Override
            public boolean onCache(String result) {
                // Returning false means no cached response is used.
                return false;
            }
        });

    }

    /**
     * Asks whether to recharge: yes opens the recharge screen, and no only closes the dialog. The
     * dialog is passed through DiaLogUtils.alphaMethodHome before showing.
     */
    private void payDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("是否充值").setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openActivity(Ac_ChongTi.class);
            }
        }).create();
        DiaLogUtils.alphaMethodHome(dialog, this);
        dialog.show();
    }

    private void sendingDialog() {
        // Stored in the dialog field so publishAD's callbacks can dismiss it; after show, the
        // window content is set again from the same layout.
        dialog = new AlertDialog.Builder(Ac_Adserving.this).create();
        LayoutInflater inflater = LayoutInflater.from(Ac_Adserving.this);
        View sendingVIew = inflater.inflate(R.layout.sendingdialog, null);
        dialog.setView(sendingVIew);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.sendingdialog);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mirrors the money input into reword2 on every change, including when it is cleared.
        reword2.setText(et_money.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Handles the confirm dialog's buttons: both close it, and only sure goes on to issueAd.
        switch (v.getId()) {
            case R.id.cancle:
                dialogSure.dismiss();
                break;
            case R.id.sure:
                dialogSure.dismiss();
                issueAd();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the age and salary branches check RESULT_OK; the sex and marriage branches read
        // data directly.
        switch (requestCode) {
            case REQUEST_SEX:
                // The labels map to codes: 1 for 男 (male), 2 for 女 (female) and 0 for 不限 (no
                // limit). Any other label leaves the map unchanged.
                mySex.setText(data.getStringExtra("sex").trim());
                if (mySex.getText().toString().equals("男"))
                    map.put("adverCondtionSex", "1");
                else if (mySex.getText().toString().equals("女")) {
                    map.put("adverCondtionSex", "2");
                } else if (mySex.getText().toString().equals("不限"))
                    map.put("adverCondtionSex", "0");
                break;
            case REQUEST_AGE:
                if (resultCode == RESULT_OK) {
                    // Age tags are replaced, not added to, on each OK return. Labels are joined
                    // with two spaces for display.
                    ageTags.clear();
                    ArrayList<String> listAge = data.getStringArrayListExtra("age");
                    String compose = "";
                    for (int i = 0; i < listAge.size(); i++) {
                        compose = compose + listAge.get(i) + "  ";
                    }
                    myAge.setText(compose);
                    ArrayList<Integer> ageTag = data.getIntegerArrayListExtra("ageTag");
                    for (int i = 0; i < ageTag.size(); i++) {
                        // Position 0 maps to "7,", and positions 1 to 6 map to their own number.
                        // Any other position is dropped.
                        switch (ageTag.get(i)) {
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
                        }
                    }
                }
                break;
            case REQUEST_SALARY:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> salaryList = data.getStringArrayListExtra("salary");
                    String salaryCompose = "";
                    // The label changes only when at least one salary was chosen, so an empty
                    // return keeps the old label.
                    if (salaryList.size() != 0) {
                        for (int i = 0; i < salaryList.size(); i++) {
                            salaryCompose = salaryCompose + salaryList.get(i) + "  ";
                        }
                        myReword.setText(salaryCompose);
                    }
                }
                // Positions 0 to 5 map to "1," to "6,". They are appended to whatever salaryTags
                // already holds, and issueAd empties the list after building salaryScope.
                salaryTag = data.getIntegerArrayListExtra("salaryTag");
                if (salaryTag.size() != 0) {
                    for (int i = 0; i < salaryTag.size(); i++) {
                        switch (salaryTag.get(i)) {
                            case 0:
                                salaryTags.add("1,");
                                break;
                            case 1:
                                salaryTags.add("2,");
                                break;
                            case 2:
                                salaryTags.add("3,");
                                break;
                            case 3:
                                salaryTags.add("4,");
                                break;
                            case 4:
                                salaryTags.add("5,");
                                break;
                            case 5:
                                salaryTags.add("6,");
                                break;
                        }
                    }
                }
                break;
            case REQUEST_MARRY:
                myMarry.setText(data.getStringExtra("marry").trim());
                // The index defaults to 3 when absent. 0 is stored as "2" and 1 as "1"; any other
                // index leaves the existing married value.
                int index = data.getIntExtra("index", 3);
                switch (index) {
                    case 0:
                        map.put("married", "2");
                        break;
                    case 1:
                        map.put("married", "1");
                        break;
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause for analytics session tracking.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
