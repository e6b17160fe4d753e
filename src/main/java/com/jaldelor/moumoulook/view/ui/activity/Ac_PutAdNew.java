/*
 * Publishes a red-envelope advert to one of two audiences: a targeted audience or chosen groups
 * and friends. A radio group switches between the "all" and "group" panels. Each panel checks its
 * amount and count against the stored advert-coin balance, builds a parameter map on top of the
 * "params" map from the launching Intent, and passes it to fdHistroy.publishFD. If coins run short
 * it calls fdHistroy.paypzAd, and resultO turns the returned packages into a payment dialog whose
 * choice is tracked in flag. Chosen groups come back from Ac_SelcetGroup through onActivityResult
 * and are kept in two static fields that every instance shares.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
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
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcFactorBinding;
import com.jaldelor.moumoulook.model.view.IAddClick;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.ItemClick;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.Area;
import com.jaldelor.moumoulook.model.vo.BaseRegion;
import com.jaldelor.moumoulook.model.vo.City;
import com.jaldelor.moumoulook.model.vo.ClassyBeans;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.Province;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.GroupAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.HobbiesAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.city.ArrayWheelAdapter;
import com.jaldelor.moumoulook.view.widget.city.OnWheelChangedListener1;
import com.jaldelor.moumoulook.view.widget.city.WheelView;
import com.jaldelor.moumoulook.view.widget.wheelview.DateUtils;
import com.jaldelor.moumoulook.view.widget.wheelview.JudgeDate;
import com.jaldelor.moumoulook.view.widget.wheelview.ScreenInfo;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMain;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMainGroup;
import com.jaldelor.moumoulook.viewmodel.FdBeanVM;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The interfaces map to these members: onChanged serves the three region wheels, resultT and
 * resultO are the VTInterface callbacks typed to ResultBean and PayPzData, exchangeCoins asks for
 * fresh user info, and iResult refreshes the coin labels.
 */
public class Ac_PutAdNew extends Ac_base implements OnWheelChangedListener1, VTInterface<ResultBean, PayPzData>, IExchangeCoins, IResult {
    ActivityAcFactorBinding binding;
    private Pzhifu pzhifu;
    private PFdHistroy fdHistroy;
    private FdBeanVM fdBeanVM;
    private HobbiesAdapter agesAdapter;
    private HobbiesAdapter hobiesAdapter;
    private HobbiesAdapter worksAdapter;
    /**
     * Targeting defaults that publishAd copies into fdBeanVM. The value 2 matches radioButton_sex,
     * and 0 matches the isforfansno and emotion buttons, which initpublishAllData checks before
     * any radio listener exists.
     */
    private int adverCondtionSex = 2;
    private int isForFans = 0;
    private int married = 0;
    /**
     * The value -1 means no distance button has been tapped yet. publishAd sends
     * adverCondtionDistance only when it differs from -1 and put_left is checked.
     */
    private int adverCondtionDistance = -1;
    /**
     * Two flags bound to the layout through setArrays; setChecked keeps exactly one of them true.
     */
    private Boolean[] isChecks;
    /**
     * Describes the chosen recharge package: resultO writes these from the list entry at index,
     * and showuserInfoDialog reads money and zeng directly.
     */
    private int index, zeng, ggb, id, money;
    /**
     * Seeded from the advert-coin balance in initData and overwritten with the cash balance by
     * iResult. resultO subtracts it from the needed amount in cents.
     */
    private int curCashBalance;
    private BaseRegion baseRegion;
    private String[] provinceList;// 所有省
    private String[] cities; // 所有城市
    private String[] areas; // 所有区、县
    /**
     * Region data parsed from area_data.json. cs holds the cities of the current province and as
     * the areas of the current city; both are replaced whenever a wheel above them moves.
     */
    private Province[] provinces;
    private City[] cs;
    private Area[] as;
    private String mCurrentProviceCode;//当前省的code
    private String mCurrentCityCode;//当前城市的code
    private String mCurrentDistrictCode; //当前地区的code
    /**
     * Base request parameters from the launching Intent's "params" extra. Both publish methods
     * copy them with putAll before adding their own keys, so the extra has to be present.
     */
    private HashMap<String, String> sParams;
    private boolean role;
    /**
     * True while the payment dialog is up, so a second resultO does not open another one. The
     * dialog's dismiss listener resets it.
     */
    private boolean isShow;
    private Dialog dialog;
    WheelMain wheelMainAll;
    WheelMainGroup wheelMainGroup;
    private boolean zhifuTag = false;
    /**
     * Time of the last request sent. Both publish buttons ignore taps that come within 3000 ms of
     * it.
     */
    private long lastClickTime;
    /**
     * Backs the group grid. After each rebuild here, its last entry is the placeholder GroupBean
     * built with "+添加群组".
     */
    private List<GroupBean> groupList = new ArrayList<>();
    private GroupAdapter groupAdapter;

    /**
     * Built at construction rather than in initData, so the receiver and exchangeCoins can always
     * reach it.
     */
    private Ppay ppay = new Ppay(this, this);

    /**
     * Registered in initData and unregistered in onDestroy. The two actions it checks both lead to
     * the same user-info request through ppay.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("cztx") || action.equals("zfb")) {
                if (ppay != null) {
                    // 获取用户信息
                    ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
                }
            }

        }
    };
    /**
     * Set by publishAd from fdBeanVM before the coin check, in whole currency units (multiplied by
     * 100 to get cents), and read by resultO.
     */
    private long redEnvelopeAmount;
    private long redEnvelopeCount;
    private SerializableMap serializableMap;

