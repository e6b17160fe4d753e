/*
 * Collects and sends a red-envelope ad order: amount and count, optional targeting (sex,
 * relationship status, ages, hobbies, works, a nearby distance or a province/city/district) and an
 * optional timed start with countdown text. publishAd validates the input, builds a request from
 * the "params" intent extra and hands it to fdHistroy.publishFD; resultT then closes the screen
 * with PUBLISH_OK. When the advert-coin balance is too low, publishAd asks fdHistroy.paypzAd for
 * recharge packages, resultO picks one and shows a payment dialog. The "cztx"/"upCoins" broadcasts
 * and exchangeCoins then refresh the balance or set isShow, which lets the next publish skip the
 * balance check.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityPutAdBinding;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.Area;
import com.jaldelor.moumoulook.model.vo.BaseRegion;
import com.jaldelor.moumoulook.model.vo.City;
import com.jaldelor.moumoulook.model.vo.ClassyBeans;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.Province;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.HobbiesAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.city.ArrayWheelAdapter;
import com.jaldelor.moumoulook.view.widget.city.OnWheelChangedListener1;
import com.jaldelor.moumoulook.view.widget.city.WheelView;
import com.jaldelor.moumoulook.view.widget.wheelview.DateUtils;
import com.jaldelor.moumoulook.view.widget.wheelview.JudgeDate;
import com.jaldelor.moumoulook.view.widget.wheelview.ScreenInfo;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMain;
import com.jaldelor.moumoulook.viewmodel.FdBeanVM;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 发单 页面
 */

public class Ac_put_ad extends Ac_base implements OnWheelChangedListener1, VTInterface<ResultBean, PayPzData>, IExchangeCoins {

    /**
     * Set by the radioGroupSex listener and copied into fdBeanVM by publishAd; it is sent only
     * when precise targeting is on.
     */
    private int adverCondtionSex = 2;//性别 2 不限 0 男 1 女
    /**
     * Codes set by rgFeels: 0 for radioButton_emotion (the default), 1 love, 2 bachelordom, 3
     * married.
     */
    private int married = 0;//感情状况

    /**
     * Codes of the current wheel selections, kept in step by setUpData, updateCities, updateAreas
     * and onChanged; publishAd leaves out any of them that equal "00".
     */
    private String mCurrentProviceCode;
    private String mCurrentCityCode;
    private String mCurrentDistrictCode;

    /**
     * -1 means no nearby option was picked, and publishAd then leaves out adverCondtionDistance; 0
     * to 4 follow nearone to nearfive.
     */
    private int adverCondtionDistance = -1;//范围

    /**
     * Read from UserPref in initData; true shows llTequan and etOfficial.
     */
    private boolean role;

    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    private BaseRegion baseRegion;
    /**
     * provinces/provinceList share indexes, as do cs/cities for the current province and as/areas
     * for the current city; onChanged indexes as by district wheel position, so these must match
     * the adapters on the wheels.
     */
    private Province[] provinces;
    private String[] provinceList;
    private String[] areas;
    private String[] cities;
    private City[] cs;
    private Area[] as;
    /**
     * Base request parameters from the "params" intent extra; publishAd copies them with putAll
     * into every request, so the extra is expected to be present.
     */
    private HashMap<String, String> sParams;

    private HobbiesAdapter agesAdapter;
    private HobbiesAdapter hobiesAdapter;
    private HobbiesAdapter worksAdapter;

    private Pzhifu pzhifu;
    private PFdHistroy fdHistroy;
    private FdBeanVM fdBeanVM;

    /**
     * Set only when a WeChat payment starts; the next "upCoins" broadcast credits the package
     * coins once and clears it.
     */
    private boolean zhifuTag = false;
    /**
     * Once true, publishAd skips the balance check and resultO shows no payment dialog; set by the
     * "upCoins" handler and by exchangeCoins.
     */
    private boolean isShow = false;
    /**
     * Advert-coin balance compared against the amount times 100, so an amount of 5 needs at least
     * 500.
     */
    private int curCashBalance;
    /**
     * Copied from fdBeanVM at the start of publishAd; resultO uses the amount to work out the
     * shortfall.
     */
    private long redEnvelopeAmount, redEnvelopeCount;

