/*
 * Collects the settings for a paid red-envelope ad, checks them and submits them, and sells advert
 * coins when the balance is too low. onViewCreated runs initData, which loads the area and
 * category JSON assets into wheels and grids and registers a broadcast receiver, and then
 * initListener, which wires the switches, radio groups and text fields into fields and into
 * fdBeanVM. publishAd checks fdBeanVM, copies the base map from the arguments, adds the targeting
 * and timing keys, and hands the map to fdHistroy.publishFD. When coins are short it calls
 * fdHistroy.paypzAd; resultO picks a package and opens the payment dialog, and the receiver,
 * exchangeCoins and isShow let the next publishAd skip the balance check.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AdvertisingCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_ad;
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
 * Acts as the wheel change listener for the three area wheels, as the VTInterface callback target
 * (resultO gets coin packages, resultT gets the publish result) and as the IExchangeCoins
 * callback.
 */
public class Frag_PutAd_All extends Fragment implements OnWheelChangedListener1,
        VTInterface<ResultBean, PayPzData>, IExchangeCoins {
    public static final String TAG = Frag_PutAd_All.class.getSimpleName();
    private ActivityPutAdBinding putAdBinding;
    private FdBeanVM fdBeanVM;
    private PFdHistroy fdHistroy;
    private Dialog dialog;
    private Pzhifu pzhifu;
    /**
     * Payment method picked in the dialog: 1 is the checkbox_weixin row, 2 the checkbox_zhifubao
     * row, 3 the checkbox_lingqian wallet row; every path through the pay button puts it back to
     * 3.
     */
    private int flag=3;//默认零钱充值
    /**
     * Set only after a payment request is sent through the checkbox_weixin path, so that a later
     * "upCoins" broadcast credits the bought coins just once and then clears it.
     */
    private boolean zhifuTag=false;
    /**
     * Read from UserPref.getRole() in initData; when true, the llTequan block and the etOfficial
     * field are shown.
     */
    private boolean role;
    /**
     * Base request keys taken from the "map" argument; publishAd copies them first, so any key it
     * puts later overrides a value from here.
     */
    private HashMap<String, String> sParams;

    /**
     * Wraps the map in a Bundle under "map", which initData reads back with getSerializable, so
     * the map has to come through this factory.
     */
    public static Frag_PutAd_All newInstance(SerializableMap serializableMap) {
        Bundle args = new Bundle();
        args.putSerializable("map",serializableMap);
        Frag_PutAd_All fragment = new Frag_PutAd_All();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the binding in a field, because every later step reaches the views through
        // putAdBinding and not through findViewById.
        putAdBinding = DataBindingUtil.inflate(inflater, R.layout.activity_put_ad, container, false);
        return putAdBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData has to run before initListener: the text watcher writes into fdBeanVM, which
        // initData creates.
        initData();
        initListener();
    }


    /**
     * Rebuilds the time picker each time the page becomes visible, so its start values follow the
     * current clock and not the time the view was first built.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //相当于Fragment的onResume
            showTime();
        }
    }


    private HobbiesAdapter agesAdapter;
    private HobbiesAdapter hobiesAdapter;
    private HobbiesAdapter worksAdapter;
    /**
     * Target sex sent as adverCondtionSex: 2 for both (the default radio button), 1 for
     * radioButton_girl, 0 for radioButton_boy.
     */
    private int adverCondtionSex = 2;
    /**
     * Relationship filter: 0 unknown (default), 1 radioButton_love, 2 radioButton_bachelordom, 3
     * radioButton_married.
     */
    private int married = 0;
    /**
     * -1 means no "nearby" range has been picked yet; publishAd then leaves adverCondtionDistance
     * out of the request.
     */
    private int adverCondtionDistance = -1;
    /**
     * Registers the view listeners; every listener only stores state or toggles visibility, and
     * nothing is sent to the server until publishAd runs.
     */
    private void initListener(){
      // The checked state of TooBtnAccurate also decides in publishAd whether any targeting keys
      // are sent at all, so hiding llAccurate drops the filters even when values are still
      // selected.
      putAdBinding.TooBtnAccurate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
              if(b){
                  putAdBinding.llAccurate.setVisibility(View.VISIBLE);
              }else{
                  putAdBinding.llAccurate.setVisibility(View.GONE);
              }
          }
      });

        // Turning the timer on rebuilds the picker through showTime before it is shown, so the
        // picker starts from the current time.
        putAdBinding.TooBtnTiming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    showTime();
                    putAdBinding.timer.setVisibility(View.VISIBLE);                }else{
                    putAdBinding.timer.setVisibility(View.GONE);
                }
            }
        });

        putAdBinding.TooBtnOfficial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(b){
                            //显示　输入框
                            putAdBinding.etOfficial.setVisibility(View.VISIBLE);
                        }else{
                            //隐藏
                            putAdBinding.etOfficial.setVisibility(View.GONE);
                        }
            }
        });

        // Only the three known radio ids change adverCondtionSex; any other id leaves the last
        // value in place.
        putAdBinding.radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    //默认性别(两性)
                    case R.id.radioButton_sex:
                        adverCondtionSex = 2;
                        break;
                    //女生
                    case R.id.radioButton_girl:
                        adverCondtionSex = 1;
                        break;
                    //男生
                    case R.id.radioButton_boy:
                        adverCondtionSex = 0;
                        break;
                }
            }
        });


        putAdBinding.rgFeels.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    //默认(未知)
                    case R.id.radioButton_emotion:
                        married = 0;
                        break;
                    //恋爱
                    case R.id.radioButton_love:
                        married = 1;
                        break;
                    //单身
                    case R.id.radioButton_bachelordom:
                        married = 2;
                        break;
                    //已婚
                    case R.id.radioButton_married:
                        married = 3;
                        break;
                }
            }
        });
        //距离范围
        putAdBinding.rgCity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only switches which panel is visible; publishAd reads putLeft and putRight
                // directly to choose between the distance key and the province/city/area keys.
                switch (i) {
                    case R.id.put_left://附近
                        putAdBinding.llNearby.setVisibility(View.VISIBLE);
                        putAdBinding.llCity.setVisibility(View.GONE);
                        break;
                    case R.id.put_right://城市
                        putAdBinding.llCity.setVisibility(View.VISIBLE);
                        putAdBinding.llNearby.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //附近的人
        putAdBinding.llNearby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the five range buttons to the indices 0 to 4 sent as adverCondtionDistance;
                // which distance each index means is decided outside this file.
                switch (i) {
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

        putAdBinding.moneyInput.addMoTextWatcher(moTextWatcher);
        putAdBinding.metAmout.addMoTextWatcher(moTextWatcher);
        putAdBinding.etOfficial.addMoTextWatcher(moTextWatcher);

        //发布广告
        putAdBinding.publishAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All checks and request building live in publishAd, so this button only forwards
                // the click.
                publishAd();
            }
        });


   // Opens Ac_AdvertisingCoins; a new balance comes back into curCashBalance only when a "cztx"
   // broadcast reaches mBroadcastReceiver.
   putAdBinding.llChong.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           startActivity(new Intent(getActivity(), Ac_AdvertisingCoins.class));
       }
   });
    }

    /**
     * One watcher serves three fields and tells them apart by view id; after each change it
     * rebinds fdBeanVM so the bound layout shows the new value.
     */
    MoEditText.MoTextWatcher moTextWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v, CharSequence text) {
            switch (v.getId()) {
                case R.id.met_amout:
                    if (TextUtils.isEmpty(text)) {
                        fdBeanVM.setRedEnvelopeCount(0);
                    } else {
                        // An empty field stores a count of 0, which publishAd later rejects.
                        long redEnvelopeCount = Long.parseLong(String.valueOf(text));
                        fdBeanVM.setRedEnvelopeCount(redEnvelopeCount);
                    }
                    putAdBinding.setFdbeanVM(fdBeanVM);
                    break;
                case R.id.money_input:
                    long amount = 0;
                    if (TextUtils.isEmpty(text)) {
                        putAdBinding.tvCountInfo.setText("");
                    } else {
                        amount = Long.parseLong(String.valueOf(text));
                        // Shows the allowed count range for the typed amount, for example 8 gives
                        // "16-80"; publishAd enforces the same 2x and 10x bounds.
                        putAdBinding.tvCountInfo.setText(String.valueOf(amount * 2) + "-" + String.valueOf(amount * 10));
                    }
                    // An empty field stores amount 0, which makes publishAd stop at its first
                    // check.
                    fdBeanVM.setRedEnvelopeAmount(amount);
                    putAdBinding.setFdbeanVM(fdBeanVM);
                    break;
                case R.id.et_official:
                    if (!TextUtils.isEmpty(text)) {
                        fdBeanVM.setAdvertName(String.valueOf(text));
                    } else {
                        fdBeanVM.setAdvertName("");
                    }
                    putAdBinding.setFdbeanVM(fdBeanVM);
                    break;
            }
        }
    };
    /**
     * Copies of the fdBeanVM amount and count made at the start of publishAd; resultO uses
     * redEnvelopeAmount to work out the coin shortfall.
     */
    private long redEnvelopeAmount;
    private long redEnvelopeCount;



    /**
     * Listens for "cztx" and "upCoins"; it is registered in initData and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver=new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reloads the coin balance used by publishAd's balance check from UserPref.
            if (action.equals("cztx")) {
               curCashBalance = UserPref.getAssets().getAdvertCoin();
            }
            // Credits the package chosen in resultO, for example 1000 exchange coins plus 100
            // extra adds 1100 to the stored coins; zhifuTag is cleared so a repeated broadcast
            // adds nothing more.
            if(action.equals("upCoins")&&zhifuTag){
              userIoAssets assets=UserPref.getAssets();
              int advertCoin = assets.getAdvertCoin();
              assets.setAdvertCoin(advertCoin+zeng+exchangeCoinCount);
              UserPref.setAssets(assets);
              // Makes publishAd skip the balance check and stops resultO from opening another
              // payment dialog.
              isShow=true;
              zhifuTag=false;
          }
        }
    };




    /**
     * Becomes true after an "upCoins" credit or an exchangeCoins callback, and is never reset in
     * this file.
     */
    private boolean isShow=false;
    /**
     * Checks run in a fixed order and the first failure ends the call: the amount is set, the
     * amount is at least 5, the coins cover amount*100 (unless isShow), the count is set, and the
     * count lies between 2x and 10x the amount.
     */
    public void publishAd() {
        redEnvelopeAmount = fdBeanVM.getRedEnvelopeAmount();
        redEnvelopeCount = fdBeanVM.getRedEnvelopeCount();
        if (redEnvelopeAmount == 0) {
            T.showShort(getActivity(), "请输入福袋金额！");
        } else if (redEnvelopeAmount < 5) {
            T.showShort(getActivity(), "福袋金额最少5元！");
        }else if (!isShow&&redEnvelopeAmount * 100> curCashBalance) {
            T.showShort(getActivity(), "剩余广告币不足！");
            // Asks fdHistroy.paypzAd for coin packages; resultO, the VTInterface callback,
            // receives a PayPzData package list.
            fdHistroy.paypzAd();
        }
        else if (redEnvelopeCount == 0) {
            T.showShort(getActivity(), "请输入福袋数量！");
        } else if (redEnvelopeCount < redEnvelopeAmount * 2 || redEnvelopeCount > redEnvelopeAmount * 10) {
            T.showShort(getActivity(), "福袋数量须在" + redEnvelopeAmount*2+"-"+redEnvelopeAmount * 10+"之间");
        } else {
            // The steps below collect the targeting values into fdBeanVM, even though publishAd
            // adds them to the request only when TooBtnAccurate is checked.
            putAdBinding.tvCountInfo.setText(String.valueOf(redEnvelopeAmount*2) + "-" + String.valueOf(redEnvelopeAmount* 10));
            fdBeanVM.setAdverCondtionSex(adverCondtionSex);
            fdBeanVM.setMarried(married);
            agesAdapter.getSelectedValue();
            AgesGet();
            List<Integer> hobies = hobiesAdapter.getSelectedItems();
            int size = hobies.size();
            // When the first selected hobby is 0, only "0" is stored and the three-item minimum
            // does not apply.
            if (hobies.get(0) == 0) {
                String h = "" + hobies.get(0);
                fdBeanVM.setHobby(h);
            } else {
                // Returns without a request when fewer than three hobbies are selected; the works
                // block below follows the same rule.
                if (size < 3) {
                    T.showLong(getActivity(), "爱好最少选三项");
                    return;
                }
                // Joins the selected ids with commas and no trailing comma, for example [3, 5, 7]
                // gives "3,5,7".
                String h = "";
                for (int i = 0; i < size; i++) {
                    if (i < size - 1) {
                        h += hobies.get(i) + ",";
                    } else {
                        h += hobies.get(i);
                    }
                }
                fdBeanVM.setHobby(h);
            }
            List<Integer> works = worksAdapter.getSelectedItems();
            int Wsize = works.size();
            if (works.get(0) == 0) {
                String hz = "" + works.get(0);
                fdBeanVM.setWork(hz);
            } else {
                if (Wsize < 3) {
                    T.showLong(getActivity(), "职业最少选三项");
                    return;
                }
                String hz = "";
                for (int i = 0; i < Wsize; i++) {
                    if (i < Wsize - 1) {
                        hz += works.get(i) + ",";
                    } else {
                        hz += works.get(i);
                    }
                }
                fdBeanVM.setWork(hz);
            }
            // Copies the distance and the current wheel codes into fdBeanVM whether or not the
            // city tab is checked; the checks further down decide what is sent.
            fdBeanVM.setAdverCondtionDistance(adverCondtionDistance);
            fdBeanVM.setAdverConditionProvince(mCurrentProviceCode);
            fdBeanVM.setAdverConditionCity(mCurrentCityCode);
            fdBeanVM.setAdverConditionArea(mCurrentDistrictCode);
            fdBeanVM.setAreaCode(mCurrentDistrictCode);
            //时间提交
            if (wheelMainDate != null) {
                // wheelMainDate exists only after showTime has run; without it no start time is
                // stored.
                String time = wheelMainDate.getTime().toString();
                fdBeanVM.setStartTime(time);
            }
            // A checked TooBtnOfficial needs text in etOfficial, otherwise publishAd returns
            // before building the request.
            if (putAdBinding.TooBtnOfficial.isChecked()) {
                if (TextUtils.isEmpty(fdBeanVM.getAdvertName())) {
                    T.showShort(getActivity(), "请输入倒计时文字");
                    return;
                }
            }
            // Builds the request in a new map so that sParams itself is never changed by repeated
            // taps.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(sParams);
            // Sends the amount multiplied by 100, for example 5 is sent as "500", while the count
            // is sent unchanged.
            params.put("redEnvelopeAmount",String.valueOf(100*fdBeanVM.getRedEnvelopeAmount()));
            params.put("redEnvelopeCount",String.valueOf(fdBeanVM.getRedEnvelopeCount()));

           // Targeting keys are sent only when the accurate switch is on.
           if (putAdBinding.TooBtnAccurate.isChecked()){
            params.put("adverCondtionSex",String.valueOf(fdBeanVM.getAdverCondtionSex()));
            params.put("adverCondtionAageScope",fdBeanVM.getAdverCondtionAageScope());
            params.put("married",String.valueOf(fdBeanVM.getMarried()));
            params.put("hobby",fdBeanVM.getHobby());
            params.put("work",fdBeanVM.getWork());
               // The distance key needs both the nearby tab and an actual range pick (anything but
               // -1).
               if(putAdBinding.putLeft.isChecked()&&adverCondtionDistance!=-1){
                   params.put("adverCondtionDistance",String.valueOf(fdBeanVM.getAdverCondtionDistance()));
               }
               if(putAdBinding.putRight.isChecked()) {
                   // A code of "00" is not sent, so that level of the region is left out of the
                   // request.
                   if(!fdBeanVM.getAdverConditionProvince().equals("00")){
                       params.put("adverConditionProvince", fdBeanVM.getAdverConditionProvince());
                   }
                   if(!fdBeanVM.getAdverConditionCity().equals("00")){
                       params.put("adverConditionCity", fdBeanVM.getAdverConditionCity());
                   }
                   if(!fdBeanVM.getAdverConditionArea().equals("00")){
                       params.put("adverConditionArea", fdBeanVM.getAdverConditionArea());
                   }
               }
           }
           // A timed ad sends the picker time with ":00" appended and advertType 6; when
           // TooBtnOfficial is also checked, advertType is overwritten with 8 and advertName is
           // added.
           if(putAdBinding.TooBtnTiming.isChecked()){
              params.put("startTime",fdBeanVM.getStartTime()+":00");
              params.put("advertType",String.valueOf(6));
               if (putAdBinding.TooBtnOfficial.isChecked()){
              params.put("advertName",fdBeanVM.getAdvertName());
              params.put("advertType",String.valueOf(8));
               }
           }
            // Longitude and latitude are added only when UserPref holds a non-empty value.
            if(!UserPref.getLongitude().equals("")){
                params.put("longitude",UserPref.getLongitude());
            }
            if(!UserPref.getLatitude().equals("")){
                params.put("latitude",UserPref.getLatitude());
            }
            // areaCode comes from UserPref.getAdCode(), not from the district chosen on the
            // wheels.
            params.put("areaCode",UserPref.getAdCode());
                Log.e("xyz publishFD", params.toString());
                // Passes the request and the same amount in coins (amount*100); on success resultT
                // runs as the VTInterface callback.
                fdHistroy.publishFD(params,100*fdBeanVM.getRedEnvelopeAmount());
            }
    }


    /**
     * Index into the package list chosen in resultO.
     */
    private int index;
    /**
     * Price of the chosen package, passed to showuserInfoDialog and shown there divided by 100.
     */
    private int money;
    /**
     * Extra coins of the chosen package, credited together with exchangeCoinCount when "upCoins"
     * arrives.
     */
    private int zeng;
    /**
     * Id of the chosen package, sent with every payment or exchange request from the dialog.
     */
    private int id;
    /**
     * Base coins of the chosen package.
     */
    private int exchangeCoinCount;
    /**
     * Advert coin balance; loaded in initData and reloaded on "cztx".
     */
    private int curCashBalance;


    /*获取广告币列表*/
    @Override
    public void resultO(PayPzData data) {
        // Picks the first package whose exchange plus extra coins cover the shortfall, falling
        // back to the last package when none do.
        List<PayPzItem> list = data.getWithdrawalList().getListConins();
        // Starts at the last index so that a list where no package is large enough still yields
        // the largest-indexed one.
        index = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            int ggb = list.get(i).getExchangeCoins() + list.get(i).getAdditionalCoins();
            // Shortfall is amount*100 minus the balance, for example 5*100 - 300 = 200, so the
            // first package worth at least 200 coins wins.
            if(ggb>=redEnvelopeAmount*100-curCashBalance){
                index = i;
                break;
            }
        }
        // These fields feed both the dialog labels and the coin credit done later in
        // mBroadcastReceiver.
        money = list.get(index).getRechargeMoney();
        exchangeCoinCount = list.get(index).getExchangeCoins();
        zeng = list.get(index).getAdditionalCoins();
        id = list.get(index).getId();
        // Once isShow is true, the package is still picked but no dialog opens.
        if(!isShow){
            showuserInfoDialog(money,id);
        }
    }

    /**
     * Writes the selected age ids into fdBeanVM as a comma-joined string, using the same rule as
     * hobbies and works but with no minimum count.
     */
    public void AgesGet() {
        List<Integer> ageList = agesAdapter.getSelectedItems();
        int size = ageList.size();
        // A first selection of 0 is stored alone as "0", and any other selected ids are dropped.
        if (ageList.get(0) == 0) {
            String age = "" + ageList.get(0);
            fdBeanVM.setAdverCondtionAageScope(age);
        } else {
            String age = "";
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    age += ageList.get(i) + ",";
                } else {
                    age += ageList.get(i);
                }
            }
            fdBeanVM.setAdverCondtionAageScope(age);
        }
    }


    /**
     * Codes of the current wheel selection; they are updated by setUpData, updateCities,
     * updateAreas and onChanged.
     */
    private String mCurrentProviceCode;
    private String mCurrentCityCode;
    private String mCurrentDistrictCode;

    private String[] provinceList;
    private BaseRegion baseRegion;
    private City[] cityArray;
    private Area[] areaArray;
    private Province[] provinces;
    private String[] cities;
    private String[] areas;

    /**
     * Sets up state in this order: receiver, presenters, view model and balance, region wheels,
     * category grids, default radio buttons, then the role-based views.
     */
    private void initData() {
        // The receiver must be registered before any payment starts, or the "upCoins" credit is
        // missed; onDestroy unregisters it.
        IntentFilter myIntentFilter=new IntentFilter("cztx");
        myIntentFilter.addAction("upCoins");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
        pzhifu=new Pzhifu(getActivity());
        // sParams stays null when the argument has no map.
        SerializableMap serializableMap = (SerializableMap) getArguments().getSerializable("map");
        if(serializableMap!=null) {
            sParams = serializableMap.getMap();
        }
        fdHistroy = new PFdHistroy(getActivity(), this);
        fdBeanVM = new FdBeanVM();
        // Reads the starting balance for the first balance check in publishAd.
        curCashBalance = UserPref.getAssets().getAdvertCoin();
        setUpViews();
        // One JSON asset supplies the age, hobby and work lists; each list backs its own grid
        // adapter.
        String data = JsonFileReader.toJsonString(getActivity(), "publish_data.json");
        ClassyBeans classyBeans = JSON.parseObject(data, ClassyBeans.class);
        agesAdapter = new HobbiesAdapter(getActivity(), classyBeans.getAges(), false);
        putAdBinding.gvAges.setAdapter(agesAdapter);

        hobiesAdapter = new HobbiesAdapter(getActivity(), classyBeans.getHobbies(), false);
        putAdBinding.gvHobbies.setAdapter(hobiesAdapter);

        worksAdapter = new HobbiesAdapter(getActivity(), classyBeans.getWorks(), false);
        putAdBinding.gvWorks.setAdapter(worksAdapter);
        //默认性别(两性)
        putAdBinding.radioButtonSex.setChecked(true);
        //默认(未知)
        putAdBinding.radioButtonEmotion.setChecked(true);
        // Privileged users see the llTequan block and the official text field from the start;
        // other users have both hidden.
        role = UserPref.getRole();
        if (role) {
            putAdBinding.llTequan.setVisibility(View.VISIBLE);
            putAdBinding.etOfficial.setVisibility(View.VISIBLE);
        } else {
            putAdBinding.llTequan.setVisibility(View.GONE);
            putAdBinding.etOfficial.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners are added before setUpData fills the wheels, so selection changes from then on go
     * to onChanged.
     */
    private void setUpViews() {
        putAdBinding.idProvince.setVisibleItems(7);
        putAdBinding.idCity.setVisibleItems(7);
        putAdBinding.idDistrict.setVisibleItems(7);

        putAdBinding.idProvince.addChangingListener1(this);
        putAdBinding.idCity.addChangingListener1(this);
        putAdBinding.idDistrict.addChangingListener1(this);
        setUpData();
    }

    /**
     * 解析数据，并设置adapter
     */
    private void setUpData() {
        // Parses the region tree (province, city, area) from an asset and fills all three wheels
        // from the current province.
        String data = JsonFileReader.toJsonString(getActivity(), "area_data.json");
        baseRegion = JSON.parseObject(data, BaseRegion.class);
        provinces = baseRegion.getProvinces();
        provinceList = new String[provinces.length];
        for (int i = 0; i < provinces.length; i++) {
            provinceList[i] = provinces[i].getName();
        }
        // 设置省级联动滚轮
        putAdBinding.idProvince.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), provinceList));
        // Reads the province wheel's current index rather than assuming 0; the city and district
        // wheels are set to 0 explicitly.
        int pCurrent =putAdBinding.idProvince.getCurrentItem();
        Province province = provinces[pCurrent];
        mCurrentProviceCode = province.getCode();
        cityArray = province.getCitys();//获得地级
        cities = new String[cityArray.length];
        for (int i = 0; i < cityArray.length; i++) {
            cities[i] = cityArray[i].getName();
        }
        //设置地级联动滚轮
        putAdBinding.idCity.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), cities));
        putAdBinding.idCity.setCurrentItem(0);
        int qCurrent =putAdBinding.idCity.getCurrentItem();
        City city = cityArray[qCurrent];
        mCurrentCityCode = city.getCode();
        areaArray = city.getAreas();

        areas = new String[areaArray.length];
        for (int i = 0; i < areaArray.length; i++) {
            areas[i] = areaArray[i].getName();
        }
        putAdBinding.idDistrict.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), areas));
        putAdBinding.idDistrict.setCurrentItem(0);
        // Indexing with 0 needs every city in the asset to list at least one area; updateAreas has
        // the same need.
        mCurrentDistrictCode = areaArray[0].getCode();
    }


    /**
     * Called when the province wheel moves: it reloads the city wheel, resets it to the first city
     * and refreshes the areas.
     */
    private void updateCities() {
        int pCurrent = putAdBinding.idProvince.getCurrentItem();
        Province province = provinces[pCurrent];
        mCurrentProviceCode = province.getCode();
        cityArray = province.getCitys();
        cities = new String[cityArray.length];
        for (int i = 0; i < cityArray.length; i++) {
            cities[i] = cityArray[i].getName();
        }
        putAdBinding.idCity.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), cities));
        putAdBinding.idCity.setCurrentItem(0);
        // Also refreshes the areas, so the district wheel never keeps areas from the previous
        // province.
        updateAreas();
    }


    /**
     * Reloads the district wheel for the selected city and resets the district code to that city's
     * first area.
     */
    private void updateAreas() {
        int pCurrent = putAdBinding.idCity.getCurrentItem();
        City city = cityArray[pCurrent];
        mCurrentCityCode = city.getCode();
        areaArray = city.getAreas();
        areas = new String[areaArray.length];
        for (int i = 0; i < areaArray.length; i++) {
            areas[i] = areaArray[i].getName();
        }
        putAdBinding.idDistrict.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), areas));
        putAdBinding.idDistrict.setCurrentItem(0);
        // Keeps the district code in step with the wheel reset to 0, since that reset is not
        // relied on to reach onChanged.
        mCurrentDistrictCode = areaArray[0].getCode();
    }




    /**
     * Dispatches by wheel identity: province reloads cities and areas, city reloads areas,
     * district only updates its code.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == putAdBinding.idProvince) {
            updateCities();
        } else if (wheel == putAdBinding.idCity) {
            updateAreas();
        } else if (wheel == putAdBinding.idDistrict) {
            // newValue indexes areaArray, which belongs to the city shown at the moment.
            mCurrentDistrictCode = areaArray[newValue].getCode();

        }
    }


    /**
     * 时间选择器
     */

    private WheelMain wheelMainDate;

    /**
     * Builds a new date-time picker on the activity window and starts it at the current time;
     * publishAd reads its value when TooBtnTiming is checked.
     */
    private void showTime() {
        ScreenInfo screenInfoDate = new ScreenInfo(getActivity());
        // Each call replaces wheelMainDate, so only the most recent picker is read.
        wheelMainDate = new WheelMain(getActivity().getWindow().getDecorView(), false, true);
        wheelMainDate.setHasSelectedTime(true, true, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // Parsing goes through a try block; if it fails, calendar keeps its Calendar.getInstance()
        // value.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                Date date = new Date(time);
                calendar.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based, so January reaches initDateTimePicker as 0.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
    }

    /**
     * Builds the payment dialog for the package picked in resultO; price is that package's
     * recharge money, and the wallet balance it is compared with uses the same units.
     */
    private void showuserInfoDialog(final int price,final int id) {

        // Starts every dialog with the wallet row as the selected method.
        flag=3;
        // No dialog is built while AppPref.getIsFirstIntoMain() returns true.
        if (!AppPref.getIsFirstIntoMain()) {

                dialog = new Dialog(getActivity(), R.style.senddialog);
                View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_pay_ad, null);
                dialog.setContentView(viewview);
                T.backgroundAlpha(getActivity(), 0.3f);

                final TextView tv_money = (TextView) viewview.findViewById(R.id.tv_money);
                final TextView tv_ggb = (TextView) viewview.findViewById(R.id.tv_ggb);
                TextView zeng1 = (TextView) viewview.findViewById(R.id.tv_zeng);

                final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
                final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
                final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);

                LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
                LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
                RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);

                final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);

                Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
                Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);

                // Read once when the dialog opens; the pay button compares against this snapshot.
                int cashBalance = UserPref.getAssets().getCashBalance();
                // Integer division, so 1999 shows as 19.
                tv_money.setText("" + money/100);
                tv_ggb.setText(""+exchangeCoinCount);
                zeng1.setText(""+zeng);

                // A short wallet disables its row and shows the remaining balance divided by 100,
                // for example 350 shows as 3.5.
                if (cashBalance < price) {
                    buzu.setVisibility(View.VISIBLE);
                    buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                    checkbox_lingqian.setEnabled(false);
                    rr_lingqian.setEnabled(false);
                } else {
                    checkbox_lingqian.setEnabled(true);
                    rr_lingqian.setEnabled(true);
                }


                // Each checkbox and its row set the same exclusive check state and flag value, so
                // the pairs must stay in step.
                checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkbox_weixin.setChecked(true);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(false);
                        flag = 1;
                    }
                });
                checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(true);
                        checkbox_lingqian.setChecked(false);
                        flag = 2;
                    }
                });
                checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    }
                });
                rr_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkbox_weixin.setChecked(true);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(false);
                        flag = 1;
                    }
                });
                rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(true);
                        checkbox_lingqian.setChecked(false);
                        flag = 2;
                    }
                });
                rr_lingqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    }
                });

                // The dismiss listener restores the background alpha as well; setting it here also
                // covers this path directly.
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        T.backgroundAlpha(getActivity(), 1f);
                    }
                });
                // Sends the payment for the selected method and then returns flag to 3.
                btn_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog stays open only when the wallet is selected and short, so the
                        // shortfall message can be shown.
                        if (flag != 3 || cashBalance >= price) {
                            dialog.dismiss();
                            T.backgroundAlpha(getActivity(), 1f);
                        }
                        switch (flag) {
                            case 1:
                                // The checkbox_weixin path checks through UMShareAPI that the
                                // SHARE_MEDIA.WEIXIN app is installed; without it no request is
                                // sent, and flag and zhifuTag stay unchanged.
                                boolean installWX = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                                if (installWX) {
                                    // price/100 is integer division and is sent as a string with
                                    // channel 2; zhifuTag makes the next "upCoins" broadcast
                                    // credit the coins.
                                    pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "0");
                                    flag = 3;
                                    zhifuTag=true;
                                } else {
                                    T.showShort(getActivity(), "请安装微信");
                                }

                                break;
                            case 2:
                                // Same request with channel 1; zhifuTag is not set on this path.
                                pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "0");
                                flag = 3;
                                break;
                            case 3:
                                if (cashBalance < price) {
                                    buzu.setVisibility(View.VISIBLE);
                                    buzu.setText("钱包余额不足,剩余" +String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                                } else {
                                    // The wallet exchange sends price without dividing by 100,
                                    // unlike the two paths above.
                                    pzhifu.exchageCoin("零钱充值", id, price, "0");
                                }
                                flag = 3;
                                break;
                        }
                    }
                });
                dialog.show();
                // Any dismissal, including a back press, restores the window alpha dimmed to 0.3
                // above.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        T.backgroundAlpha(getActivity(), 1f);
                    }
                });

            }
    }

    @Override
    public void resultT(ResultBean resultBean) {
        // Returns PUBLISH_OK to the caller and closes the activity; finish does not detach the
        // fragment at once, so the broadcast and the event below still get an activity.
        getActivity().setResult(Ac_publish_ad.PUBLISH_OK);
        getActivity(). finish();
        // Sends the "tequan" broadcast and then logs the "publish" event with MobclickAgent.
        getActivity().sendBroadcast(new Intent("tequan"));
        /*友盟统计*/
        MobclickAgent.onEvent(getActivity(),"publish");
    }

    /**
     * After a coin exchange is reported, the next publishAd skips the balance check and resultO
     * shows no dialog.
     */
    @Override
    public void exchangeCoins(Integer integer) {
        isShow=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData, so the receiver does not outlive this
        // fragment.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }


}
