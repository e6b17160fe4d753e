/*
 * Lets the user enter a whole-number top-up amount, checks it, and opens a dialog where one of two
 * payment options is picked before the amount is passed to Pzhifu. The chosen option lives in the
 * shared field flag: the dialog's click handlers set it to 1 or 2, the pay button reads it, and it
 * is set to 3 once a request is sent. A broadcast receiver is registered in initData and
 * unregistered in onDestroy. When it fires, it refreshes user info through ppay if ppay is set,
 * then opens the transaction details screen and closes this one. Pzhifu's exchange callback
 * triggers the same user-info refresh.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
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
import com.jaldelor.moumoulook.databinding.ActivityRechargeBinding;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class Ac_Recharge extends Ac_base implements VOInterface<PayPzData> {

    /**
     * Payment option selector. 1 is set by the weixin handlers and 2 by the zhifubao handlers. 3
     * is written after a request is sent, and no case in the pay switch matches it.
     */
    private int flag = 3;
    /**
     * Forwarded through showuserInfoDialog into every chognzhiDaiLi call, next to the price.
     */
    private int rechargeConfigId = 0;
    /**
     * Last text seen by textWatcher for the et_tixian view.
     */
    private String textChongZhi;
    private int currentId;
    /**
     * Kept as a field so the pay and cancel listeners dismiss the instance built by the latest
     * showuserInfoDialog call, which creates a new dialog each time.
     */
    private Dialog dialog;
    private Ppay ppay;
    private Pzhifu pzhifu;
    private ActivityRechargeBinding activityRechargeBinding;

    @Override
    public void initData() {

        // The binding must exist before chongzhi reads etChongzhi, so it is created first.
        activityRechargeBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        // Only the "cztx" action is registered here. onDestroy removes this registration.
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("充值");
        activityRechargeBinding.setTitleBean(titleBean);

        // After an exchange, the callback asks ppay to reload user info using the stored login key
        // and user id.
        pzhifu = new Pzhifu(this, new IExchangeCoins() {
            @Override
            public void exchangeCoins(Integer jaldelorFlowerCounts) {
                //兑换后刷新用户信息
                ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        });
    }

    /**
     * For a "cztx" or "zfb" action it refreshes user info, and only when ppay exists. For any
     * intent it receives, it then opens the transaction details screen and finishes this activity.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到充值广播，刷新用户信息并跳转交易明细
            String actionn = intent.getAction();
            if (actionn.equals("cztx") || actionn.equals("zfb")) {
                if (ppay != null)
                    ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
            startActivity(new Intent(Ac_Recharge.this, Ac_transaction_details.class));
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        // Nulling the field after unregistering means the receiver cannot be unregistered a second
        // time through this reference.
        mBroadcastReceiver = null;
        super.onDestroy();
    }

    @Override
    public void initListener() {

    }

    /**
     * Checks the amount in three steps, each ending in a toast and return on failure: blank text,
     * a leading "0" or ".", then integer parsing. Only a valid amount opens the dialog and fires
     * both analytics events. For example, "50" becomes price 50.
     */
    public void chongzhi(View view) {
        if (StringUtils.isBlank(activityRechargeBinding.etChongzhi.getText().toString().trim())) {
            T.showShort(this, "请输入充值金额");
            return;
        }
        // Rejects input starting with "0" or ".", so "0", "05" and ".5" never reach parsing.
        if (activityRechargeBinding.etChongzhi.getText().toString().trim().startsWith(".") || activityRechargeBinding.etChongzhi.getText().toString().trim().startsWith("0")) {
            T.showShort(this, "请输入正确的金额！");
            return;
        }
        int price;
        // Integer parsing rejects decimals such as "12.5" and values above 2147483647. Both show
        // the same toast as the prefix check.
        try {
            price = Integer.parseInt(activityRechargeBinding.etChongzhi.getText().toString().trim());
        } catch (NumberFormatException e) {
            T.showShort(this, "请输入正确的金额！");
            return;
        }
        showuserInfoDialog(price, rechargeConfigId);

        //友盟统计
        MobclickAgent.onEvent(this,"Recharge_Click_RechargeNow");

        //百度统计
        StatService.onEvent(this,"Top_Up","零钱-充值",1);

    }

    @Override
    public void resultT(PayPzData jaldelorFlowerCounts) {


    }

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

    /**
     * Records the text only for the et_tixian view; changes from any other view id fall through
     * the switch and are ignored.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v, CharSequence cs) {
            switch (v.getId()) {
                case R.id.et_tixian://提现金额
                    textChongZhi = String.valueOf(cs);
                    break;
            }
        }
    };


    /**
     * Resets flag to 1 so it matches the weixin checkbox, which is checked by default. The dialog
     * is built only when AppPref.getIsFirstIntoMain() is false; otherwise the call does nothing.
     * The screen is dimmed to 0.3 alpha while the dialog is open. The cancel button, the pay
     * button and any dismissal restore it to 1.0.
     */
    private void showuserInfoDialog(final int price, final int rechargeConfigId) {
        // flow	充值方式，1：支付宝，2：微信充值	 NO
        flag = 1;
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            LayoutInflater inflater = LayoutInflater.from(this);
            View contentView = inflater.inflate(
                    R.layout.item_dialog_recharge, null);
            dialog.setContentView(contentView);
            //使窗口背景变暗
            T.backgroundAlpha(this, 0.3f);
            // The checkboxes are final so the anonymous listeners below can set both of them.
            final CheckBox checkbox_weixin = (CheckBox) contentView.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) contentView.findViewById(R.id.checkbox_zhifubao);
            LinearLayout llWeixin = (LinearLayout) contentView.findViewById(R.id.weChat);
            LinearLayout llZhifubao = (LinearLayout) contentView.findViewById(R.id.zhifubao);
            RelativeLayout rlLq = (RelativeLayout) contentView.findViewById(R.id.rl_lq);
            TextView tvBuzu = (TextView) contentView.findViewById(R.id.buzu);
            Button btn_pay = (Button) contentView.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);


            //默认选择微信
            checkbox_weixin.setChecked(true);
            //微信点击事件
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a checkbox toggles it by itself, so each handler forces both states
                    // explicitly. This keeps exactly one option checked and flag in step with it.
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    flag = 1;
                }
            });

            //支付宝点击事件
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    flag = 2;
                }
            });


            //微信父布局点击事件
            llWeixin.setOnClickListener(new View.OnClickListener() {
                // The row listeners repeat the checkbox logic, so tapping anywhere in a row
                // selects that option.
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    flag = 1;
                }
            });

            //支付宝父布局点击事件
            llZhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    flag = 2;
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_Recharge.this, 1.0f);
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed and the screen undimmed before the switch. A missing
                    // app therefore leaves the dialog closed and flag unchanged at 1.
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_Recharge.this, 1.0f);
                    HashMap<String,String> map_value = new HashMap<String,String>();
                    // flag 1 sends method code 2 to chognzhiDaiLi, and flag 2 sends code 1. For
                    // example, flag 1 and price 50 give chognzhiDaiLi("50", 2, rechargeConfigId,
                    // "0"). Flag 1 proceeds only if UMShareAPI reports WEIXIN installed; otherwise
                    // it shows a toast and returns. Flag 3 matches neither case and sends nothing.
                    switch (flag) {
                        case 1:
                            boolean install = UMShareAPI.get(Ac_Recharge.this).isInstall(Ac_Recharge.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                pzhifu.chognzhiDaiLi(String.valueOf(price), 2, rechargeConfigId, "0");
                                flag = 3;
                                map_value.put("weichatpay", String.valueOf(price));
                                MobclickAgent.onEventValue(Ac_Recharge.this, "weichatpay", map_value, price);

                            } else {
                                T.showShort(Ac_Recharge.this, "请安装微信");
                                return;
                            }
                            break;
                        case 2:
                            pzhifu.chognzhiDaiLi(String.valueOf(price), 1, rechargeConfigId, "0");
                            flag = 3;
                            map_value.put("zfbPap", String.valueOf(price));
                            MobclickAgent.onEventValue(Ac_Recharge.this, "alipay", map_value, price);

                            break;
                    }


                }
            });
            dialog.show();
            // Set after show. It restores full alpha on every dismissal, including ones made by
            // back press or an outside touch, not only the button ones.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_Recharge.this, 1.0f);
                }
            });

        }
    }
}
