/*
 * Shows the recharge packages for the consumption balance in a three-column grid. Tapping a
 * package opens a payment dialog offering WeChat, Alipay or the wallet change balance. Ppay loads
 * the packages into resultT and reloads user info into resultO. Pzhifu carries out the payment,
 * and its exchange callback, like the "cztx" broadcast, triggers a fresh user-info request so the
 * shown assets update. The field flag is shared between the dialog's handlers and records which
 * payment method is currently chosen.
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
import com.jaldelor.moumoulook.databinding.AcConsumptionCoinsBinding;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.Arith;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.PayPzAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/**
 * 充值金额 界面
 */

public class Ac_ConsumptionCoins extends Ac_base implements VTInterface<PayPzData, UserInfoBean>, PayPzAdapter.OnRecycleItemClickListener {

    private AcConsumptionCoinsBinding consumptionCoinsBinding;
    private LinearLayout llright;
    private Ppay ppay;
    private PayPzAdapter adapter;
    private PayPzItem currentBean;
    private int currentId;
    private Pzhifu pzhifu;
    private Dialog dialog;
    /**
     * Reset to 3 every time the dialog opens and after each pay attempt, so one choice never
     * carries over to the next purchase.
     */
    private int flag = 3;//默认零钱；1=微信；2=支付宝;3=零钱;
    /**
     * Re-requests user info when a recharge broadcast arrives, so the balance on screen reloads.
     * The null check on ppay matters because the receiver is registered in initData before ppay is
     * created.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("cztx") || action.equals("zfb")) {
                if (ppay != null) {
                    ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
                }
            }
        }
    };

    private String mPriceType;
    private String mPriceChannel;
    private String mPrice_Fee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on initData having already set up the binding. llQuan is only the anchor view
        // used to hide the keyboard.
        T.hideInputSoftKeyboard(this, consumptionCoinsBinding.llQuan);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void initData() {
        consumptionCoinsBinding = DataBindingUtil.setContentView(this, R.layout.ac_consumption_coins);
        consumptionCoinsBinding.setAssets1(UserPref.getAssets());
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("消费金");
        titleBean.setTitle_right("明细");
        consumptionCoinsBinding.setTitleBean(titleBean);
        llright = (LinearLayout) findViewById(R.id.ll_goto);
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        // This activity acts as the view callback, so the presenter's results come back through
        // resultT and resultO.
        ppay = new Ppay(this, this, null);
        consumptionCoinsBinding.rcvGgbPz.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayPzAdapter(this);
        adapter.setOnRecycleItemClickListener(this);
        consumptionCoinsBinding.rcvGgbPz.setAdapter(adapter);
        // The callback's Integer argument is ignored. Any completed exchange just triggers a
        // reload of user info.
        pzhifu = new Pzhifu(this, new IExchangeCoins() {
            @Override
            public void exchangeCoins(Integer o) {
                ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        });
        // Asks for the package list; the response arrives in resultT.
        ppay.paypz("1");
    }

    @Override
    public void initListener() {
        llright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ac_ConsumptionCoins.this, Ac_GgbXfjDetails.class);
                intent.putExtra("DetailsType", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * price and the cash balance are both in fen (cents), which is why the balance is divided by
     * 100 for display in yuan. Nothing is shown at all when AppPref.getIsFirstIntoMain() returns
     * true.
     */
    private void showuserInfoDialog(final int price, final int id) {
        flag = 3;
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            // Dims the screen to 0.3 alpha. Cancel, pay and any dismissal each restore it to 1.
            T.backgroundAlpha(this, 0.3f);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            checkbox_lingqian.setChecked(true);
            final int cashBalance = UserPref.getAssets().getCashBalance();
            final double cash = (double) cashBalance;
            // Example: with a balance of 500 and a price of 1000, the difference is -500. The
            // dialog then shows "剩余5.0元" and preselects WeChat with flag 1.
            if (Arith.sub(cash, price) < 0) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance) / 100)) + "元");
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
            // Each checkbox and its matching row make the same exclusive choice, so tapping either
            // one leaves exactly one box ticked.
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;//微信支付
                }
            });
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;//支付宝支付
                }
            });
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The change option refuses selection when the balance is short, unticking
                    // itself and showing a toast instead.
                    if (Arith.sub(cash, price) >= 0) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;//零钱支付
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_ConsumptionCoins.this, "您的零钱不足,请选择其它支付方式");
                    }
                }
            });
            rr_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;//微信支付
                }
            });
            rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;//支付宝支付
                }
            });
            rr_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Arith.sub(cash, price) >= 0) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;//零钱支付
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_ConsumptionCoins.this, "您的零钱不足,请选择其它支付方式");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_ConsumptionCoins.this, 1f);
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before payment starts, whichever method is chosen.
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_ConsumptionCoins.this, 1f);
                    HashMap<String, String> map_value = new HashMap<String, String>();
                    switch (flag) {
                        case 1:
                            // WeChat payment goes ahead only if the WeChat app is installed, as
                            // checked through UMShareAPI. Otherwise only a toast is shown and flag
                            // stays 1.
                            boolean install = UMShareAPI.get(Ac_ConsumptionCoins.this).isInstall(Ac_ConsumptionCoins.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                // price / 100 is integer division, so 1000 fen is sent as "10".
                                // The second argument is 2 here and 1 for the Alipay branch.
                                pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "1");
                                flag = 3;//微信支付
                                map_value.put("weichatpay", String.valueOf(price));
                                MobclickAgent.onEventValue(Ac_ConsumptionCoins.this, "weichatpay", map_value, price);
                            } else {
                                T.showShort(Ac_ConsumptionCoins.this, "请安装微信");
                            }
                            break;
                        case 2:
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "1");
                            flag = 3;//支付宝支付
                            map_value.put("zfbPap", String.valueOf(price));
                            MobclickAgent.onEventValue(Ac_ConsumptionCoins.this, "alipay", map_value, price);
                            break;
                        case 3:
                            // Checks the balance again right before spending it. If it is short,
                            // the shortage message appears instead of an exchange.
                            if (Arith.sub(cash, price) < 0) {
                                buzu.setVisibility(View.VISIBLE);
                                T.showShort(Ac_ConsumptionCoins.this, "您的零钱不足，请选择其他支付方式");
                                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance) / 100)) + "元");
                            } else {
                                // Pays from the change balance. On success the IExchangeCoins
                                // callback reloads user info.
                                pzhifu.exchageCoin("零钱充值", id, price, "1");
                            }
                            flag = 3;//零钱支付
                            break;
                    }
                }
            });
            dialog.show();
            // Covers dismissals that skip the buttons, such as the back key, so the screen dimming
            // is always undone.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_ConsumptionCoins.this, 1f);
                }
            });
        }
    }

    @Override
    public void onRecycleItemClick(PayPzItem bean) {
        // Stores the tapped package. Only its recharge amount and id are passed on to the dialog.
        currentId = bean.getId();
        currentBean = bean;
        showuserInfoDialog(bean.getRechargeMoney(), bean.getId());
        MobclickAgent.onEvent(this, "Recharge_Click_RechargeNow");
        StatService.onEvent(this, "Top_Up", "广告币-充值", 1);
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

    /**
     * A null response is ignored. Otherwise the binding gets the whole data object, and the grid
     * gets getWithdrawalList().getListConins().
     */
    @Override
    public void resultT(PayPzData payPzData) {
        if (payPzData != null) {
            consumptionCoinsBinding.setBean(payPzData);
            adapter.updateDatas(payPzData.getWithdrawalList().getListConins());
        }
    }

    @Override
    public void resultO(UserInfoBean o) {
        // Ignores o and rebinds from UserPref.getAssets(), the stored assets that the user-info
        // request refreshes.
        consumptionCoinsBinding.setAssets1(UserPref.getAssets());
    }


}