    @Override
    public void initData() {
        // The binding has to exist before setChecked and every later step, since they all reach
        // the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__factor);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("发布福袋");
        binding.setTitleBean(titleBean);
        sParams = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        // Allocated before setChecked(0) fills it and pushes it to the layout, so the targeted
        // panel is selected first.
        isChecks = new Boolean[2];
        setChecked(0);
        ImagePicker.getInstance().setMultiMode(true);
        serializableMap = new SerializableMap();

        // Filter for the receiver above; it is paired with unregisterReceiver in onDestroy.
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        myIntentFilter.addAction("upCoins");
        myIntentFilter.addAction("zfb");
        registerReceiver(mBroadcastReceiver, myIntentFilter);

        pzhifu = new Pzhifu(this);
        fdHistroy = new PFdHistroy(this, this);
        fdBeanVM = new FdBeanVM();
        curCashBalance = UserPref.getAssets().getAdvertCoin();
        // Both time pickers are built before the panels are set up, so the publish methods can
        // read wheelMainAll and wheelMainGroup.
        wheelMainAll = showTime();
        wheelMainGroup = showTimeGroup();
        //定向发布设置
        publishAll();
        //群组设置
        publishGroup();

    }

    @Override
    public void initListener() {
        // The check id of btn_ad or frag_ad_group decides which of the all and group panels is
        // visible and which flag in isChecks is set.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.btn_ad:
                        setChecked(0);
                        binding.all.setVisibility(View.VISIBLE);
                        binding.group.setVisibility(View.GONE);
                        break;
                    case R.id.frag_ad_group:
                        setChecked(1);
                        binding.all.setVisibility(View.GONE);
                        binding.group.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    private void setChecked(int pos) {
        isChecks[0] = pos == 0;
        isChecks[1] = pos == 1;

        binding.setArrays(isChecks);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1000) {
            selected = (SerializableMap) data.getSerializableExtra("selectedMap");
            if (selected != null) {
                // The result nests GroupBean maps under outer keys. They are flattened into
                // mapSelected by id, so an id found under two keys is kept once, with the later
                // value winning.
                Map<String, HashMap<String, GroupBean>> map = selected.getMap();
                mapSelected.clear();
                for (Map.Entry<String, HashMap<String, GroupBean>> entry : map.entrySet()) {
                    HashMap<String, GroupBean> stringGroupBeanHashMap = entry.getValue();
                    if (stringGroupBeanHashMap != null) {
                        mapSelected.putAll(stringGroupBeanHashMap);
                    }
                }
                // Rebuilds the grid, the member count and the minimum-amount hint from the
                // flattened map.
                setSelectData(mapSelected);
            }
        }

    }

    /**
     * Static, so the selection outlives this activity instance and is shared with any other. Each
     * result replaces it, and deleteData prunes it.
     */
    public static HashMap<String, GroupBean> mapSelected = new HashMap<>();//保存需要显示的群组集合的数据
    /**
     * Kept in its nested form so it can be handed back to Ac_SelcetGroup as the "selected" extra.
     * onDestroy empties its map.
     */
    private static SerializableMap selected;//保存用户选择好的群组数据

    /**
     * Removes one group by id from mapSelected and from every inner map of selected, so the next
     * picker launch no longer carries it. It reads selected without a null check, so callers must
     * invoke it only after onActivityResult has stored a selection.
     */
    public static void deleteData(GroupBean groupBean) {
        mapSelected.remove(groupBean.getId());
        HashMap<String, HashMap<String, GroupBean>> map = selected.getMap();
        for (Map.Entry<String, HashMap<String, GroupBean>> mapEntry : map.entrySet()) {
            HashMap<String, GroupBean> value = mapEntry.getValue();
            if (value != null) {
                value.remove(groupBean.getId());
            }
        }

    }

    //定向发布

    public void publishAll() {
        // Data comes before listeners here. The default radio buttons are checked before their
        // listeners are attached, so those defaults never pass through the listeners.
        initpublishAllData();
        initpublishAllListener();
    }


    //群组发布

    public void publishGroup() {
        // initPublishGroupData must run first, because the listener setup calls setAddClick and
        // setItemClick on the groupAdapter it creates.
        initPublishGroupData();
        initPublishGroupListener();
    }

    private void initPublishGroupData() {
        binding.rcyGroup.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts the list with only the placeholder entry, before any group is chosen.
        GroupBean groupBeanAdd = new GroupBean("+添加群组", "0", -1, 0);
        groupList.add(groupBeanAdd);
        groupAdapter = new GroupAdapter(this);
        groupAdapter.setData(groupList);
        binding.rcyGroup.setAdapter(groupAdapter);

        //判断当前 该用户是否有权限
        role = UserPref.getRole();
        if (role) {
            binding.llTequan.setVisibility(View.VISIBLE);
            binding.etOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.llTequan.setVisibility(View.GONE);
            binding.etOfficial.setVisibility(View.GONE);
        }

    }

