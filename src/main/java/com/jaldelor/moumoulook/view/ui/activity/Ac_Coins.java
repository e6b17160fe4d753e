/*
 * Shows the user's ad-coin balance, a grid of recharge options and a paged list of payment
 * records, all bound through FragmentGgbBinding. Ppay loads the options into resultT, the records
 * into getPaylist and the user info into resultO. Pzhifu sends the payment or the wallet exchange,
 * and its IExchangeCoins callback reloads the user info. Tapping an option opens a dialog in which
 * the shared flag field picks the weixin (1), zhifubao (2) or lingqian (3) route, with 3 as the
 * default. A receiver also reloads the user info on broadcasts, and begin tracks the records page
 * for refresh and load-more.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jaldelor.moumoulook.model.view.Ipaylist;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.PaylistBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.PayJlAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.PayPzAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

/**
 * 广告币
 */
public class Ac_Coins extends Ac_base implements VTInterface<PayPzData, UserInfoBean>,PayPzAdapter.OnRecycleItemClickListener ,Ipaylist{

    private FragmentGgbBinding ggbBinding;
    private Ppay ppay;
    private PayPzAdapter adapter;
    private int currentId;
    private Dialog dialog;
    /**
     * Payment route chosen in the dialog: 1 weixin, 2 zhifubao, 3 lingqian. It is set to 3 each
     * time the dialog opens and after each pay.
     */
    private int flag = 3;

    private Pzhifu pzhifu;
    /**
     * Records page number: 1 on the first load and on refresh, incremented on load-more.
     * getPaylist reads it to decide between replacing and appending.
     */
    private int begin=1;
    private PayJlAdapter mAdapter;
    private String mPriceType;
    private String mPriceChannel;
    private String mPrice_Fee;
    private PayPzItem currentBean;