    private Dialog dialog;
    /**
     * The recharge package picked in resultO: money is in hundredths (shown divided by 100), ggb
     * and zeng are its exchange and bonus coins, id is sent with the payment.
     */
    private int money, ggb, zeng, id, index;
    private WheelMain wheelMainDate;

    private ActivityPutAdBinding putAdBinding;
    /**
     * Payment method in the dialog: 1 WeChat, 2 the zhifubao option, 3 wallet balance (lingqian);
     * reset to 3 each time the dialog opens and after each pay attempt.
     */
    private int flag = 3;
    /**
     * Registered in initData for the "cztx" and "upCoins" actions.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Rereads the stored advert-coin balance so later publishAd checks use the new value.
            if (action.equals("cztx")) {
                curCashBalance = UserPref.getAssets().getAdvertCoin();
            }
            if (action.equals("upCoins")) {
                // Adds the package's exchange and bonus coins to the stored assets; curCashBalance
                // is left as is, but isShow makes publishAd skip the check that uses it.
                if (zhifuTag) {
                    userIoAssets userIoAssets = UserPref.getAssets();
                    int advertCoin = userIoAssets.getAdvertCoin();
                    userIoAssets.setAdvertCoin(advertCoin + zeng + ggb);
                    UserPref.setAssets(userIoAssets);
                    isShow = true;
                    zhifuTag = false;
                }
            }
        }
    };


    @Override
    public void initData() {
        // The content view must be set here, before the findViewById calls below, or those lookups
        // return nothing.
        putAdBinding = DataBindingUtil.setContentView(this, R.layout.activity_put_ad);
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        myIntentFilter.addAction("upCoins");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        pzhifu = new Pzhifu(Ac_put_ad.this);
        // Unchecked cast; publishAd later copies this map into each request.
        sParams = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        fdHistroy = new PFdHistroy(this, this);
        fdBeanVM = new FdBeanVM();
        curCashBalance = UserPref.getAssets().getAdvertCoin();
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);
        // Needs the three wheels found above, since it attaches listeners and adapters to them.
        setUpViews();

        // Builds the age, hobby and work option grids from the same JSON data; publishAd and
        // AgesGet later read their selections.
        String key = JsonFileReader.toJsonString(this, "publish_data.json");
        ClassyBeans bean = JSON.parseObject(key, ClassyBeans.class);
        agesAdapter = new HobbiesAdapter(Ac_put_ad.this, bean.getAges(), false);
        putAdBinding.gvAges.setAdapter(agesAdapter);
        hobiesAdapter = new HobbiesAdapter(Ac_put_ad.this, bean.getHobbies(), false);
        putAdBinding.gvHobbies.setAdapter(hobiesAdapter);
        worksAdapter = new HobbiesAdapter(Ac_put_ad.this, bean.getWorks(), false);
        putAdBinding.gvWorks.setAdapter(worksAdapter);
        // Checks the "any sex" and default relationship buttons so the UI matches the field
        // defaults of 2 and 0.
        putAdBinding.radioButtonSex.setChecked(true);
        putAdBinding.radioButtonEmotion.setChecked(true);

        role = UserPref.getRole();
        if (role) {
            putAdBinding.llTequan.setVisibility(View.VISIBLE);
            putAdBinding.etOfficial.setVisibility(View.VISIBLE);
        } else {
            putAdBinding.llTequan.setVisibility(View.GONE);
            putAdBinding.etOfficial.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Shows or hides the precise-targeting block; publishAd also reads this toggle to decide
        // whether targeting fields are sent.
        putAdBinding.TooBtnAccurate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    putAdBinding.llAccurate.setVisibility(View.VISIBLE);
                } else {
                    putAdBinding.llAccurate.setVisibility(View.GONE);
                }
            }
        });
        // Each time timing is turned on, showTime builds a new picker and replaces wheelMainDate.
        putAdBinding.TooBtnTiming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showTime();
                    putAdBinding.timer.setVisibility(View.VISIBLE);
                } else {
                    putAdBinding.timer.setVisibility(View.GONE);
                }
            }
        });
        // Shows the countdown-text field; while this is checked, publishAd requires non-empty
        // advertName.
        putAdBinding.TooBtnOfficial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    putAdBinding.etOfficial.setVisibility(View.VISIBLE);
                } else {
                    putAdBinding.etOfficial.setVisibility(View.GONE);
                }
            }
        });
        putAdBinding.radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_boy:
                        adverCondtionSex = 0;
                        break;
                    case R.id.radioButton_girl:
                        adverCondtionSex = 1;
                        break;
                    case R.id.radioButton_sex:
                        adverCondtionSex = 2;
                        break;
                }
            }
        });
        putAdBinding.rgFeels.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_emotion:
                        married = 0;
                        break;
                    case R.id.radioButton_bachelordom:
                        married = 2;
                        break;
                    case R.id.radioButton_love:
                        married = 1;
                        break;
                    case R.id.radioButton_married:
                        married = 3;
                        break;
                }
            }
        });

        // Switches between the nearby-distance group and the region wheels; publishAd uses
        // putLeft/putRight to decide which of the two is sent.
        putAdBinding.rgCity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.put_left:
                        putAdBinding.llNearby.setVisibility(View.VISIBLE);
                        putAdBinding.llCity.setVisibility(View.GONE);
                        break;
                    case R.id.put_right:
                        putAdBinding.llCity.setVisibility(View.VISIBLE);
                        putAdBinding.llNearby.setVisibility(View.GONE);
                        break;
                }
            }
        });

        putAdBinding.llNearby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.nearone:
                        adverCondtionDistance = 0;
                        break;
                    case R.id.neartwo:
                        adverCondtionDistance = 1;
                        break;
                    case R.id.nearthree:
                        adverCondtionDistance = 2;
                        break;
                    case R.id.nearfour:
                        adverCondtionDistance = 3;
                        break;
                    case R.id.nearfive:
                        adverCondtionDistance = 4;
                        break;
                }
            }
        });
        // One shared watcher serves all three inputs, told apart by view id.
        putAdBinding.moneyInput.addMoTextWatcher(moTextWatcher);
        putAdBinding.metAmout.addMoTextWatcher(moTextWatcher);
        putAdBinding.etOfficial.addMoTextWatcher(moTextWatcher);
    }

    /**
     * Keeps fdBeanVM in step with the text fields and rebinds it after each change so the layout
     * refreshes.
     */
    MoEditText.MoTextWatcher moTextWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence s) {
            switch (view.getId()) {
                case R.id.money_input:
                    long n;
                    // Empty text stores 0, which publishAd reports as "not entered".
                    if (TextUtils.isEmpty(s)) {
                        n = 0;
                        putAdBinding.tvCountInfo.setText("");
                    } else {
                        n = Long.parseLong(String.valueOf(s));
                        // Shows the allowed count range: an amount of 5 shows "10-50", the same 2x
                        // to 10x bounds publishAd enforces.
                        putAdBinding.tvCountInfo.setText(String.valueOf(2 * n) + "-" + String.valueOf(10 * n));
                    }
                    fdBeanVM.setRedEnvelopeAmount(n);
                    putAdBinding.setFdbeanVM(fdBeanVM);
                    break;
                case R.id.met_amout:
                    long m;
                    if (TextUtils.isEmpty(s)) {
                        m = 0;
                        // Empty count becomes 0, which publishAd rejects as missing.
                        fdBeanVM.setRedEnvelopeCount(m);
                    } else {
                        m = Long.parseLong(String.valueOf(s));
                        fdBeanVM.setRedEnvelopeCount(m);
                    }
                    putAdBinding.setFdbeanVM(fdBeanVM);
                    break;
                case R.id.et_official:
                    // Empty text is stored as "" so the countdown check in publishAd sees it as
                    // missing.
                    if (!TextUtils.isEmpty(s)) {
                        fdBeanVM.setAdvertName(String.valueOf(s));
                    } else {
                        fdBeanVM.setAdvertName("");
                    }
                    putAdBinding.setFdbeanVM(fdBeanVM);
                    break;
            }
        }
    };

    /**
     * 发单
     */
    public void publishAd() {
        // Checks run in order and stop at the first failure: amount missing, amount below 5,
        // balance too low, count missing, count out of range.
        redEnvelopeAmount = fdBeanVM.getRedEnvelopeAmount();
        redEnvelopeCount = fdBeanVM.getRedEnvelopeCount();
        if (redEnvelopeAmount == 0) {
            T.showShort(this, "请输入福袋金额！");
        } else if (redEnvelopeAmount < 5) {
            T.showShort(this, "福袋金额最少5元！");
        } else if (!isShow && redEnvelopeAmount * 100 > curCashBalance) {
            T.showShort(this, "剩余广告币不足！");
            fdHistroy.paypzAd();
        } else if (redEnvelopeCount == 0) {
            T.showShort(this, "请输入福袋数量！");
        } else if (redEnvelopeCount < redEnvelopeAmount * 2 || redEnvelopeCount > redEnvelopeAmount * 10) {
            T.showShort(this, "福袋数量须在" + redEnvelopeAmount * 2 + "-" + redEnvelopeAmount * 10 + "之间");
        } else {
            putAdBinding.tvCountInfo.setText(String.valueOf(redEnvelopeAmount * 2) + "-" + String.valueOf(redEnvelopeAmount * 10));
            fdBeanVM.setAdverCondtionSex(adverCondtionSex);
            fdBeanVM.setMarried(married);
            agesAdapter.getSelectedValue();
            // Fills the age scope in fdBeanVM; the result of the getSelectedValue call above is
            // not used.
            AgesGet();
            // If the first selected hobby is 0, only "0" is stored and the rest are ignored;
            // otherwise at least three are needed and they are joined with commas, so [2, 5, 7]
            // becomes "2,5,7".
            List<Integer> selectedItems = hobiesAdapter.getSelectedItems();
            int lnex = selectedItems.size();
            if (selectedItems.get(0) == 0) {
                fdBeanVM.setHobby("" + selectedItems.get(0));
            } else if (lnex < 3) {
                // These minimum-of-three checks run even when precise targeting is off, so they
                // can still stop a publish.
                T.showLong(this, "爱好最少选三项");
                return;
            } else {
                String hobby = "";
                for (int i = 0; i < lnex; i++) {
                    if (i < lnex - 1) {
                        hobby += selectedItems.get(i) + ",";
                    } else {
                        hobby += selectedItems.get(i);
                    }
                }
                fdBeanVM.setHobby(hobby);
            }

            // Works follow the same rule as hobbies: a leading 0 stores "0", otherwise at least
            // three are joined with commas.
            List<Integer> selectedItems2 = worksAdapter.getSelectedItems();
            int lnex2 = selectedItems2.size();
            if (selectedItems2.get(0) == 0) {
                fdBeanVM.setWork(selectedItems2.get(0) + "");
            } else if (lnex2 < 3) {
                T.showLong(this, "职业最少选三项");
                return;
            } else {
                String work = "";
                for (int i = 0; i < lnex2; i++) {
                    if (i < lnex2 - 1) {
                        work += selectedItems2.get(i) + ",";
                    } else {
                        work += selectedItems2.get(i);
                    }
                }
                fdBeanVM.setWork(work);
            }
            fdBeanVM.setAdverCondtionDistance(adverCondtionDistance);
            fdBeanVM.setAdverConditionProvince(mCurrentProviceCode);
            fdBeanVM.setAdverConditionCity(mCurrentCityCode);
            fdBeanVM.setAdverConditionArea(mCurrentDistrictCode);
            // This stores the district code in fdBeanVM, while the request below takes areaCode
            // from UserPref instead.
            fdBeanVM.setAreaCode(mCurrentDistrictCode);
            // wheelMainDate exists only after the timing toggle has been turned on at least once.
            if (wheelMainDate != null) {
                String time = wheelMainDate.getTime().toString();
                fdBeanVM.setStartTime(time);
            }

            // The countdown-text check depends only on the official toggle, not on the timing
            // toggle.
            if (putAdBinding.TooBtnOfficial.isChecked() && TextUtils.isEmpty(fdBeanVM.getAdvertName())) {
                T.showShort(this, "请输入倒计时文字");
            } else {
                HashMap<String, String> params = new HashMap<>();
                // Starts from a copy of the intent parameters so sParams itself is not changed;
                // the amount is sent times 100, so 5 becomes "500".
                params.putAll(sParams);
                params.put("redEnvelopeAmount", String.valueOf(fdBeanVM.getRedEnvelopeAmount() * 100));
                params.put("redEnvelopeCount", String.valueOf(fdBeanVM.getRedEnvelopeCount()));
                // Targeting fields are sent only when precise targeting is checked.
                if (putAdBinding.TooBtnAccurate.isChecked()) {
                    params.put("adverCondtionSex", String.valueOf(fdBeanVM.getAdverCondtionSex()));
                    params.put("adverCondtionAageScope", fdBeanVM.getAdverCondtionAageScope());
                    params.put("married", String.valueOf(fdBeanVM.getMarried()));
                    params.put("hobby", fdBeanVM.getHobby());
                    params.put("work", fdBeanVM.getWork());
                    // Distance is sent only on the nearby tab and only after an option was picked.
                    if (putAdBinding.putLeft.isChecked()) {
                        if (adverCondtionDistance != -1) {
                            params.put("adverCondtionDistance", String.valueOf(fdBeanVM.getAdverCondtionDistance()));
                        }
                    }
                    // On the city tab, any region code equal to "00" is left out.
                    if (putAdBinding.putRight.isChecked()) {
                        if (!fdBeanVM.getAdverConditionProvince().equals("00"))
                            params.put("adverConditionProvince", fdBeanVM.getAdverConditionProvince());
                        if (!fdBeanVM.getAdverConditionCity().equals("00"))
                            params.put("adverConditionCity", fdBeanVM.getAdverConditionCity());
                        if (!fdBeanVM.getAdverConditionArea().equals("00"))
                            params.put("adverConditionArea", fdBeanVM.getAdverConditionArea());
                    }
                }
                // Timed ads send startTime with ":00" added and type 6, or type 8 with advertName
                // when the official toggle is also on; without timing, neither is sent.
                if (putAdBinding.TooBtnTiming.isChecked()) {
                    params.put("startTime", fdBeanVM.getStartTime() + ":00");
                    params.put("advertType", String.valueOf(6));
                    if (putAdBinding.TooBtnOfficial.isChecked()) {
                        params.put("advertName", fdBeanVM.getAdvertName());
                        params.put("advertType", String.valueOf(8));
                    }
                }
                // Location is sent only when UserPref holds a non-empty value.
                if (!UserPref.getLongitude().equals("")) {
                    params.put("longitude", UserPref.getLongitude());
                }
                if (!UserPref.getLatitude().equals("")) {
                    params.put("latitude", UserPref.getLatitude());
                }
                params.put("areaCode", UserPref.getAdCode());
                // The second argument is the amount in hundredths, the same value placed in the
                // request.
                fdHistroy.publishFD(params, fdBeanVM.getRedEnvelopeAmount() * 100);
            }
        }
    }

    /**
     * Builds the age scope like the hobby list, but without a minimum: a leading 0 stores "0",
     * otherwise [1, 3] becomes "1,3".
     */
    public void AgesGet() {
        List<Integer> selectedItems = agesAdapter.getSelectedItems();
        int lnex = selectedItems.size();
        if (selectedItems.get(0) == 0) {
            fdBeanVM.setAdverCondtionAageScope(selectedItems.get(0) + "");
        } else {
            String ages = "";
            for (int i = 0; i < lnex; i++) {
                if (i < lnex - 1) {
                    ages += selectedItems.get(i) + ",";
                } else {
                    ages += selectedItems.get(i);
                }
            }
            fdBeanVM.setAdverCondtionAageScope(ages);
        }
    }

    /**
     * 初始化省市区选择器
     */
    private void setUpViews() {
        // Each wheel shows seven rows and reports changes to onChanged; setUpData then fills them.
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        mViewProvince.addChangingListener1(this);
        mViewCity.addChangingListener1(this);
        mViewDistrict.addChangingListener1(this);
        setUpData();
    }


    /**
     * Loads the region tree, then fills the province wheel, the cities of the province the wheel
     * reports as current, and the areas of the first city, setting all three codes.
     */
    private void setUpData() {
        String json = JsonFileReader.toJsonString(this, "area_data.json");
        baseRegion = JSON.parseObject(json, BaseRegion.class);
        provinces = baseRegion.getProvinces();
        provinceList = new String[provinces.length];
        for (int i = 0; i < provinces.length; i++) {
            provinceList[i] = provinces[i].getName();
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, provinceList));
        int pCurrent = mViewProvince.getCurrentItem();
        // Index into provinces is the wheel position, which matches because provinceList was built
        // in the same order.
        Province pObj = provinces[pCurrent];
        mCurrentProviceCode = pObj.getCode();
        cs = pObj.getCitys();
        cities = new String[cs.length];
        for (int i = 0; i < cs.length; i++) {
            cities[i] = cs[i].getName();
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        int qCurrent = mViewCity.getCurrentItem();
        City qObj = cs[qCurrent];
        mCurrentCityCode = qObj.getCode();
        as = qObj.getAreas();
        areas = new String[as.length];
        for (int i = 0; i < as.length; i++) {
            areas[i] = as[i].getName();
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        // Starts on the first area, so each city in the data needs at least one area.
        mCurrentDistrictCode = as[0].getCode();

        Log.d("PutAd", mCurrentProviceCode + "---" + mCurrentCityCode + "----" + mCurrentDistrictCode);
    }


    /**
     * Called on a province change: rebuilds the city wheel, resets it to the first city and
     * cascades to updateAreas so city and district codes stay consistent.
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        Province pObj = provinces[pCurrent];
        mCurrentProviceCode = pObj.getCode();
        cs = pObj.getCitys();
        cities = new String[cs.length];
        for (int i = 0; i < cs.length; i++) {
            cities[i] = cs[i].getName();
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * Rebuilds the district wheel for the selected city, resets it to the first entry and sets the
     * district code from it.
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        City qObj = cs[pCurrent];
        mCurrentCityCode = qObj.getCode();
        as = qObj.getAreas();
        areas = new String[as.length];
        for (int i = 0; i < as.length; i++) {
            areas[i] = as[i].getName();
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictCode = as[0].getCode();
    }

    /**
     * Province changes rebuild cities and areas, city changes rebuild areas, and district changes
     * only update the district code from the new position.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            mCurrentDistrictCode = as[newValue].getCode();
        }
    }

    /**
     * 设置定时广告时间
     */
    private void showTime() {
        // Builds a date-time picker on the window's decor view, starting from the current time.
        ScreenInfo screenInfoDate = new ScreenInfo(this);
        wheelMainDate = new WheelMain(getWindow().getDecorView(), false, true);
        wheelMainDate.setHasSelectedTime(true, true, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // Only when the string matches the pattern is it parsed into the calendar; otherwise, or
        // if parsing throws, the calendar keeps the current time.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
    }


    /**
     * Shows the payment dialog only when AppPref.getIsFirstIntoMain() is false; the screen is
     * dimmed to 0.3 while it is open.
     */
    private void showuserInfoDialog(final int money, final int id) {
        flag = 3;
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay_ad, null);
            dialog.setContentView(viewview);
            T.backgroundAlpha(this, 0.3f);
            TextView tv_money = (TextView) viewview.findViewById(R.id.tv_money);
            TextView tv_ggb = (TextView) viewview.findViewById(R.id.tv_ggb);
            TextView tv_zeng = (TextView) viewview.findViewById(R.id.tv_zeng);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            final int cashBalance = UserPref.getAssets().getCashBalance();
            // money is in hundredths: 3000 shows as "30".
            tv_money.setText("" + money / 100);
            tv_ggb.setText("" + ggb);
            tv_zeng.setText("" + zeng);
            // If the wallet holds less than money, the wallet option is disabled and the balance
            // is shown in yuan, for example 1250 as "12.5".
            if (cashBalance < money) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                checkbox_lingqian.setEnabled(false);
                rr_lingqian.setEnabled(false);
            } else {
                checkbox_lingqian.setEnabled(true);
                rr_lingqian.setEnabled(true);
            }

            // Each checkbox and its row act as one radio group: clicking checks that box, clears
            // the other two and sets flag.
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            rr_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            rr_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_put_ad.this, 1.0f);
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open only when the wallet is chosen and the balance is
                    // short, so the shortage message can be seen.
                    if (flag != 3 || cashBalance >= money) {
                        dialog.dismiss();
                        T.backgroundAlpha(Ac_put_ad.this, 1.0f);
                    }
                    switch (flag) {
                        case 1:
                            // WeChat needs the app installed; the amount is sent in whole units
                            // (money / 100), and zhifuTag is set so the later "upCoins" broadcast
                            // credits the coins.
                            Boolean wxIsInstalled = UMShareAPI.get(Ac_put_ad.this).isInstall(Ac_put_ad.this, SHARE_MEDIA.WEIXIN);//判断是否安装微信
                            if (wxIsInstalled) {
                                pzhifu.chognzhiDaiLi(String.valueOf(money / 100), 2, id, "0");
                                flag = 3;
                                zhifuTag = true;
                            } else {
                                T.showShort(Ac_put_ad.this, "请安装微信");
                            }
                            break;
                        case 2:
                            // Pays through the zhifubao option with payment type 1 and the same
                            // whole-unit amount.
                            pzhifu.chognzhiDaiLi(String.valueOf(money / 100), 1, id, "0");
                            flag = 3;
                            break;
                        case 3:
                            if (cashBalance < money) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                            } else {
                                // Wallet exchange passes money unconverted, in hundredths; success
                                // arrives through exchangeCoins.
                                pzhifu.exchageCoin("零钱充值", id, money, "0");
                            }
                            flag = 3;
                            break;
                    }
                }
            });
            dialog.show();
            // Restores the background alpha however the dialog is closed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_put_ad.this, 1.0f);
                }
            });
        }
    }

    /**
     * Publish succeeded: returns PUBLISH_OK to the caller, closes the screen, sends the "tequan"
     * broadcast and logs a "publish" analytics event.
     */
    @Override
    public void resultT(ResultBean bean) {
        setResult(Ac_publish_ad.PUBLISH_OK);
        finish();
        sendBroadcast(new Intent("tequan"));
        MobclickAgent.onEvent(this, "publish");
    }

    /**
     * Picks the first package whose exchange plus bonus coins cover the shortfall, falling back to
     * the last one: amount 10 and balance 400 give a shortfall of 600, so packages 500+0 and
     * 1000+100 lead to the second.
     */
    @Override
    public void resultO(PayPzData data) {
        List<PayPzItem> listConins = data.getWithdrawalList().getListConins();
        index = listConins.size() - 1;
        for (int i = 0; i < listConins.size(); i++) {
            int ggb1 = listConins.get(i).getExchangeCoins() + listConins.get(i).getAdditionalCoins();
            if (ggb1 >= redEnvelopeAmount * 100 - curCashBalance) {
                index = i;
                break;
            }
        }
        money = listConins.get(index).getRechargeMoney();
        ggb = listConins.get(index).getExchangeCoins();
        zeng = listConins.get(index).getAdditionalCoins();
        id = listConins.get(index).getId();
        // No dialog once a payment or exchange has already set isShow.
        if (!isShow) {
            showuserInfoDialog(money, id);
        }
    }

    /**
     * Called after a wallet exchange; setting isShow lets the next publishAd skip the balance
     * check.
     */
    @Override
    public void exchangeCoins(Integer bean) {
        isShow = true;
    }

    /**
     * Pairs with onPause to bracket the analytics session for this screen.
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
