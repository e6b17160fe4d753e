/*
 * Lets the user target a lucky-bag ad at selected groups and friends, check the amount against
 * their advertising-coin balance, top up through a payment dialog when coins fall short, and
 * publish. The group grid always ends with an add entry, and the summed member counts become the
 * envelope count and the minimum amount. publishAd validates and either calls fdHistroy.publishFD,
 * which answers in resultT, or fdHistroy.paypzAd, which answers in resultO with recharge packages.
 * resultO picks a package and opens the payment dialog. A broadcast receiver keeps the coin
 * balance and the stored assets in step after payments.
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
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragPutAdGroupBinding;
import com.jaldelor.moumoulook.model.view.IAddClick;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.ItemClick;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AdvertisingCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PutAdNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SelcetGroup;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_ad;
import com.jaldelor.moumoulook.view.ui.adapter.GroupAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.wheelview.DateUtils;
import com.jaldelor.moumoulook.view.widget.wheelview.JudgeDate;
import com.jaldelor.moumoulook.view.widget.wheelview.ScreenInfo;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMain;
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

public class Frag_Ad_Group extends Fragment implements VTInterface<ResultBean, PayPzData>, IExchangeCoins {
    public static final String TAG = Frag_Ad_Group.class.getSimpleName();
    /**
     * Created in onCreateView; every other method reaches the views through it, so none may run
     * before the view exists.
     */
    private FragPutAdGroupBinding binding;
    private GroupAdapter groupAdapter;
    private WheelMain wheelMainDate;
    /**
     * Base request parameters from the "map" argument; publishAd copies all of them into each
     * publish request before adding its own keys.
     */
    private HashMap<String, String> sParams;
    private boolean role;
    private FdBeanVM fdBeanVM;
    private Dialog dialog;
    /**
     * money, ggb, zeng and id describe the recharge package chosen in resultO; the dialog shows
     * them, and the upCoins broadcast credits ggb plus zeng.
     */
    private int money;
    private int ggb;
    private int id;
    private int zeng;
    private int index;
    /**
     * Set only when a WeChat payment is started, so that the next upCoins broadcast credits the
     * package coins once and then clears it.
     */
    private boolean zhifuTag = false;
    /**
     * Payment method chosen in the dialog: 1 is WeChat, 2 is zhifubao, and 3, the default restored
     * after each payment, is wallet change.
     */
    private int flag = 3;
    /**
     * Advertising-coin balance, read at start and refreshed only by the cztx broadcast.
     */
    private int curCashBalance;
    /**
     * Copied from the view model in publishAd and read later by resultO to work out how many coins
     * are missing.
     */
    private long redEnvelopeCount, redEnvelopeAmount;
    /**
     * Once true, resultO no longer opens the payment dialog; set by the upCoins credit and by
     * exchangeCoins.
     */
    private boolean isShow = false;

    /**
     * Wraps the base parameter map in the arguments under "map", the key initData reads back.
     */
    public static Frag_Ad_Group newInstance(SerializableMap serializableMap) {
        Bundle args = new Bundle();
        args.putSerializable("map", serializableMap);
        Frag_Ad_Group fragment = new Frag_Ad_Group();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared by the adapter, the publish step and both selection-update paths; the add entry is
     * kept as its last element.
     */
    private List<GroupBean> groupList = new ArrayList<>();
    private Pzhifu pzhifu;
    private PFdHistroy fdHistroy;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_put_ad_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData must run first because initListener attaches callbacks to the adapter that
        // initData creates.
        initData();
        initListener();
    }

    private void initData() {
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        myIntentFilter.addAction("upCoins");
        // Registered on the host activity, so onDestroy must unregister it; it handles both the
        // cztx and upCoins actions.
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
        pzhifu = new Pzhifu(getActivity());
        SerializableMap serializableMap = (SerializableMap) getArguments().getSerializable("map");
        if (serializableMap != null) {
            sParams = serializableMap.getMap();
        }
        fdHistroy = new PFdHistroy(getActivity(), this);
        fdBeanVM = new FdBeanVM();
        // The balance is in coins, at 100 coins per yuan of envelope amount, as the check in
        // publishAd shows.
        curCashBalance = UserPref.getAssets().getAdvertCoin();
        binding.rcyGroup.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Seeds the list with only the add entry, which the adapter turns into the add-group tile.
        GroupBean groupBeanAdd = new GroupBean("+添加群组", "0", -1, 0);
        groupList.add(groupBeanAdd);
        groupAdapter = new GroupAdapter(getActivity());
        groupAdapter.setData(groupList);
        binding.rcyGroup.setAdapter(groupAdapter);

        role = UserPref.getRole();
        // Only users whose stored role is true see the privilege row and the countdown-text field.
        if (role) {
            binding.llTequan.setVisibility(View.VISIBLE);
            binding.etOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.llTequan.setVisibility(View.GONE);
            binding.etOfficial.setVisibility(View.GONE);
        }

    }

    private void initListener() {
        groupAdapter.setAddClick(new IAddClick() {
            @Override
            public void addClick() {
                Intent intent = new Intent(getActivity(), Ac_SelcetGroup.class);
                // Started from the activity with request code 1000, so the activity receives the
                // selection; it returns through setSelectData.
                getActivity().startActivityForResult(intent, 1000);
            }
        });
        groupAdapter.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, Object data, int position, Object object) {
                // data is the adapter's list after the removal and object is the removed bean; the
                // bean is also passed to Ac_PutAdNew.deleteData.
                List<GroupBean> groupBeans = (List<GroupBean>) data;
                GroupBean deleteBean = (GroupBean) object;
                Ac_PutAdNew.deleteData(deleteBean);
                if (groupBeans != null) {
                    groupList.clear();
                    groupList.addAll(groupBeans);
                    groupAdapter.setData(groupList);
                }
                // Recomputes the envelope count as the summed member counts. For example, 20 and
                // 15 give 35, a hint of 3.5 and a count of 35.
                int sum = 0;
                for (int i = 0; i < groupList.size(); i++) {
                    sum = sum + groupList.get(i).getGroupUsersCount();
                }
                binding.metAmout.setText("" + sum);
                binding.moneyInput.setHint("应不少于" + sum / 10.0);
                fdBeanVM.setRedEnvelopeCount(sum);
            }
        });
        binding.TooBtnTiming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Each check builds a new picker set to the current time, replacing any
                    // earlier one.
                    showTime();
                    binding.timer.setVisibility(View.VISIBLE);
                } else {
                    binding.timer.setVisibility(View.GONE);
                }
            }
        });
        binding.TooBtnOfficial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only toggles the countdown-text field; publishAd checks this switch again
                    // before it sends advertName.
                    binding.etOfficial.setVisibility(View.VISIBLE);
                } else {
                    binding.etOfficial.setVisibility(View.GONE);
                }
            }
        });
        binding.publishAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishAd();
            }
        });
        binding.llChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Ac_AdvertisingCoins.class));
            }
        });
        binding.moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keep at most one digit after the decimal point
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Nothing is trimmed when there is no dot or the text starts with one.
                if (posDot <= 0) return;
                // For example, "3.45" has its dot at 1, and 4 - 1 - 1 = 2 digits follow it, so the
                // character at index 3 is deleted, giving "3.4". That edit calls this method
                // again, which now passes.
                if (temp.length() - posDot - 1 > 1) {
                    s.delete(posDot + 2, posDot + 3);
                }
            }
        });
        binding.moneyInput.addMoTextWatcher(moTextWatcher);
        binding.etOfficial.addMoTextWatcher(moTextWatcher);
    }
    /**
     * Only the countdown-text field updates the view model here, and empty text is stored as "".
     * Changes to the amount field fall through to default and are read at publish time instead.
     */
    MoEditText.MoTextWatcher moTextWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence cs) {
            switch (view.getId()) {
                case R.id.et_official:
                    if (!TextUtils.isEmpty(cs)) {
                        fdBeanVM.setAdvertName(String.valueOf(cs));
                    } else {
                        fdBeanVM.setAdvertName("");
                    }
                    binding.setFdbeanVM(fdBeanVM);
                    break;
                default:
                    break;
            }
        }
    };

    public void publishAd() {
        // Checks run in a fixed order: a group is selected, an amount is entered, the amount is
        // large enough, there are enough coins, and countdown text is present. Only when all pass
        // is the request built and sent.
        redEnvelopeCount = fdBeanVM.getRedEnvelopeCount();
        // Integer division, so a count of 35 gives 3 here even though the minimum shown to the
        // user is 3.5.
        redEnvelopeAmount = fdBeanVM.getRedEnvelopeCount() / 10L;
        String money = binding.moneyInput.getText().toString();
        Double amount = 0.00;
        // A zero count means no group with members is selected.
        if (0 == redEnvelopeCount) {
            T.showShort(getActivity(), "请选择群组！");
        } else {
            if (StringUtils.isBlank(money)) {
                T.showShort(getActivity(), "请输入福袋金额！");
            } else {
                try {
                    amount = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.showShort(getActivity(), "请输入福袋金额！");
                    return;
                }
                // The minimum is one yuan per ten recipients; with 35 recipients any amount below
                // 3.5 is refused.
                if (amount < redEnvelopeCount / 10.0) {
                    T.showShort(getActivity(), "福袋金额最少" + redEnvelopeCount / 10.0 + "元");
                } else {
                    // The coin cost is the minimum amount times 100. For example, 35 recipients
                    // need 350 coins, and a balance of 300 fails here and asks for recharge
                    // packages, whose answer arrives in resultO.
                    if (redEnvelopeCount / 10.0 * 100 > curCashBalance) {
                        T.showShort(getActivity(), "剩余广告币不足！");
                        fdHistroy.paypzAd();

                    } else {
                        // The picker exists only after the timing switch has been turned on at
                        // least once.
                        if (wheelMainDate != null) {
                            String timeStr = wheelMainDate.getTime().toString();
                            fdBeanVM.setStartTime(timeStr);
                        }
                        if (binding.TooBtnOfficial.isChecked() && TextUtils.isEmpty(fdBeanVM.getAdvertName())) {
                            T.showShort(getActivity(), "请输入倒计时文字");
                        } else {
                            List<String> friends = new ArrayList<>();
                            List<String> groups = new ArrayList<>();
                            // Entries tagged 0 are sent as users and entries tagged 1 as groups;
                            // any other tag is skipped.
                            for (int i = 0; i < groupList.size(); i++) {
                                GroupBean groupBean = groupList.get(i);
                                if (groupBean.getTag() == 0) {
                                    friends.add(groupBean.getId());
                                } else if (1 == groupBean.getTag()) {
                                    groups.add(groupBean.getId());
                                }
                            }
                            String friendsData = friends.toString();
                            String groupsData = groups.toString();
                            // Turns a list such as [a, b] into "a,b"; an empty list becomes "".
                            friendsData = friendsData.replace("[", "").replace("]", "").replace(" ", "");
                            groupsData = groupsData.replace("[", "").replace("]", "").replace(" ", "");
                            Log.e("zmf groupsData", groupsData);
                            Log.e("zmf friendsData", friendsData);
                            HashMap<String, String> params = new HashMap<>();
                            params.putAll(sParams);
                            params.put("advertConditionGroup", groupsData);
                            params.put("advertConditionUsers", friendsData);
                            // Converts the entered yuan to cents by truncation, so 12.3 gives
                            // 1230.
                            params.put("redEnvelopeAmount", String.valueOf((int) (amount * 100)));
                            params.put("redEnvelopeCount", String.valueOf(fdBeanVM.getRedEnvelopeCount()));
                            // A timed ad has type 6, and a timed ad with countdown text overrides
                            // it with type 8. Otherwise no type is set here, so only one from the
                            // base map is sent.
                            if (binding.TooBtnTiming.isChecked()) {
                                // Appends seconds to the picker's time text.
                                params.put("startTime", fdBeanVM.getStartTime() + ":00");
                                params.put("advertType", String.valueOf(6));
                                if (binding.TooBtnOfficial.isChecked()) {
                                    params.put("advertName", fdBeanVM.getAdvertName());
                                    params.put("advertType", String.valueOf(8));
                                }
                            }
                            // Location keys are sent only when non-empty, while areaCode is always
                            // sent.
                            if (!UserPref.getLongitude().equals("")) {
                                params.put("longitude", UserPref.getLongitude());
                            }
                            if (!UserPref.getLatitude().equals("")) {
                                params.put("latitude", UserPref.getLatitude());
                            }
                            params.put("areaCode", UserPref.getAdCode());
                            Log.e("zmf params", "" + params);
                            Log.e("zmf params", params.toString());
                            fdHistroy.publishFD(params, fdBeanVM.getRedEnvelopeAmount() * 100L);
                        }
                    }
                }
            }
        }

    }

    private void showTime() {
        // Shows the date-time wheel over the activity's decor view and starts it at the current
        // date and time.
        ScreenInfo screenInfoDate = new ScreenInfo(getActivity());
        wheelMainDate = new WheelMain(getActivity().getWindow().getDecorView(), false, true);
        wheelMainDate.setHasSelectedTime(true, true, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // If the current-month text passes the date check it is parsed; a parse failure is only
        // printed, and the calendar keeps the current time.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to the picker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The cztx action reloads the coin balance from the stored assets.
            if (action.equals("cztx")) {
                curCashBalance = UserPref.getAssets().getAdvertCoin();
            }
            if (action.equals("upCoins")) {
                // Only a pending WeChat payment is credited. The package coins are added to the
                // stored assets, curCashBalance is not changed, and isShow stops the dialog from
                // opening again.
                if (zhifuTag) {
                    userIoAssets assets = UserPref.getAssets();
                    int advertCoin = assets.getAdvertCoin();
                    assets.setAdvertCoin(advertCoin + zeng + ggb);
                    UserPref.setAssets(assets);
                    isShow = true;
                    zhifuTag = false;
                }
            }
        }
    };


    @Override
    public void resultT(ResultBean o) {
        // finish does not destroy the activity at once, so getActivity is still usable for the
        // broadcast and the analytics event that follow.
        getActivity().setResult(Ac_publish_ad.PUBLISH_OK);
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("tequan"));
        //友盟发广告点击量统计
        MobclickAgent.onEvent(getActivity(), "publish");
    }

    @Override
    public void resultO(PayPzData data) {
        // Starts from the last package as a fallback and takes the first one whose exchange plus
        // bonus coins cover the shortfall. For example, a stored amount of 3 and a balance of 120
        // leave 300 - 120 = 180 missing, so with packages of 100 and 200 coins the second is
        // chosen.
        List<PayPzItem> list = data.getWithdrawalList().getListConins();
        index = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            int ggb = list.get(i).getExchangeCoins() + list.get(i).getAdditionalCoins();
            if (ggb >= (redEnvelopeAmount * 100 - curCashBalance)) {
                index = i;
                break;
            }
        }
        // Stores the chosen package in fields, because the dialog and the upCoins broadcast read
        // these values rather than the list.
        money = list.get(index).getRechargeMoney();
        this.ggb = list.get(index).getExchangeCoins();
        zeng = list.get(index).getAdditionalCoins();
        id = list.get(index).getId();
        if (!isShow) {
            showuserInfoDialog(money, id);
        }
    }

    private void showuserInfoDialog(final int price, final int id) {
        // Each dialog starts with wallet change selected.
        flag = 3;
        // The dialog is built only when AppPref.getIsFirstIntoMain returns false.
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).
                    inflate(R.layout.item_dialog_pay_ad, null);
            dialog.setContentView(viewview);
            T.backgroundAlpha(getActivity(), 0.3f);
            final TextView tv_money = (TextView) viewview.findViewById(R.id.tv_money);
            final TextView tv_ggb = (TextView) viewview.findViewById(R.id.tv_ggb);
            final TextView tv_zeng = (TextView) viewview.findViewById(R.id.tv_zeng);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            int cashBalance = UserPref.getAssets().getCashBalance();
            // The dialog shows whole yuan from the money field, which resultO sets to the same
            // value it passes as price.
            tv_money.setText("" + money / 100);
            tv_ggb.setText("" + ggb);
            tv_zeng.setText("" + zeng);
            // When the wallet holds less than the package price, the change option is disabled and
            // a notice shows the balance in yuan.
            if (cashBalance < price) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance) / 100) + "元"));
                checkbox_lingqian.setEnabled(false);
                rr_lingqian.setEnabled(false);
            } else {
                checkbox_lingqian.setEnabled(true);
                rr_lingqian.setEnabled(true);
            }
            // Each checkbox and its surrounding row act as one radio group: a tap checks one box,
            // clears the other two and sets flag to match.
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
                    T.backgroundAlpha(getActivity(), 1);
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open only when change is chosen and the wallet is short, so
                    // that the shortage message remains visible.
                    if (flag != 3 || cashBalance >= price) {
                        dialog.dismiss();//隐藏对话框
                        T.backgroundAlpha(getActivity(), 1f);
                    }
                    switch (flag) {
                        case 1:
                            // WeChat payment needs the WeChat app to be installed. Only this path
                            // sets zhifuTag, so only it is credited by the upCoins broadcast.
                            boolean weixin = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                            if (weixin) {
                                // The price in cents is divided by 100 with integer division
                                // before it is sent as the amount, so 1000 becomes "10".
                                pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "0");
                                flag = 3;
                                zhifuTag = true;
                            } else {
                                T.showShort(getActivity(), "请安装微信");
                            }
                            break;

                        case 2:
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "0");
                            flag = 3;
                            break;
                        case 3:
                            // The change path repeats the balance check and either shows the
                            // shortage or exchanges the package's id and price for coins.
                            if (cashBalance < price) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance) / 100) + "元"));
                            } else {
                                pzhifu.exchageCoin("零钱充值", id, price, "0");
                            }
                            flag = 3;
                            break;
                    }
                }
            });
            dialog.show();
            // However the dialog closes, the screen dimming is cleared.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(getActivity(), 1);
                }
            });
        }
    }

    @Override
    public void exchangeCoins(Integer coins) {
        // Called after a successful coin exchange; from then on resultO does not open the payment
        // dialog.
        isShow = true;
    }

    /**
     * Rebuilds the list in the map's iteration order, puts the add entry back at the end, and
     * updates the count, the hint and the view model the same way item deletion does.
     */
    public void setSelectData(HashMap<String, GroupBean> groupBeans) {
        groupList.clear();
        int sum = 0;
        for (Map.Entry<String, GroupBean> entry : groupBeans.entrySet()) {
            GroupBean groupBean = entry.getValue();
            groupList.add(groupBean);
            sum += groupBean.getGroupUsersCount();
        }
        GroupBean groupBeanAdd = new GroupBean("+添加群组", "0", -1, 0);
        groupList.add(groupList.size(), groupBeanAdd);
        groupAdapter.setData(groupList);
        binding.metAmout.setText("" + sum);
        binding.moneyInput.setHint("应不少于" + sum / 10.0);
        fdBeanVM.setRedEnvelopeCount(sum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
