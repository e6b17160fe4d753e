/*
 * Serves as the common base for the app's activities. On create it caches the input method manager
 * in a static field, runs xUtils view injection, registers a finish broadcast receiver that
 * onDestroy unregisters, and reports app start to the push agent. It builds xUtils POST parameters
 * by adding device and app fields to a caller's map, and pairs setters and getters over
 * SharedPreferencesUtil for login and profile data kept under Key constants. Navigation helpers
 * all reuse one Intent field. The city popup must be built by selectionCityPOP before
 * showSelectionCityPOP can show it.
 */
package com.jaldelor.moumoulook.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.city.CityPicker;
import com.jaldelor.moumoulook.entity.Ad_basic_Information;
import com.jaldelor.moumoulook.entity.AddressInfo;
import com.jaldelor.moumoulook.entity.BeanArea;
import com.jaldelor.moumoulook.entity.BusinessInfo;
import com.jaldelor.moumoulook.entity.InfoEntity;
import com.jaldelor.moumoulook.entity.PersonInfo;
import com.jaldelor.moumoulook.entity.StatisticsListMoney;
import com.jaldelor.moumoulook.utils.FinishBroadcast;
import com.jaldelor.moumoulook.utils.Key;
import com.jaldelor.moumoulook.utils.SharedPreferencesUtil;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BaseActivity extends AppCompatActivity {
    /**
     * Evaluated per instance, so a subclass logs under its own simple name, not "BaseActivity".
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set by registerBoradcastReceiver and handed to unregisterReceiver in onDestroy, so it must
     * be non-null by then; onCreate guarantees that.
     */
    private FinishBroadcast broadcast;
    String udid;

    /**
     * 注册广播
     */
    public void registerBoradcastReceiver(int prior) {
        broadcast = new FinishBroadcast();
        IntentFilter filter = new IntentFilter();
        // Higher priority receivers get ordered broadcasts first; onCreate passes 100.
        filter.setPriority(prior);
        // Only broadcasts with this exact action string reach the receiver, so senders must use
        // the same spelling.
        filter.addAction("finshAcyivity");
        registerReceiver(broadcast, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a static field, so the static keyboard helpers use whichever activity ran
        // onCreate most recently.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Injection runs right after super.onCreate, so annotated views in subclasses are bound
        // when their own onCreate continues.
        x.view().inject(this); //xUtils3 视图注入
        registerBoradcastReceiver(100);
        Log.e(TAG, getClass().getSimpleName());
        // Called in every activity's onCreate, so each screen reports app start to the push
        // service.
        PushAgent.getInstance(this).onAppStart();
    }

    /**
     * @describe 网络请求参数
     */
    public RequestParams getparams(HashMap<String, String> param, String url) {
        // Milliseconds times 1000, so a clock of 1,000 ms is sent as "1000000".
        param.put("t", String.valueOf(System.currentTimeMillis() * 1000));
        // The caller's map is modified in place; these fixed keys overwrite any same-named entries
        // it already held.
        param.put("appid", "11004");
        param.put("appversion", "2");
        param.put("ua", "4");
        param.put("uadetail", android.os.Build.MODEL + "," + android.os.Build.VERSION.RELEASE);
        // The device id comes from TelephonyManager and can be null, which the next line turns
        // into an empty string.
        String deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        param.put("udid", deviceId != null ? deviceId : "");
        RequestParams params = new RequestParams(url);
        // Every entry becomes a body parameter, so the request is sent as form fields rather than
        // a query string.
        for (Map.Entry<String, String> entry : param.entrySet()) {
            Log.e("map", entry.getKey() + "   " + entry.getValue());
            // Both key and value are dereferenced, so a null value in the caller's map throws
            // NullPointerException here.
            params.addBodyParameter(entry.getKey().toString(), entry.getValue().toString());
        }
        return params;
    }

    /*
    * 提示短
    * */
    public void showToastShort(String msg) {
        // Uses this activity as the context and the short duration.
        showToast(BaseActivity.this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context contex, String msg, int time) {
        Toast toast = Toast.makeText(contex, msg, time);
        // Centered with a 200-pixel downward offset, so the toast sits below the middle of the
        // screen.
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.show();
    }


    /**
     * @describe 存用户Uid
     */
    public void setUidData(String uid) {
        // Each setter and getter pair below uses the application context and a fixed file and key
        // from Key, so values survive activity restarts and any activity sees the same data.
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.UserData, Key.Userid, uid);
    }

    /**
     * @describe 取用户Uid
     */
    public String getUidData() {
        // The stored object is cast back to String, so it must have been written through
        // setUidData or another String writer for the same key.
        String uid = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.UserData, Key.Userid);
        return uid;
    }

    /**
     * @describe 存userId
     */
    public void setuserId(String userId) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.UserIdData, Key.UserIdKey, userId);
    }

    /**
     * @describe 取userID
     */
    public String getuserId() {
        String userId = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.UserIdData, Key.UserIdKey);
        return userId;
    }

    /**
     * @describe 存广告主Id
     */
    public void setAdvertId(String Adid) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.AdidData, Key.Adidkey, Adid);
    }

    /**
     * @describe 取广告主Id
     */
    public String getAdvertId() {
        String Adid = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.AdidData, Key.Adidkey);
        return Adid;
    }

    /**
     * @describe 存商家Id
     */
    public void setbusinessId(String businessId) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.businessIdData, Key.businessIdkey, businessId);
    }

    /**
     * @describe 取商家Id
     */
    public String getbusinessId() {
        String businessId = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.businessIdData, Key.businessIdkey);
        return businessId;
    }

    /**
     * @describe 存手机号码
     */
    public void setphone(String phone) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.phoneData, Key.phonekey, phone);
    }

    /**
     * @describe 取手机号码
     */
    public String getphone() {
        String phone = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.phoneData, Key.phonekey);
        return phone;
    }

    /**
     * @describe 存定位城市
     */
    public void setDingwei(String dingwei) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.dingweiData, Key.dingweikey, dingwei);
    }

    /**
     * @describe 取定位城市
     */
    public String getDingwei() {
        String dingwei = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.dingweiData, Key.dingweikey);
        return dingwei;
    }

    /**
     * @describe 存用户身份标记
     */
    public void setNumber(int number) {
        // Stores an int under its own file and key, separate from the state flag kept by setState.
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.numData, Key.numkey, number);
    }

    /**
     * @describe 取用户身份标记
     */
    public int getNumber() {
        // The cast unboxes the stored value; if getPreferences returns null, this throws
        // NullPointerException instead of returning 0.
        int number = (int) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.numData, Key.numkey);
        return number;
    }

    /**
     * 邀请码
     *
     * @param inventNo
     */
    public void setInventNo(String inventNo) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.inventNoData, Key.inventNokey, inventNo);
    }

    /**
     * 邀请码
     */
    public String getInventNo() {
        String inventNo = (String) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.inventNoData, Key.inventNokey);
        return inventNo;
    }

    /**
     * @describe 存用户身份标记 state
     */
    public void setState(int state) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.StateData, Key.Statekey, state);
    }

    /**
     * @describe 取用户身份标记 state
     */
    public int getState() {
        int state = (int) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.StateData, Key.Statekey);
        return state;
    }

    /**
     * @describe 存用户悬赏金额
     */
    public void setRewarded(double Rewarded) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.RewardedData, Key.Rewardedkey, Rewarded);
    }

    /**
     * @describe 取用户悬赏金额
     */
    public double getRewarded() {
        // Unboxes to double, so the stored value must be a Double; a null result throws
        // NullPointerException.
        double Rewarded = (double) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.RewardedData, Key.Rewardedkey);
        return Rewarded;
    }

    /**
     * @describe 存所有信息总状态
     */
    public void setInfo(InfoEntity info) {
        // Whole entity objects are passed to SharedPreferencesUtil the same way as strings; the
        // getters cast them back to the entity type.
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.InfoDate, Key.Infokey, info);
    }

    /**
     * @describe 取所有信息总状态
     */
    public InfoEntity getInfo() {
        InfoEntity info = (InfoEntity) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.InfoDate, Key.Infokey);
        return info;
    }

    /**
     * @describe 存区数据
     */
    public void setArea(BeanArea area) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.AreaDate, Key.AreaKey, area);
    }

    /**
     * @describe 取区数据
     */
    public BeanArea getArea() {
        BeanArea area = (BeanArea) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.AreaDate, Key.AreaKey);
        return area;
    }


    /**
     * @describe 存个人资料数据
     */
    public void setPersonInfo(PersonInfo PersonInfo) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.PersonInfoData, Key.PersonInfoKey, PersonInfo);
    }

    /**
     * @describe 取个人资料数据
     */
    public PersonInfo getPersonInfo() {
        PersonInfo PersonInfo = (PersonInfo) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.PersonInfoData, Key.PersonInfoKey);
        return PersonInfo;
    }

    /**
     * @describe 存商铺信息数据
     */
    public void setBusinessInfo(BusinessInfo BusinessInfo) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.BusinessInfoData, Key.BusinessInfoKey, BusinessInfo);
    }

    /**
     * @describe 取商铺信息数据
     */
    public BusinessInfo getBusinessInfo() {
        BusinessInfo BusinessInfo = (BusinessInfo) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.BusinessInfoData, Key.BusinessInfoKey);
        return BusinessInfo;
    }

    /**
     * @describe 存商铺广告基本信息数据
     */
    public void setAdbasicInformation(Ad_basic_Information AdbasicInformation) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.AdbasicInformationData, Key.AdbasicInformationKey, AdbasicInformation);
    }

    /**
     * @describe 取商铺广告基本信息数据
     */
    public Ad_basic_Information getAdbasicInformation() {
        Ad_basic_Information AdbasicInformation = (Ad_basic_Information) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.AdbasicInformationData, Key.AdbasicInformationKey);
        return AdbasicInformation;
    }

    /**
     * @describe 存收入在记录LIST数据
     */
    public void setStatisticsListMoney(StatisticsListMoney statisticsListMoney) {
        SharedPreferencesUtil.putPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.statisticsListMoneyData, Key.statisticsListMoneykey, statisticsListMoney);
    }

    /**
     * @describe 取收入在记录LIST数据
     */
    public StatisticsListMoney getStatisticsListMoney() {
        StatisticsListMoney StatisticsListMoney = (StatisticsListMoney) SharedPreferencesUtil.getPreferences(JaldelorApplication.getInstance().getApplicationContext(), Key.statisticsListMoneyData, Key.statisticsListMoneykey);
        return StatisticsListMoney;
    }

    // 封装页面跳转的方式
    public void openActivity(Class<?> pClass) {
        // Delegates with a null bundle, so the target starts with no extras.
        openActivity(pClass, null);
    }


    public void openActivityIntent(Class<?> pClass, Intent intent) {
        // The caller's intent keeps its extras but gets its target class overwritten; it must not
        // be null.
        intent.setClass(this, pClass);
        startActivity(intent);
    }


    /**
     * Navigate to target Activity with Bundle parameter
     *
     * @param pClass
     * @param pBundle
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        // Each navigation call overwrites the shared MyIntent field, so it only ever holds the
        // most recent intent.
        MyIntent = new Intent(this, pClass);
        if (pBundle != null) {
            MyIntent.putExtras(pBundle);
        }
        startActivity(MyIntent);
    }

    /**
     * Navigate to target Activity by action
     *
     * @param pAction
     */
    protected void openActivity(String pAction) {
        openActivity(pAction, null);
    }

    /**
     * Navigate to target Activity by action with Bundle parameter
     *
     * @param pAction
     * @param pBundle
     */
    protected void openActivity(String pAction, Bundle pBundle) {
        // An implicit intent resolved by action; startActivity fails if no activity handles the
        // action.
        MyIntent = new Intent(pAction);
        if (pBundle != null) {
            MyIntent.putExtras(pBundle);
        }
        startActivity(MyIntent);
    }

    /**
     * Navigate to target Activity for result
     *
     * @param pClass
     */
    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        // The result comes back through this activity's onActivityResult with the given
        // requestCode.
        MyIntent = new Intent(this, pClass);
        startActivityForResult(MyIntent, requestCode);
    }

    /**
     * Navigate to target Activity for result
     *
     * @param pClass
     */
    protected void openActivityForResultIntent(Class<?> pClass, int requestCode, int num, AddressInfo mData) {
        MyIntent = new Intent(this, pClass);
        // The target reads the int under "num" and the address object under "addressdata".
        MyIntent.putExtra("num", num);
        Bundle bundle = new Bundle();
        // putSerializable takes a Serializable, so AddressInfo must implement it; a null mData is
        // stored as null.
        bundle.putSerializable("addressdata", mData);
        MyIntent.putExtras(bundle);
        startActivityForResult(MyIntent, requestCode);
    }

    // 定义Intent对象
    private Intent MyIntent;

    // 创建输入法管理器对象
    public static InputMethodManager imm;


    /**
     * 输入框获取焦点,显示键盘,并且获取焦点
     */
    public static void editMethod(EditText edit) {
        // Both focus flags are needed before requestFocus, since a view that is not focusable in
        // touch mode cannot take focus here.
        edit.setFocusable(true);//设置可以获得焦点
        edit.setFocusableInTouchMode(true);//设置触摸时可以获得焦点
        edit.requestFocus();//获得焦点
        // Uses the static imm, so an activity must have run onCreate before this static method is
        // called.
        imm.showSoftInput(edit, 0);//显示键盘
    }

    /**
     * 输入框失去焦点,隐藏键盘
     *
     * @param edit
     */
    public static void editHideMethod(EditText edit) {
        // Making the field non-focusable lets it drop focus before the keyboard is closed.
        edit.setFocusable(false);
        // Clears whatever the user typed as part of hiding.
        edit.setText("");
        imm.showSoftInput(edit, 0);
        // Hides through the field's window token, so the field must still be attached to a window.
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 判断是否空
     */
    public void isEmpty(TextView v, String Msg) {
        // Trimmed first, so a field holding only spaces counts as empty; the method only shows a
        // toast and returns nothing for the caller to check.
        if (TextUtils.isEmpty(v.getText().toString().trim())) {
            showToastShort(Msg);
        }
    }


    /**
     * 判断是否出现表情
     */
    public void isEmoji(TextView v, String Msg) {
        // Shows a toast naming the field when any character falls outside the allowed ranges
        // tested by isEmojiCharacter.
        if (isContainEmoji(v.getText().toString())) {
            showToastShort("您输入的" + Msg + "含有表情,暂不支持表情哦");
        }
    }

    /**
     * Created by selectionCityPOP; it stays null until then.
     */
    private PopupWindow mCityPop;//选择城市
    /**
     * Static, so the last picker built by any activity is the one reachable from other code.
     */
    public static CityPicker cityPicker;
    /**
     * Shared by all activities: confirming stores the picked city and cancelling resets it to "".
     */
    private static String city_all = "";
    private TextView Select_Ok;
    private TextView Select_Cancel;
    private View cityPopView;

    /**
     * 显示Popupwindow
     *
     * @param parent
     */
    public void showSelectionCityPOP(View parent) {
        // Throws NullPointerException if selectionCityPOP has not built the popup yet; a popup
        // already on screen is left as it is.
        if (!mCityPop.isShowing()) {
            mCityPop.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 构建选择城市的Popupwindow
     *
     * @param resource
     */
    public void selectionCityPOP(int resource, final TextView textview) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup's width and height come from the PopupWindow size
        // given next.
        cityPopView = inflater.inflate(resource, null);
        //构建一个popupwindow的布局
        mCityPop = new PopupWindow(cityPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set along with outside touch, so a tap outside the popup
        // dismisses it.
        mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        mCityPop.setOutsideTouchable(true);//点击外部消失

        mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //封装的城市滑轮
        cityPicker = (CityPicker) cityPopView.findViewById(R.id.citypicker);
        Select_Ok = (TextView) cityPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) cityPopView.findViewById(R.id.Select_City_Cancel);
        Select_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the picker's current city string only when the user confirms, then writes
                // it into the TextView given to selectionCityPOP.
                city_all = cityPicker.getCity_string();
                textview.setText("" + city_all);
                mCityPop.dismiss();
            }
        });
        Select_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the TextView untouched and only resets the shared city value.
                city_all = "";
                mCityPop.dismiss();
            }
        });
        mCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, including a tap outside, resets the window to full opacity.
                backgroundAlpha(1f);

            }
        });
        // Touchable and focusable are set after building, so the popup can take touches and key
        // events such as back.
        mCityPop.update();
        mCityPop.setTouchable(true);
        mCityPop.setFocusable(true);
    }


    /**
     * 给window中设置透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        //给window中设置透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1f is fully opaque and 0f fully transparent; the change applies to the whole activity
        // window.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //判断是否Emoji
    public boolean isContainEmoji(String source) {
        // Walks UTF-16 chars one by one, so a character outside the basic plane is seen as two
        // surrogate halves.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Returns true at the first char outside the allowed ranges, such as a surrogate half
            // or a control char other than tab, newline or carriage return; a plain string like
            // "ab" returns false.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    private boolean isEmojiCharacter(char codePoint) {
        // Lists the allowed chars: 0x0, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD.
        // Surrogates 0xD800 to 0xDFFF fall in the gap, so emoji written as surrogate pairs are
        // rejected.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * Clears the stored login and profile entries by writing null to eight of them. The userId,
     * location, flags, reward, info, area and statistics entries are left as they are.
     */
    public void setUserInfoEmpty() {
        // Goes through the static MainActivity instance, so that instance must exist when this
        // runs.
        MainActivity.mainActivity.setUidData(null);
        MainActivity.mainActivity.setbusinessId(null);
        MainActivity.mainActivity.setAdvertId(null);
        MainActivity.mainActivity.setPersonInfo(null);
        MainActivity.mainActivity.setphone(null);
        MainActivity.mainActivity.setBusinessInfo(null);
        MainActivity.mainActivity.setAdbasicInformation(null);
        MainActivity.mainActivity.setInventNo(null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        unregisterReceiver(broadcast);
    }
}