    /**
     * On either action, reloads the user info so that resultO rebinds the assets.
     */
    private BroadcastReceiver mBroadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if(action.equals("cztx")||action.equals("zfb")){
                ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        }
    };

    /**
     * 充值支付方式选择弹窗
     */
    private void showuserInfoDialog(int price,int id) {
        // price is compared directly with the cash balance, so both use the same hundredths unit.
        flag = 3;
        // The dialog is built only when AppPref.getIsFirstIntoMain() is false; otherwise the item
        // click opens nothing.
        if(!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            // Dims the window to 0.3 alpha; the cancel button and the dismiss listener restore it
            // to 1.
            T.backgroundAlpha(this, 0.3f);
            final CheckBox   checkbox_weixin;
            final CheckBox   checkbox_zhifubao;
            final CheckBox   checkbox_lingqian;
            final LinearLayout rr_weixin;
            final LinearLayout rr_zhifubao;
            final RelativeLayout rr_lingqian;
            final TextView buzu;
            final  Button  btn_pay;
            final  Button   btn_cancel;


            checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);

            rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            buzu = (TextView) viewview.findViewById(R.id.buzu);
            btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            btn_cancel=(Button)viewview.findViewById(R.id.btn_cancel);
            // The lingqian route is preselected to match the default flag of 3.
            checkbox_lingqian.setChecked(true);
            int cashBalance = UserPref.getAssets().getCashBalance();

            // The shortfall warning shows from the start, e.g. a balance of 550 against a price of
            // 1000 reads 5.5.
            if (cashBalance<price){
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余"+ String.valueOf(Double.valueOf(cashBalance)/100)+"元");
            }
            // Each checkbox and its surrounding row pick the same route and clear the other two
            // boxes, so only one box stays checked.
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
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_Coins.this,1.0f);
                }
            });

            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before any request is sent, unless the wallet was picked
                    // with too little balance, so the warning stays visible.
                    if (flag != 3 || cashBalance >= price) {
                        dialog.dismiss();
                        T.backgroundAlpha(Ac_Coins.this,1.0f);
                    }
                    HashMap<String,String> map_value = new HashMap<>();
                    switch (flag) {
                        case 1:
                            // The weixin route needs the client installed, as checked through
                            // UMShareAPI. Otherwise only a toast shows and flag stays 1.
                            boolean install = UMShareAPI.get(Ac_Coins.this).isInstall(Ac_Coins.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                // The amount is sent in whole units by integer division, e.g. a
                                // price of 1000 sends "10". The second argument is 2 here and 1 on
                                // the zhifubao route.
                                pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "0");
                                flag = 3;
                                map_value.put("weichatpay",String.valueOf(price));
                                // The analytics event carries the price in hundredths as its
                                // value.
                                MobclickAgent.onEventValue(Ac_Coins.this,"weichatpay",map_value,price);
                            }else{
                                T.showShort(Ac_Coins.this,"请安装微信");
                            }
                            break;
                        case 2:
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "0");
                            flag = 3;
                            map_value.put("zfbPap",String.valueOf(price));
                            MobclickAgent.onEventValue(Ac_Coins.this,"alipay",map_value,price);
                            break;
                        case 3:
                            // With too little balance the dialog stays open and the warning is
                            // shown again. Otherwise the full price in hundredths goes to
                            // exchageCoin.
                            if(cashBalance < price){
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余"+String.valueOf(Double.valueOf(cashBalance)/100)+"元");
                            }else{
                                pzhifu.exchageCoin("零钱充值",id,price, "0");
                            }
                            flag = 3;
                            break;
                    }
                }
            });
            dialog.show();
            // The dismiss listener restores full alpha however the dialog closes, not only through
            // the buttons.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_Coins.this, 1f);
                }
            });
        }
    }

    /**
     * 点击item
      */
    @Override
    public void onRecycleItemClick(PayPzItem bean) {
        // Keeps the tapped option and opens the dialog with its recharge amount and id, then logs
        // two analytics events.
        int id = bean.getId();
        currentId = id;
        currentBean = bean;

        showuserInfoDialog(bean.getRechargeMoney(),bean.getId());
        MobclickAgent.onEvent(this,"Recharge_Click_RechargeNow");
        StatService.onEvent(this, "Top_Up", "广告币-充值", 1);
    }

    /**
     * 获取当前充值的价格类型
     */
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
    public void getPaylist(List<PaylistBean> beens) {
        // A null or empty page leaves the list untouched, and on a later page ends load-more.
        // Page 1 replaces the data; later pages append and finish load-more, and more than 9
        // items means another page may follow.
        if (beens != null && beens.size() > 0) {
            if (begin == 1) {
                mAdapter.setDatas(beens);
            } else {
                mAdapter.updateDatas(beens);
                ggbBinding.rcvPayJilu.refreshComplete();
                if (beens.size() > 9) {
                    ggbBinding.rcvPayJilu.stopLoadMore();
                } else {
                    ggbBinding.rcvPayJilu.noMoreLoading();
                }
            }
        } else if (begin > 1) {
            ggbBinding.rcvPayJilu.noMoreLoading();
        }
    }


    @Override
    public void resultT(PayPzData payPzData) {
        // Binds the whole result to the layout and feeds its coin list to the option grid. A null
        // result leaves both as they were.
        if(payPzData!=null){
            ggbBinding.setBean(payPzData);
            adapter.updateDatas(payPzData.getWithdrawalList().getListConins());
        }

    }

    @Override
    public void resultO(UserInfoBean o) {
        // Rebinds the assets from UserPref rather than from the passed bean.
        ggbBinding.setAssets1(UserPref.getAssets());
    }

    @Override
    public void initData() {
        // The binding must exist before any other step touches ggbBinding.
        ggbBinding= DataBindingUtil.setContentView(this, R.layout.fragment_ggb);
        ggbBinding.setAssets1(UserPref.getAssets());
        TitleBean titleBean=new TitleBean(this);
        titleBean.setTitle("广告币");
        ggbBinding.setTitleBean(titleBean);

        // Only the "cztx" action is registered here; onDestroy unregisters the receiver.
        IntentFilter myIntentFilter=new IntentFilter("cztx");
        registerReceiver(mBroadcastReceiver,myIntentFilter);


        ppay = new Ppay(this,this,this);
        ggbBinding.rcvGgbPz.setLayoutManager(new GridLayoutManager(this,3));
        ggbBinding.rcvPayJilu.setLayoutManager(new LinearLayoutManager(this));


        mAdapter = new PayJlAdapter(this);
        adapter = new PayPzAdapter(this);
        adapter.setOnRecycleItemClickListener(this);
        ggbBinding.rcvGgbPz.setAdapter(adapter);
        // The callback reloads the user info, and resultO then rebinds the shown balance.
        pzhifu=new Pzhifu(this, new IExchangeCoins() {
            @Override
            public void exchangeCoins(Integer integer) {
                ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        });
        ggbBinding.rcvPayJilu.setAdapter(mAdapter);
        // Loads page 1 of the records and the recharge options, both with "0".
        ppay.paylistAdvertCoin(begin, "0");
        ppay.paypz("0");
    }

    @Override
    public void initListener() {
        ggbBinding.rcvPayJilu.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets begin, then waits 2000 ms on the main thread before requesting
                // records and ending the refresh state.
                begin = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ppay.paylistAdvertCoin(0, "0");
                        mAdapter.notifyDataSetChanged();
                        ggbBinding.rcvPayJilu.refreshComplete();
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore() {
                // begin is bumped before the delay, so the posted request asks for the new page,
                // and getPaylist then appends it.
                begin = begin + 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ppay.paylistAdvertCoin(begin, "0");
                        mAdapter.notifyDataSetChanged();
                        ggbBinding.rcvPayJilu.stopLoadMore();
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen comes back to the front.
        T.hideInputSoftKeyboard(this,ggbBinding.llQuan);
    }
}
