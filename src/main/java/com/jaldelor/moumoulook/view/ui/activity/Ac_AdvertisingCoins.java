/*
 * Shows the user's advertising-coin balance and a three-column grid of recharge packages, and pays
 * for a tapped package through WeChat, Alipay or the wallet's change balance. Ppay fetches the
 * package list, which arrives in resultT. It also re-fetches user info, which arrives in resultO
 * and rebinds the balance from UserPref. Pzhifu performs the payments, and its exchangeCoins
 * callback triggers that same user-info refresh, as does a "cztx" broadcast. initData must run
 * before initListener, onResume and onDestroy, because it creates the binding, the right-hand
 * title view and the receiver that onDestroy unregisters.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragmentGgbBinding;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.PayPzAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class Ac_AdvertisingCoins extends Ac_base implements VTInterface<PayPzData, UserInfoBean>, PayPzAdapter.OnRecycleItemClickListener {

    private FragmentGgbBinding ggbBinding;

    private Pzhifu pzhifu;
    private Dialog dialog;
    /**
     * Payment method picked in the dialog: 1 is WeChat, 2 is Alipay, 3 is wallet change. Each
     * dialog opening starts from 3, and every pay branch except the one for a missing WeChat app
     * puts it back to 3.
     */
    private int flag = 3;
    private PayPzAdapter adapter;
    private int currentId;
    private LinearLayout llright;
    private PayPzItem currentBean;
    private String mPriceType;
    private String mPriceChannel;
    private String mPrice_Fee;
    private Ppay ppay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses ggbBinding created in initData, and hides the soft keyboard each time the screen
        // comes back to the front.
        T.hideInputSoftKeyboard(this, ggbBinding.llQuan);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData; Android reports a leaked receiver if
        // an activity is destroyed while one it registered is still registered.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void initData() {
        ggbBinding = DataBindingUtil.setContentView(this, R.layout.fragment_ggb);
        // Shows the stored assets immediately; resultO rebinds from the same UserPref source after
        // each refresh.
        ggbBinding.setAssets1(UserPref.getAssets());
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("广告币");
        titleBean.setTitle_right("明细");
        ggbBinding.setTitleBean(titleBean);
        // Looked up in the layout just set by setContentView, so it must come after that call;
        // initListener attaches the details click to it.
        llright = (LinearLayout) findViewById(R.id.ll_goto);
        //注册广播接收器
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("cztx");
        // The filter holds only "cztx"; onReceive answers it by re-fetching user info, so the
        // shown balance is rebound when that broadcast arrives.
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        // Ppay reports back to this activity: the package list goes to resultT and the user info
        // goes to resultO.
        ppay = new Ppay(this, this, null);
        ggbBinding.rcvGgbPz.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayPzAdapter(this);
        adapter.setOnRecycleItemClickListener(this);
        ggbBinding.rcvGgbPz.setAdapter(adapter);
        // When Pzhifu calls exchangeCoins, the Integer is ignored and user info is re-fetched; the
        // reply reaches resultO, which updates the balance on screen.
        pzhifu = new Pzhifu(this, new IExchangeCoins() {
            @Override
            public void exchangeCoins(Integer integer) {
                ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        });
        // Requests the recharge packages with the argument "0"; the list is handed to resultT,
        // which fills the grid.
        ppay.paypz("0");
    }

    @Override
    public void initListener() {
        llright.setOnClickListener(new View.OnClickListener() {//点击充值明细按钮
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ac_AdvertisingCoins.this, Ac_GgbXfjDetails.class);
                //明细类型
                intent.putExtra("DetailsType", "0");
                startActivity(intent);
            }
        });
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions re-fetch user info, and the reply reaches resultO, which rebinds the
            // balance.
            if (action.equals("cztx") || action.equals("zfb")) {
                if (ppay != null)
                    ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        }
    };

    /**
     * price is in hundredths of the displayed unit, since the balance text divides by 100
     * (cashBalance 250 shows "2.5"). id is the package id that is passed on to Pzhifu. The dialog
     * preselects wallet change when the balance covers the price, and otherwise preselects WeChat
     * and shows the shortfall.
     */
    private void showuserInfoDialog(final int price, final int id) {
        flag = 3;
        // When AppPref reports a first entry into main, no dialog appears and flag stays at 3.
        if (AppPref.getIsFirstIntoMain()) return;
        dialog = new Dialog(this, R.style.senddialog);
        View viewview = LayoutInflater.from(this).inflate(
                R.layout.item_dialog_pay, null);
        dialog.setContentView(viewview);
        // Sets the background alpha to 0.3 while the dialog is up; the cancel button, the pay
        // button and the dismiss listener each set it back to 1.
        T.backgroundAlpha(this, 0.3f);
        final CheckBox checkbox_weixin = (CheckBox) viewview
                .findViewById(R.id.checkbox_weixin);
        final CheckBox checkbox_zhifubao = (CheckBox) viewview
                .findViewById(R.id.checkbox_zhifubao);
        final CheckBox checkbox_lingqian = (CheckBox) viewview
                .findViewById(R.id.checkbox_lingqian);
        LinearLayout rr_weixin = (LinearLayout) viewview
                .findViewById(R.id.weChat);
        LinearLayout rr_zhifubao = (LinearLayout) viewview
                .findViewById(R.id.zhifubao);
        RelativeLayout rr_lingqian = (RelativeLayout) viewview
                .findViewById(R.id.rl_lq);
        final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
        Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
        Button btn_cancel = (Button) viewview
                .findViewById(R.id.btn_cancel);
        checkbox_lingqian.setChecked(true);
        // Read once when the dialog opens; both change-balance handlers and the pay button compare
        // against this snapshot rather than a fresh value.
        final int cashBalance = UserPref.getAssets().getCashBalance();
        // Example: a balance of 500 against a price of 1000 shows the shortfall with "5.0"
        // remaining and preselects WeChat (flag 1). A balance of 1000 against 1000 keeps wallet
        // change (flag 3).
        if (cashBalance < price) {
            buzu.setVisibility(View.VISIBLE);
            buzu.setText("钱包余额不足,剩余" + (Double.valueOf(cashBalance) / 100) + "元");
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
        // Each checkbox and its surrounding row run the same selection code: they check one box,
        // clear the other two and set flag to match.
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
                // Wallet change can be chosen only if the snapshot covers the price. Otherwise the
                // box, which the click has already toggled on, is unchecked again and a toast asks
                // for another method.
                if (cashBalance >= price) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                } else {
                    checkbox_lingqian.setChecked(false);
                    T.showShort(Ac_AdvertisingCoins.this, "您的零钱不足,请选择其它支付方式");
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
                    T.showShort(Ac_AdvertisingCoins.this, "您的零钱不足,请选择其它支付方式");
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                T.backgroundAlpha(Ac_AdvertisingCoins.this, 1);
            }
        });
        btn_pay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                T.backgroundAlpha(Ac_AdvertisingCoins.this, 1);
                // The dialog is already dismissed and the alpha restored; the payment path is then
                // chosen from the flag left by the last selection.
                switch (flag) {
                    case 1:
                        Map<String, String> map_value = new HashMap<String, String>();
                        // WeChat payment starts only if UMShareAPI reports the WeChat app as
                        // installed; otherwise a toast appears and flag stays at 1.
                        boolean install = UMShareAPI.get(Ac_AdvertisingCoins.this).isInstall(Ac_AdvertisingCoins.this, SHARE_MEDIA.WEIXIN);
                        if (install) {
                            // The amount uses integer division, so a price of 1000 is sent as
                            // "10". Channel code 2 is used here and 1 for Alipay, together with
                            // the package id and "0".
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "0");
                            flag = 3;
                            map_value.put("weichatpay", String.valueOf(price));
                            // Sends the price both as a map entry and as the event's numeric value
                            // to Umeng.
                            MobclickAgent.onEventValue(Ac_AdvertisingCoins.this, "weichatpay", map_value, price);
                        } else
                            T.showShort(Ac_AdvertisingCoins.this, "请安装微信");
                        break;
                    case 2:
                        pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "0");
                        flag = 3;
                        Map<String, String> map_zfb = new HashMap<String, String>();
                        map_zfb.put("zfbPap", String.valueOf(price));
                        MobclickAgent.onEventValue(Ac_AdvertisingCoins.this, "alipay", map_zfb, price);
                        break;
                    case 3:
                        // Checks the snapshot again; the wallet exchange runs only when it covers
                        // the price, and it is sent the package id and the undivided price.
                        if (cashBalance < price) {
                            buzu.setVisibility(View.VISIBLE);
                            T.showShort(Ac_AdvertisingCoins.this, "您的零钱不足，请选择其他支付方式");
                            buzu.setText("钱包余额不足,剩余" + (Double.valueOf(cashBalance) / 100) + "元");
                        } else
                            pzhifu.exchageCoin("零钱充值", id, price, "0");
                        flag = 3;
                        break;
                }
            }
        });
        dialog.show();
        // Although it is set after show, this listener still fires on any later dismissal,
        // including back press or an outside touch, and restores the background alpha.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                T.backgroundAlpha(Ac_AdvertisingCoins.this, 1);
            }
        });

    }

    @Override
    public void onRecycleItemClick(PayPzItem bean) {
        // Records the tapped package, then opens the dialog with its recharge amount and id, and
        // logs the click to Umeng and Baidu Mobile Stats.
        currentId = bean.getId();
        //记录当前选中的item
        currentBean = bean;
        showuserInfoDialog(bean.getRechargeMoney(), bean.getId());
        MobclickAgent.onEvent(this, "Recharge_Click_RechargeNow");
        StatService.onEvent(this,"Top_Up","广告币-充值",1);
    }

    public String getPriceType() {
        return mPriceType;
    }

    public String getPriceChannel() {
        return mPriceChannel;
    }

    public String getPriceFee() {
        return mPrice_Fee;
    }

    @Override
    public void resultT(PayPzData payPzData) {
        // A null result is ignored. Otherwise the data is bound and the grid is filled with
        // getWithdrawalList().getListConins().
        if (payPzData != null) {
            ggbBinding.setBean(payPzData);
            adapter.updateDatas(payPzData.getWithdrawalList().getListConins());
        }
    }

    @Override
    public void resultO(UserInfoBean o) {
        ggbBinding.setAssets1(UserPref.getAssets());
    }
}