    private void initPublishGroupListener() {
        // Opens the group picker with the current nested selection; the answer arrives in
        // onActivityResult under request code 1000.
        groupAdapter.setAddClick(new IAddClick() {
            @Override
            public void addClick() {
                //点击 添加群组的处理
                Intent intent = new Intent(Ac_PutAdNew.this, Ac_SelcetGroup.class);
                intent.putExtra("selected", selected);
                startActivityForResult(intent, 1000);
            }
        });
        groupAdapter.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, Object data, int position, Object bean) {
                //先更新列表的数据
                List<GroupBean> groupBeens = (List<GroupBean>) data;
                GroupBean deleteBean = (GroupBean) bean;
                deleteData(deleteBean);//删除数据

                if (groupBeens != null) {
                    groupList.clear();
                    groupList.addAll(groupBeens);
                    groupAdapter.setData(groupList);
                }
                // Recounts members and sets the minimum amount to ceil(count / 10). For example,
                // 23 members give 2.3, which rounds up to a hint of 3.
                int count = 0;
                for (int i = 0; i < groupList.size(); i++) {
                    GroupBean groupBean = groupList.get(i);
                    count += groupBean.getGroupUsersCount();
                }

                int ceil = (int) Math.ceil(count / 10.0);
                binding.metAmoutGroup.setText(count + "");
                binding.moneyInputGroup.setHint("应不少于" + ceil);
            }
        });

        // The picker is only visible while timing is on. publishAdGroup reads the wheel either
        // way, but sends startTime only when this toggle is checked.
        binding.TooBtnTimingGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.timerGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.timerGroup.setVisibility(View.GONE);
                }
            }
        });
        binding.TooBtnOfficialGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.etOfficialGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.etOfficialGroup.setVisibility(View.GONE);
                }
            }
        });
        // The group panel's own watcher for its countdown text. It writes the same advertName as
        // the targeted panel's et_official, so whichever field was edited last is what gets sent.
        binding.etOfficialGroup.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence s) {
                fdBeanVM.setAdvertName(TextUtils.isEmpty(s) ? "" : String.valueOf(s));
            }
        });
        binding.publishAdGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // Taps within 3000 ms of the last sent request are ignored. lastClickTime moves
                // only when publishAdGroup reaches publishFD, so a failed validation does not
                // block the next tap.
                if (currentTime - lastClickTime > 3000) {
                    //隐藏软键盘
                    T.hideInputSoftKeyboard(Ac_PutAdNew.this, view);
                    publishAdGroup();
                }
            }
        });
        binding.llChongGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_PutAdNew.this, Ac_AdvertisingCoins.class));
            }
        });
    }

    /**
     * Replaces groupList with the given groups in HashMap iteration order, which is not defined,
     * then appends the placeholder so it stays last. The member total fills metAmoutGroup and sets
     * the hint to ceil(total / 10); for example, 7 members give a minimum of 1.
     */
    public void setSelectData(HashMap<String, GroupBean> groupBeans) {
        groupList.clear();
        int count = 0;
        for (Map.Entry<String, GroupBean> entry : groupBeans.entrySet()) {
            GroupBean value = entry.getValue();
            groupList.add(value);
            count += value.getGroupUsersCount();
        }
        GroupBean groupBeanAdd = new GroupBean("+添加群组", "0", -1, 0);
        groupList.add(groupList.size(), groupBeanAdd);
        groupAdapter.setData(groupList);
        binding.metAmoutGroup.setText(count + "");
        int ceil = (int) Math.ceil(count / 10.0);
        binding.moneyInputGroup.setHint("应不少于" + ceil);

    }


    /**
     * Checks and sends a group publish. The member count in metAmoutGroup becomes redEnvelopeCount
     * and sets the minimum amount. If the amount times 100 exceeds the stored advert coins,
     * paypzAd is called and nothing is published.
     */
    public void publishAdGroup() {
        String money = binding.moneyInputGroup.getText().toString();
        String selectCount = binding.metAmoutGroup.getText().toString();
        // Parsed before the blank check so that ceil can be computed. A blank field leaves it at
        // 0, and the check that follows returns.
        Integer integer1 = 0;
        if (StringUtils.isNotBlank(selectCount)) {
           integer1 = Integer.valueOf(selectCount);
        }
        int ceil = (int) Math.ceil(integer1 / 10.0);
        if (StringUtils.isBlank(selectCount)) {
            T.showShort(this, "请选择群组！");
            return;
        }
        Integer integer = Integer.valueOf(selectCount);
        if (integer < 1) {
            T.showShort(this, "请选择群组！");
            return;
        }
        if (StringUtils.isBlank(money.trim())) {
            T.showShort(this, "请输入福袋金额！");
            return;
        }
        // Rejects "0" and any padded value such as "05", so only positive amounts without leading
        // zeros reach the minimum check.
        if(money.startsWith("0")){
            T.showShort(this, "请输入正确的金额");
            return;
        }
        // With 23 members the minimum is ceil(2.3) = 3, so an input of 2 is refused and 3 passes.
        Integer inputMpney = Integer.valueOf(money);
        if (inputMpney < ceil) {
            T.showShort(this, "福袋金额最少" + ceil + "元");
            return;
        }

        //判断广告币是否够
        int advertCoin = UserPref.getAssets().getAdvertCoin();
        // The long cast keeps the cents product from overflowing int before it is compared with
        // the coin balance.
        if ((long) inputMpney * 100 > advertCoin) {
            fdHistroy.paypzAd();
            return;
        }

        if (wheelMainGroup != null) {
            String timeStr = wheelMainGroup.getTime().toString();
            fdBeanVM.setStartTime(timeStr);
        }

        // Countdown text is required whenever the countdown toggle is on, even when timing is off
        // and advertName would not be sent.
        if (binding.TooBtnOfficialGroup.isChecked()) {
            if (TextUtils.isEmpty(fdBeanVM.getAdvertName())) {
                T.showShort(this, "请输入倒计时文字");
                return;
            }
        }

        // Entries tagged 0 go to advertConditionUsers and entries tagged 1 to
        // advertConditionGroup; entries with any other tag are left out.
        List<String> friends = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            GroupBean groupBean = groupList.get(i);
            if (groupBean.getTag() == 0) {
                friends.add(groupBean.getId());
            } else if (1 == groupBean.getTag()) {
                groups.add(groupBean.getId());
            }
        }
        // List.toString gives "[a, b]". Stripping the brackets and spaces leaves "a,b", and an
        // empty list becomes an empty string. Spaces inside an id are removed as well.
        String friendsData = friends.toString();
        String groupsData = groups.toString();
        friendsData = friendsData.replace("[", "");
        friendsData = friendsData.replace("]", "");
        friendsData = friendsData.replace(" ", "");
        groupsData = groupsData.replace("[", "");
        groupsData = groupsData.replace("]", "");
        groupsData = groupsData.replace(" ", "");

        HashMap<String, String> params = new HashMap<>();
        params.putAll(sParams);
        params.put("advertConditionGroup", groupsData);
        params.put("advertConditionUsers", friendsData);
        params.put("redEnvelopeAmount", String.valueOf(inputMpney * 100));//单位转换成分
        params.put("redEnvelopeCount", String.valueOf(integer1));
        // advertType is 6 for a timed publish and is overwritten with 8 when the countdown toggle
        // is also on. Without timing neither key is sent, whatever the countdown toggle says. The
        // picker string gets ":00" appended as seconds.
        if (binding.TooBtnTimingGroup.isChecked()) {
            params.put("startTime", fdBeanVM.getStartTime() + ":00");
            //定时发布
            params.put("advertType", String.valueOf(6));
            if (binding.TooBtnOfficialGroup.isChecked()) {
                params.put("advertName", fdBeanVM.getAdvertName());
                //倒计时
                params.put("advertType", String.valueOf(8));
            }
        }
        // Coordinates are sent only when they are stored, with an empty string meaning none.
        // areaCode is always sent.
        if (!UserPref.getLongitude().equals("")) {
            params.put("longitude", UserPref.getLongitude());
        }
        if (!UserPref.getLatitude().equals("")) {
            params.put("latitude", UserPref.getLatitude());
        }
        params.put("areaCode", UserPref.getAdCode());
        // Set just before the request, so the 3000 ms guard covers its round trip.
        lastClickTime = System.currentTimeMillis();
        // The second argument is the amount in cents from the view model, which the
        // moneyInputGroup watcher keeps in step with the text field.
        fdHistroy.publishFD(params,100L*fdBeanVM.getRedEnvelopeAmountGroup());
    }

    //定向发布页面的监听事件
    public void initpublishAllListener() {
        // The accurate toggle shows the targeting panel, and publishAd sends the targeting keys
        // only while it is checked.
        binding.TooBtnAccurate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.llAccurate.setVisibility(View.VISIBLE);
                } else {
                    binding.llAccurate.setVisibility(View.GONE);
                }
            }
        });

        binding.TooBtnTiming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.timer.setVisibility(View.VISIBLE);
                } else {
                    binding.timer.setVisibility(View.GONE);
                }
            }
        });
        binding.TooBtnOfficial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.etOfficial.setVisibility(View.VISIBLE);
                } else {
                    binding.etOfficial.setVisibility(View.GONE);
                }
            }
        });

        // Maps the three sex buttons to 2, 1 and 0, the values publishAd sends. This listener only
        // sees user taps, because the default button is checked before it is attached.
        binding.radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radioButton_sex:
                        adverCondtionSex = 2;
                        break;
                    case R.id.radioButton_girl:
                        adverCondtionSex = 1;
                        break;
                    case R.id.radioButton_boy:
                        adverCondtionSex = 0;
                        break;
                }
            }
        });

        binding.radioGroupIsforfans.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radioButton_isforfansno:
                        isForFans = 0;
                        break;
                    case R.id.radioButton_isforfansyes:
                        isForFans = 1;
                        break;

                }
            }
        });

        binding.rgFeels.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radioButton_emotion:
                        married = 0;
                        break;
                    case R.id.radioButton_love:
                        married = 1;
                        break;
                    case R.id.radioButton_bachelordom:
                        married = 2;
                        break;
                    case R.id.radioButton_married:
                        married = 3;
                        break;
                }
            }
        });

        // put_left shows the distance buttons and put_right shows the region wheels. publishAd
        // checks the same two buttons to decide which of those conditions to send.
        binding.rgCity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.put_left:
                        binding.llNearby.setVisibility(View.VISIBLE);
                        binding.llCity.setVisibility(View.GONE);
                        break;
                    case R.id.put_right:
                        binding.llCity.setVisibility(View.VISIBLE);
                        binding.llNearby.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The distance buttons map to 0 through 4. Until one is tapped, adverCondtionDistance
        // stays -1 and is not sent.
        binding.llNearby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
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
        // One watcher serves these four fields and tells them apart by view id; etOfficialGroup
        // has its own watcher in initPublishGroupListener.
        binding.moneyInput.addMoTextWatcher(moTextWatcher);
        binding.moneyInputGroup.addMoTextWatcher(moTextWatcher);

        binding.metAmout.addMoTextWatcher(moTextWatcher);
        binding.etOfficial.addMoTextWatcher(moTextWatcher);

        binding.publishAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // Same 3000 ms guard as the group button. Because lastClickTime is shared, a
                // publish from either panel delays both buttons.
                if (currentTime - lastClickTime > 3000) {
                    //隐藏软键盘
                    T.hideInputSoftKeyboard(Ac_PutAdNew.this, view);
                    publishAd();
                    Log.e("PutAd","发布点击了1次，请求了1次");
                }
            }
        });
        binding.llChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_PutAdNew.this, Ac_AdvertisingCoins.class));
            }
        });
    }

    //定向发布页面的数据初始化
    public void initpublishAllData() {
        // The region wheels are set up first, so the province, city and area codes hold values
        // before any publish.
        setUpViews();
        // publish_data.json supplies the ages, hobbies and works options for the three grids.
        ClassyBeans classyBeans = JSON.parseObject(JsonFileReader.toJsonString(this, "publish_data.json"),
                ClassyBeans.class);
        agesAdapter = new HobbiesAdapter(this, classyBeans.getAges(), false);
        binding.gvAges.setAdapter(agesAdapter);
        hobiesAdapter = new HobbiesAdapter(this, classyBeans.getHobbies(), false);
        binding.gvHobbies.setAdapter(hobiesAdapter);
        worksAdapter = new HobbiesAdapter(this, classyBeans.getWorks(), false);
        binding.gvWorks.setAdapter(worksAdapter);
        // Checked before initpublishAllListener registers the radio listeners. The defaults are
        // therefore not routed through them, and adverCondtionSex, married and isForFans start
        // with matching field values.
        binding.radioButtonSex.setChecked(true);
        binding.radioButtonEmotion.setChecked(true);
        binding.radioButtonIsforfansno.setChecked(true);

        //判断当前 该用户是否有权限
        role = UserPref.getRole();
        if (role) {
            binding.llTequan.setVisibility(View.VISIBLE);
            binding.etOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.llTequan.setVisibility(View.GONE);
            binding.etOfficial.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the targeted panel's picker on the window's decor view, seeded with the current time.
     * If the string from DateUtils.currentMonth passes JudgeDate.isDate, it replaces the
     * calendar's time; otherwise the calendar stays at now. Calendar.MONTH is zero-based and is
     * passed on unchanged.
     */
    public WheelMain showTime() {
        ScreenInfo screenInfoDate = new ScreenInfo(this);
        WheelMain wheelMainDate = new WheelMain(getWindow().getDecorView(), false, true);
        wheelMainDate.setHasSelectedTime(true, true, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();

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
        return wheelMainDate;
    }

    /**
     * Same steps as showTime, but builds the WheelMainGroup used by the group panel.
     */
    public WheelMainGroup showTimeGroup() {
        ScreenInfo screenInfoDate = new ScreenInfo(this);
        WheelMainGroup wheelMainDate = new WheelMainGroup(getWindow().getDecorView(), false, true);
        wheelMainDate.setHasSelectedTime(true, true, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();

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
        return wheelMainDate;
    }


    /**
     * Listeners are added before setUpData fills the wheels, and onChanged keeps the three codes
     * in step with the wheels.
     */
    private void setUpViews() {
        binding.idProvince.setVisibleItems(7);
        binding.idCity.setVisibleItems(7);
        binding.idDistrict.setVisibleItems(7);
        binding.idProvince.addChangingListener1(this);
        binding.idCity.addChangingListener1(this);
        binding.idDistrict.addChangingListener1(this);
        setUpData();
    }

    /**
     * Fills the province wheel, then the cities of the province at the wheel's current item, then
     * the areas of the first city. Each province needs at least one city and each city at least
     * one area, since index 0 is read.
     */
    private void setUpData() {
        baseRegion = JSON.parseObject(JsonFileReader.toJsonString(this, "area_data.json"), BaseRegion.class);
        provinces = baseRegion.getProvinces();
        provinceList = new String[provinces.length];

        for (int i = 0; i < provinces.length; i++) {
            provinceList[i] = provinces[i].getName();
        }
        binding.idProvince.setViewAdapter(new ArrayWheelAdapter<>(this, provinceList));

        int pCurrent = binding.idProvince.getCurrentItem();
        Province province = provinces[pCurrent];
        mCurrentProviceCode = province.getCode();
        cs = province.getCitys();
        cities = new String[cs.length];
        for (int i = 0; i < cs.length; i++) {
            cities[i] = cs[i].getName();
        }
        binding.idCity.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
        binding.idCity.setCurrentItem(0);
        int qCurrent = binding.idCity.getCurrentItem();
        City city = cs[qCurrent];
        mCurrentCityCode = city.getCode();

        as = city.getAreas();
        areas = new String[as.length];

        for (int i = 0; i < as.length; i++) {
            areas[i] = as[i].getName();
        }
        binding.idDistrict.setViewAdapter(new ArrayWheelAdapter<>(this, areas));
        binding.idDistrict.setCurrentItem(0);
        mCurrentDistrictCode = as[0].getCode();
    }

    /**
     * A province change rebuilds the city wheel, resets it to the first city and cascades to the
     * areas, so all three codes refer to the new province.
     */
    private void updateCities() {
        int pCurrent = binding.idProvince.getCurrentItem();
        Province province = provinces[pCurrent];
        mCurrentProviceCode = province.getCode();
        cs = province.getCitys();
        cities = new String[cs.length];
        for (int i = 0; i < cs.length; i++) {
            cities[i] = cs[i].getName();
        }
        binding.idCity.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
        binding.idCity.setCurrentItem(0);

        updateAreas();
    }

    /**
     * A city change rebuilds the area wheel from cs, which must already hold the current
     * province's cities, and takes the first area's code.
     */
    private void updateAreas() {
        int pCurrent = binding.idCity.getCurrentItem();
        City city = cs[pCurrent];
        mCurrentCityCode = city.getCode();

        as = city.getAreas();
        areas = new String[as.length];

        for (int i = 0; i < as.length; i++) {
            areas[i] = as[i].getName();
        }
        binding.idDistrict.setViewAdapter(new ArrayWheelAdapter<>(this, areas));
        binding.idDistrict.setCurrentItem(0);
        mCurrentDistrictCode = as[0].getCode();
    }

    /**
     * Dispatches by wheel identity. Only a district change reads newValue directly; the other two
     * branches read the wheels' current items.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == binding.idProvince) {
            updateCities();
        } else if (wheel == binding.idCity) {
            updateAreas();
        } else if (wheel == binding.idDistrict) {
            mCurrentDistrictCode = as[newValue].getCode();
        }
    }

    MoEditText.MoTextWatcher moTextWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v, CharSequence s) {
            switch (v.getId()) {
                case R.id.money_input://红包金额(全部发布)
                    // A local variable, not the field. Empty input stores 0 and clears the range
                    // label. Input 5 shows "10-50", the count range that publishAd enforces.
                    long redEnvelopeAmount = 0L;
                    if (TextUtils.isEmpty(s)) {
                        binding.tvCountInfo.setText("");
                    } else {
                        redEnvelopeAmount = Long.parseLong(String.valueOf(s));
                        binding.tvCountInfo.setText(String.valueOf(redEnvelopeAmount * 2) + "-" + String.valueOf(redEnvelopeAmount * 10));
                    }
                    //更新viewmode
                    fdBeanVM.setRedEnvelopeAmount(redEnvelopeAmount);
                    // Setting the view model again makes the binding pick up the new values.
                    binding.setFdbeanVM(fdBeanVM);
                    break;
                case R.id.met_amout:
                    long redEnvelopeCount = 0L;
                    if (TextUtils.isEmpty(s)) {
                        redEnvelopeCount = 0;
                        fdBeanVM.setRedEnvelopeCount(redEnvelopeCount);
                    } else {
                        redEnvelopeCount = Long.parseLong(String.valueOf(s));
                        //更新viewmode
                        fdBeanVM.setRedEnvelopeCount(redEnvelopeCount);
                    }
                    binding.setFdbeanVM(fdBeanVM);
                    break;
                case R.id.et_official:
                    if (!TextUtils.isEmpty(s)) {
                        fdBeanVM.setAdvertName(String.valueOf(s));
                    } else {
                        fdBeanVM.setAdvertName("");
                    }
                    binding.setFdbeanVM(fdBeanVM);
                    break;
                // An empty group amount stores 0. publishAdGroup checks the text field itself,
                // while publishFD's second argument comes from this stored value.
                case R.id.money_input_group://红包金额(群组发布)
                    long redEnvelopeAmountGroup = 0L;
                    if (TextUtils.isEmpty(s)) {
                    } else {
                        redEnvelopeAmountGroup = Long.parseLong(String.valueOf(s));
                    }
                    //更新viewmode
                    fdBeanVM.setRedEnvelopeAmountGroup(redEnvelopeAmountGroup);
                    binding.setFdbeanVM(fdBeanVM);
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Payment choice in the dialog: 1 goes with the weixin option, 2 with zhifubao and 3 with the
     * wallet option. 3 is also the value it is reset to after each pay attempt.
     */
    private int flag = 3;

    @Override
    public void resultT(ResultBean resultBean) {
        // Result code PUBLISH_OK is what the caller receives on a successful publish.
        setResult(Ac_publish_ad.PUBLISH_OK);
        finish();
        sendBroadcast(new Intent("tequan"));
        MobclickAgent.onEvent(this, "publish");

    }

    @Override
    public void resultO(PayPzData o) {
        List<PayPzItem> list = o.getWithdrawalList().getListConins();
        for (int i = 0; i < list.size(); i++) {
            int ggbZeng = list.get(i).getExchangeCoins() + list.get(i).getAdditionalCoins();
            index = i;
            if (redEnvelopeAmount * 100 - curCashBalance <= ggbZeng) {
                break;
            }
        }
        money = list.get(index).getRechargeMoney();
        ggb = list.get(index).getExchangeCoins();
        zeng = list.get(index).getAdditionalCoins();
        id = list.get(index).getId();
        // isShow keeps a second result from stacking another dialog on top.
        if (!isShow) {
            showuserInfoDialog(money, id, ggb);
        }
    }

    @Override
    public void exchangeCoins(Integer integer) {
        // 获取用户信息
        ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
    }

    /**
     * price is the recharge money in cents, compared with the wallet cash balance. The wallet
     * option is preselected only when cashBalance covers price; otherwise weixin is preselected
     * and the shortfall label shows the balance. The dialog is only built when
     * AppPref.getIsFirstIntoMain() is false.
     */
    private void showuserInfoDialog(final int price, final int id, final int ggb) {
        flag = 3;
        isShow = true;
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(
                    R.layout.item_dialog_pay_ad, null);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);
           T.backgroundAlpha(this, 0.3f);
            final TextView tv_money = (TextView) viewview.findViewById(R.id.tv_money);
            final TextView tv_ggb = (TextView) viewview.findViewById(R.id.tv_ggb);
            final TextView tv_zeng = (TextView) viewview.findViewById(R.id.tv_zeng);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);//零钱
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);//零钱
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            final int cashBalance = UserPref.getAssets().getCashBalance();//零钱
            // Integer division of cents, so 1050 shows as 10. The balance line divides a Double
            // instead, so 1550 shows as 15.5.
            tv_money.setText("" + money / 100);
            tv_ggb.setText("" + ggb);
            tv_zeng.setText("" + zeng);
            if (cashBalance < price) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance)) / 100) + "元");
                checkbox_weixin.setChecked(true);
                checkbox_zhifubao.setChecked(false);
                checkbox_lingqian.setChecked(false);
                flag = 1;
            } else {
                checkbox_weixin.setChecked(false);
                checkbox_zhifubao.setChecked(false);
                checkbox_lingqian.setChecked(true);
                flag = 3;
            }
            // The checkbox clicks and the row clicks below repeat the same three-way choice, so
            // tapping either keeps exactly one option checked and flag in step.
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
            // The wallet option can only be chosen when the balance covers price; otherwise a
            // click unchecks it again.
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cashBalance >= price) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_PutAdNew.this, "您的零钱不足,请选择其它支付方式");
                    }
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
                    if (cashBalance >= price) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_PutAdNew.this, "您的零钱不足,请选择其它支付方式");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                   T.backgroundAlpha(Ac_PutAdNew.this, 1.0f);
                }
            });
            // Dismisses first, which resets the background alpha and isShow through the dismiss
            // listener. Options 1 and 2 send price / 100 to chognzhiDaiLi, and option 1 first
            // checks through UMShareAPI that SHARE_MEDIA.WEIXIN is installed. Option 3 exchanges
            // from the wallet only when the balance covers price.
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                   T.backgroundAlpha(Ac_PutAdNew.this, 1.0f);
                    switch (flag) {
                        case 1:
                            boolean weixin = UMShareAPI.get(Ac_PutAdNew.this).isInstall(Ac_PutAdNew.this, SHARE_MEDIA.WEIXIN);
                            if (weixin) {
                                pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "0");
                                flag = 3;
                                zhifuTag = true;
                            } else {
                                T.showShort(Ac_PutAdNew.this, "请安装微信");
                            }
                            break;
                        case 2:
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "0");
                            flag = 3;
                            break;
                        case 3:
                            if (cashBalance < price) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance)) / 100) + "元");

                            } else {
                                pzhifu.exchageCoin("零钱充值", id, price, "0");
                            }
                            flag = 3;
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show();
            // Attached after show, which still works because it only runs on a later dismiss. Both
            // buttons dismiss, so this is what clears isShow whichever way the dialog closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                 T.backgroundAlpha(Ac_PutAdNew.this, 1.0f);
                    isShow = false;
                }
            });
        }
    }

    //定向发布
    public void publishAd() {
        // Checks and sends a targeted publish using fdBeanVM, which the text watcher fills. The
        // amount must be at least 5 and the count between 2 and 10 times the amount, so 5 allows
        // 10 to 50. A coin shortfall calls paypzAd instead of publishing.
        redEnvelopeAmount = fdBeanVM.getRedEnvelopeAmount();
        redEnvelopeCount = fdBeanVM.getRedEnvelopeCount();
        if (redEnvelopeAmount == 0) {
            T.showShort(this, "请输入福袋金额！");
            return;
        }
        if (redEnvelopeAmount < 5) {
            T.showShort(this, "福袋金额最少5元！");
            return;
        }
        if (redEnvelopeCount == 0) {
            T.showShort(this, "请输入福袋数量！");
            return;
        }
        if (redEnvelopeCount < redEnvelopeAmount * 2 || redEnvelopeCount > redEnvelopeAmount * 10) {
            T.showShort(this, "福袋数量须在" + (redEnvelopeAmount * 2) + "-" + (redEnvelopeAmount * 10) + "之间");
            return;
        }

        //判断广告币是否够
        int advertCoin = UserPref.getAssets().getAdvertCoin();
        // redEnvelopeAmount is a long, so the cents product cannot overflow before the comparison.
        if (redEnvelopeAmount * 100 > advertCoin) {
            fdHistroy.paypzAd();
            return;
        }

        binding.tvCountInfo.setText(String.valueOf(redEnvelopeAmount * 2) + "-" + String.valueOf(redEnvelopeAmount * 10));
        fdBeanVM.setAdverCondtionSex(adverCondtionSex);
        fdBeanVM.setIsForFans(isForFans);
        fdBeanVM.setMarried(married);
        agesAdapter.getSelectedValue();
        AgesGet();

        // If the first selected value is 0, just "0" is sent. Any other selection needs at least
        // three items, joined with commas, so 2, 5, 7 becomes "2,5,7". Works follow the same rule
        // below.
        List<Integer> hobies = hobiesAdapter.getSelectedItems();
        int size = hobies.size();
        if (hobies.get(0) == 0) {
            fdBeanVM.setHobby("" + hobies.get(0));
        } else {
            if (size < 3) {
                T.showLong(this, "爱好最少选三项");
                return;
            }
            String hobby = "";
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    hobby += hobies.get(i) + ",";
                } else {
                    hobby += hobies.get(i);
                }
            }
            fdBeanVM.setHobby(hobby);

        }
        List<Integer> works = worksAdapter.getSelectedItems();
        int size1 = works.size();
        if (works.get(0) == 0) {
            fdBeanVM.setWork("" + works.get(0));
        } else {
            if (size1 < 3) {
                T.showLong(this, "职业最少选三项");
                return;
            }
            String work = "";
            for (int i = 0; i < size1; i++) {
                if (i < size1 - 1) {
                    work += works.get(i) + ",";
                } else {
                    work += works.get(i);
                }
            }
            fdBeanVM.setWork(work);
        }
        // Region codes are copied into the view model even in nearby mode; only the put_right
        // branch below sends them.
        fdBeanVM.setAdverCondtionDistance(adverCondtionDistance);
        fdBeanVM.setAdverConditionProvince(mCurrentProviceCode);
        fdBeanVM.setAdverConditionCity(mCurrentCityCode);
        fdBeanVM.setAdverConditionArea(mCurrentDistrictCode);
        fdBeanVM.setAreaCode(mCurrentDistrictCode);
        if (wheelMainAll != null) {
            String timeStr = wheelMainAll.getTime().toString();
            fdBeanVM.setStartTime(timeStr);
        }

        if (binding.TooBtnOfficial.isChecked()) {
            if (TextUtils.isEmpty(fdBeanVM.getAdvertName())) {
                T.showShort(this, "请输入倒计时文字");
                return;
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(sParams);
        params.put("redEnvelopeAmount", String.valueOf(fdBeanVM.getRedEnvelopeAmount() * 100));//单位转换成分
        params.put("redEnvelopeCount", String.valueOf(fdBeanVM.getRedEnvelopeCount()));
        // The targeting keys below go out only while TooBtnAccurate is checked; otherwise the
        // request carries just the amount, count, timing and location.
        if (binding.TooBtnAccurate.isChecked()) {
            params.put("adverCondtionSex", String.valueOf(fdBeanVM.getAdverCondtionSex()));
            params.put("adverCondtionAageScope", fdBeanVM.getAdverCondtionAageScope());
            params.put("married", String.valueOf(fdBeanVM.getMarried()));
            params.put("isForFans", String.valueOf(fdBeanVM.getIsForFans()));
            params.put("hobby", fdBeanVM.getHobby());
            params.put("work", fdBeanVM.getWork());
            // Distance is sent only in nearby mode, and only after a distance button has been
            // tapped.
            if (binding.putLeft.isChecked() && adverCondtionDistance != -1) {
                params.put("adverCondtionDistance", String.valueOf(fdBeanVM.getAdverCondtionDistance()));
            }
            if (binding.putRight.isChecked()) {
                // Codes equal to "00" are left out of the request, level by level.
                if (!fdBeanVM.getAdverConditionProvince().equals("00")) {
                    params.put("adverConditionProvince", fdBeanVM.getAdverConditionProvince());
                }
                if (!fdBeanVM.getAdverConditionCity().equals("00")) {
                    params.put("adverConditionCity", fdBeanVM.getAdverConditionCity());
                }
                if (!fdBeanVM.getAdverConditionArea().equals("00")) {
                    params.put("adverConditionArea", fdBeanVM.getAdverConditionArea());
                }
            }
        }
        // Same advertType rule as the group panel: 6 for a timed publish, 8 when the countdown
        // toggle is also on.
        if (binding.TooBtnTiming.isChecked()) {
            params.put("startTime", fdBeanVM.getStartTime() + ":00");
            //定时发布
            params.put("advertType", String.valueOf(6));
            if (binding.TooBtnOfficial.isChecked()) {
                params.put("advertName", fdBeanVM.getAdvertName());
                //倒计时
                params.put("advertType", String.valueOf(8));
            }
        }
        if (!UserPref.getLongitude().equals("")) {
            params.put("longitude", UserPref.getLongitude());
        }
        if (!UserPref.getLatitude().equals("")) {
            params.put("latitude", UserPref.getLatitude());
        }
        params.put("areaCode", UserPref.getAdCode());
        lastClickTime = System.currentTimeMillis();
        fdHistroy.publishFD(params,100L*fdBeanVM.getRedEnvelopeAmount());
    }

    /**
     * Builds adverCondtionAageScope like hobby and work, but with no minimum. A first value of 0
     * sends "0"; otherwise all selected values are joined with commas, so 1, 3 becomes "1,3".
     */
    public void AgesGet() {
        List<Integer> ageList = agesAdapter.getSelectedItems();
        int size = ageList.size();
        if (ageList.get(0) == 0) {
            fdBeanVM.setAdverCondtionAageScope("" + ageList.get(0));
        } else {
            String ages = "";
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    ages += ageList.get(i) + ",";
                } else {
                    ages += ageList.get(i);
                }
            }
            fdBeanVM.setAdverCondtionAageScope(ages);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in initData and empties the static selection's map, so
        // the next picker launch receives an empty map; mapSelected is left as it is.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        if (selected != null) {
            HashMap<String, HashMap<String, GroupBean>> map = selected.getMap();
            if (map != null) {
                map.clear();
            }
        }

    }

    @Override
    public void iResult(int resuestCode, Object o) {

        // Only request code 10023 is handled. Both coin labels show the stored advert-coin
        // balance, and curCashBalance takes the stored cash balance.
        if (10023 == resuestCode) {
            userIoAssets assets = UserPref.getAssets();
            String ggb = assets.getAdvertCoin() + "";
            curCashBalance = assets.getCashBalance();
            binding.residueCoins.setText(ggb);
            binding.groupCoins.setText(ggb);

        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏软键盘
        T.hideInputSoftKeyboard(Ac_PutAdNew.this, binding.publishAd);

    }
}
