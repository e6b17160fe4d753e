/*
 * Lets the user bid advertising coins for a ranked slot in a chosen region. The amount typed into
 * et_yuce is in yuan, and it is multiplied by 100 before it is compared with advertCoin or sent to
 * the server. Typing schedules a delayed paiMing call through mHandler, which asks
 * PGeneralize.yuce for a rank that resultT shows. The commit button sends jingjia with the region
 * codes from the CityPicker. When jingjia returns error code 200101, resultO asks for recharge
 * options, resultB picks one, and showuserInfoDialog lets the user pay through the channel held in
 * flag; balance refreshes then come back through resultW.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivitySpreadBinding;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.VFInterface;
import com.jaldelor.moumoulook.model.vo.JjBean;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.model.vo.YcpmBean;
import com.jaldelor.moumoulook.presenter.PGeneralize;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.YuceVM;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 首页推广的界面
 */
public class Ac_spread extends Ac_base implements VFInterface<YcpmBean,JjBean,PayPzData,UserInfoBean>, IExchangeCoins {
    private ActivitySpreadBinding spreadBinding;
    private PGeneralize pGeneralize;
    private YuceVM yuceVM = new YuceVM();
    private TitleBean bean;
    /**
     * Advertising-coin balance copied from UserPref by upDataShengYu; paiMing and resultB compare
     * against this copy, so it is only as fresh as the last upDataShengYu call.
     */
    private int advertCoin;
    private int curCashBalance;
    /**
     * Last parsed bid amount in yuan, or 0 when the field is empty or not a number; read by the
     * delayed handler and by the commit button.
     */
    private int paimingValue;
    /**
     * money, ggb and zeng hold the recharge option picked in resultB: its price, its exchanged
     * coins and its bonus coins.
     */
    private int money;
    private int ggb;
    private int zeng;
    /**
     * Id of that recharge option, passed on to both payment calls.
     */
    private int id;
    private Dialog dialog;
    /**
     * Payment choice in the dialog: 1 and 2 call chognzhiDaiLi with channel codes 2 and 1, and 3
     * pays from the wallet through exchageCoin; it is set back to 3 after each pay click.
     */
    private int flag;
    private Pzhifu pzhifu;
    /**
     * Wallet cash balance, re-read each time the dialog opens and in resultW; the wallet option is
     * only selectable while it is at least the price.
     */
    private int lq;
    /**
     * Kept as a field so the position chosen inside resultB's loop is still available after the
     * loop ends.
     */
    private int index;
    private int redEnvelopeAmount;
    boolean isRequest = false;

    @Override
    public void initData() {
        // The layout must be inflated before any binding field is used below.
        spreadBinding = DataBindingUtil.setContentView(this, R.layout.activity_spread);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("upCoins");
        myIntentFilter.addAction("zfb");
        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        bean = new TitleBean(Ac_spread.this);
        bean.setTitle("首页推广");
        spreadBinding.setTitleBean(bean);
        pzhifu = new Pzhifu(this, this);
        curCashBalance = UserPref.getAssets().getCashBalance();
        // Every edit of et_yuce goes through textWatcher, which parses the amount and queues the
        // rank query.
        spreadBinding.etYuce.addMoTextWatcher(textWatcher);
        //选择推广区域
        spreadBinding.etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                hidenSoft(view);
                // The field is re-enabled in onSelected and in onCancel, so the region can be
                // opened again.
                spreadBinding.etCity.setEnabled(false);
                // The province wheel wraps around, while the city and district wheels stop at
                // their ends; seven rows are visible at once.
                CityPicker cityPicker = new CityPicker.Builder(Ac_spread.this)
                        .textSize(20)
                        .titleTextColor("#000000")
                        .backgroundPop(0xa0000000)
                        .textColor(Color.parseColor("#000000"))
                        .provinceCyclic(true)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .visibleItemsCount(7)
                        .itemPadding(10)
                        .build();
                cityPicker.show();
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    // citySelected alternates names and codes: indexes 0, 2 and 4 are joined for
                    // display, and indexes 1, 3 and 5 are kept for jingjia.
                    @Override
                    public void onSelected(String... citySelected) {
                        //省份编码
                        provinceCode = citySelected[1];
                        //城市编码
                        cityCode = citySelected[3];
                        //区县编码
                        countyCode = citySelected[5];
                        spreadBinding.etCity.setText(citySelected[0] + "--" + citySelected[2] + "--" + citySelected[4]);
                        spreadBinding.etCity.setEnabled(true);
                    }

                    @Override
                    public void onCancel() {
                        spreadBinding.etCity.setEnabled(true);
                    }
                });
            }
        });
        // The balance label is filled before the presenter exists.
        upDataShengYu();

        // pGeneralize is created last, so the null check in onReceive ignores any broadcast that
        // arrives before this line.
        pGeneralize = new PGeneralize(this, this);
    }
    /**
     * Region codes from the last picker selection; they are null until a region is picked, and
     * commit refuses to send while etCity is blank.
     */
    String provinceCode;
    String cityCode;
    String countyCode;

    /**
     * Uses the window token of view, so the keyboard of the window holding that view is closed.
     */
    private void hidenSoft(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
    }

    /**
     * Reloads advertCoin from UserPref and shows it as a blue, link-styled label; called at start
     * and again from resultW.
     */
    private void upDataShengYu() {
        advertCoin = UserPref.getAssets().getAdvertCoin();//拿到余额
        String shengyuText = "<font color=#18a2d1><a href=''>剩余广告币:" + advertCoin + "</a></font>";
        spreadBinding.shengyu.setText(Html.fromHtml(shengyuText));
    }
    //广播刷新余额
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("main", "Ac_spread: " + action);
            if (pGeneralize != null) {
                if (action.equals("upCoins")) pGeneralize.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
                if (action.equals("zfb")) pGeneralize.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued rank query so that paiMing does not run after the activity is
        // destroyed.
        mHandler.removeMessages(0);
        if (mBroadcastReceiver != null) unregisterReceiver(mBroadcastReceiver);
    }

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence sequence) {
            // Only et_yuce is handled; any other view reporting to this watcher falls through to
            // default.
            switch (view.getId()) {
                case R.id.et_yuce:
                    try {
                        if (TextUtils.isEmpty(sequence)) {
                            // An empty field shows the full stored balance and clears the bid.
                            spreadBinding.shengyu.setText(Html.fromHtml("<font color=#18a2d1><a href=''>剩余广告币:" + advertCoin + "</a></font>"));
                            paimingValue = 0;
                        } else {
                            // Non-digit text, or a number beyond the int range, throws here.
                            // Because it is caught, the shown balance keeps its previous value and
                            // paimingValue is reset to 0.
                            Integer integer = Integer.valueOf(String.valueOf(sequence));
                            // yuceVM keeps the amount for resultB, which uses it to work out the
                            // shortfall.
                            yuceVM.setRedEnvelopeAmount(integer);
                            // Shows the balance minus 100 times the amount, e.g. 20000 coins and
                            // an amount of 150 show 5000; the result goes negative when the bid
                            // exceeds the balance.
                            spreadBinding.shengyu.setText(Html.fromHtml("<font color=#18a2d1><a href=''>剩余广告币:" + shengyuCoins(integer) + "</a></font>"));
                            paimingValue = Integer.valueOf(String.valueOf(sequence));
                            // Every keystroke queues message 0 for two seconds later.
                            // handleMessage runs paiMing once and removes the rest, so a burst of
                            // typing yields one query about two seconds after its first keystroke,
                            // using the latest paimingValue.
                            mHandler.sendEmptyMessageDelayed(0, 2000);
                        }
                    } catch (NumberFormatException e) {
                        // 非数字输入时忽略
                        paimingValue = 0;
                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Built while the activity is constructed, so it handles messages on the main thread, where
     * views can be changed.
     */
    android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("main", "msg.what paimingValue " + paimingValue);
            paiMing(paimingValue);
            mHandler.removeMessages(0);
        }
    };

    void paiMing(int val) {
        // Amounts under 100 reset the shown rank to 0. Otherwise the value, multiplied by 100 as
        // advertCoin counts, is compared with advertCoin and sent, so 150 becomes 15000.
        if (val >= 100) {
            // The product is compared as a long. Once it passes, it is no more than advertCoin, so
            // the int product on the next line fits.
            if ((long) val * 100 <= advertCoin) {
                pGeneralize.yuce(val * 100);
            } else {
                T.showShort(Ac_spread.this, "您的广告币不足");
            }
        } else {
            spreadBinding.tvPaiming.setText("0");
            T.showShort(Ac_spread.this, "最少输入100元");
        }
    }


    @Override
    public void initListener() {
        spreadBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isBlank(spreadBinding.etCity.getText().toString())) {
                    T.showShort(Ac_spread.this, "请选择您的推广区域");
                } else if ((long) paimingValue * 100 > Integer.MAX_VALUE) {
                    T.showShort(Ac_spread.this, "您的广告币不足");
                } else if (paimingValue >= 100) {//判断最小值
                    // The abort value comes from the launching intent; the server's answer is
                    // handled in resultO.
                    pGeneralize.jingjia(paimingValue * 100, getIntent().getStringExtra("abort"),provinceCode,cityCode,countyCode);
                } else {
                    T.showShort(Ac_spread.this, "最少输入100元");
                }
            }
        });
    }

    /**
     * Computes in long so a large amount cannot wrap: 21474837 * 100 overflows an int but not a
     * long.
     */
    public long shengyuCoins(int sequence) {
        long cashCoins;
        long shengyuCoins;
        int cashBalance = UserPref.getAssets().getAdvertCoin();
        Log.d("main", "shengyuCoins:" + cashBalance);
        cashCoins = sequence * 100L;
        shengyuCoins = cashBalance - cashCoins;
        return shengyuCoins;
    }

    /**
     * Builds the payment dialog for the option picked by resultB, where price and id are that
     * option's money and id. Nothing is shown when AppPref reports first entry into main. flag
     * starts at 3 and is then set by the balance check.
     */
    private void showuserInfoDialog(final int price, final int id) {
        flag = 3;
        if (AppPref.getIsFirstIntoMain()) {

        } else {
            dialog = new Dialog(this, R.style.senddialog); //创建Dialog并设置样式主题
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay_ad, null);
            dialog.setContentView(viewview);
            T.backgroundAlpha(this, 0.3f);
            //处理数据展示
            TextView tv_money = (TextView) viewview.findViewById(R.id.tv_money);//充值金额
            final TextView tv_ggb = (TextView) viewview.findViewById(R.id.tv_ggb);//兑换的广告币
            TextView tv_zeng = (TextView) viewview.findViewById(R.id.tv_zeng);//赠送的广告币
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);//微信支付的按钮
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);//支付宝钮
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);//零钱支付
            final LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);//微信布局
            final LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);//支付宝布局
            final RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);//零钱布局
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);//不足写的文字
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);//支付按钮
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);//取消按钮
            lq = UserPref.getAssets().getCashBalance();
            // Integer division, so a price of 1050 shows as 10.
            tv_money.setText("" + money / 100);
            tv_ggb.setText("" + ggb);
            tv_zeng.setText("" + zeng);

            // lq and price share a unit. The shortfall text divides lq by 100 as a double, so 1050
            // shows as 10.5.
            if (lq < price) {//零钱不足，默认选择微信支付
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + (Double.valueOf(lq) / 100) + "元");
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

            // Each checkbox and its enclosing layout run the same selection, so tapping either
            // works, and the three boxes behave as one choice recorded in flag.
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
                    Log.d("main", "lq: " + lq + " price: " + price);
                    // The wallet box can only be checked while the balance covers the price;
                    // otherwise it stays unchecked and a toast explains why.
                    if (lq >= price) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_spread.this, "您的零钱不足,请选择其它方式支付");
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
                    if (lq >= price) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_spread.this, "您的零钱不足,请选择其它支付方式");
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //隐藏弹窗
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_spread.this, 1.0f);
                }
            });

            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_spread.this, 1.0f);
                    // The dialog closes before the call. The two external channels get price / 100
                    // as a string, while the wallet path sends price and the option id unchanged,
                    // and its success arrives in exchangeCoins.
                    switch (flag) {
                        case 1://微信支付
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 2, id, "0");
                            flag = 3;
                            break;
                        case 2://支付宝支付
                            pzhifu.chognzhiDaiLi(String.valueOf(price / 100), 1, id, "0");
                            flag = 3;
                            break;
                        case 3://零钱支付
                            // The balance is checked again before exchageCoin is called.
                            if (lq < price) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + (Double.valueOf(lq) / 100) + "元");
                            } else {
                                pzhifu.exchageCoin("零钱充值", id, price, "0");
                            }
                            flag = 3;
                            break;
                    }
                }
            });
            dialog.show();
            // Restores the background alpha however the dialog is dismissed, including with the
            // back key.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha(Ac_spread.this, 1.0f);
                }
            });
        }

    }
    @Override
    public void resultT(YcpmBean ycpmBean) {
        // topNum from the yuce answer is shown as the predicted rank.
        spreadBinding.tvPaiming.setText(ycpmBean.getTopNum()+"");
    }

    @Override
    public void resultO(JjBean beens) {
        // On success, the balance is refreshed and the screen closes. Error code 200101 leads to a
        // request for recharge options, which resultB answers; any other error shows its message.
        if (beens.getResult() == 1){
            T.showShort(this,"提交成功");
            pGeneralize.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            finish();
        }else if (beens.getErrorCode()==200101){
            pGeneralize.paypzSpread();
        }else {
            T.showShort(this,beens.getErrorMsg());
        }
    }

    @Override
    public void resultB(PayPzData payPzData) {
        List<PayPzItem> payPzItemList = payPzData.getWithdrawalList().getListConins();//充值配置
        int ggbZeng = 0;//配置币总和
        // Scans the options in list order and stops at the first whose exchange plus bonus coins
        // cover the shortfall, amount * 100 - advertCoin; if none covers it, index ends on the
        // last option. Example: amount 300 and advertCoin 10000 give a shortfall of 20000, so
        // options worth 10000 and 25000 pick the second.
        for (int i = 0; i < payPzItemList.size(); i++) {
            ggbZeng = payPzItemList.get(i).getExchangeCoins() + payPzItemList.get(i).getAdditionalCoins();
            index = i;
            //找到第一个足以补足广告币差额的充值配置
            if (yuceVM.getRedEnvelopeAmount()*100-advertCoin <= ggbZeng){
                break;
            }
        }
        Log.d("main", "index: "+index+" advertCoin: "+advertCoin+" ggbZeng: "+ggbZeng);
        money = payPzItemList.get(index).getRechargeMoney();
        ggb = payPzItemList.get(index).getExchangeCoins();
        zeng = payPzItemList.get(index).getAdditionalCoins();
        id = payPzItemList.get(index).getId();
        showuserInfoDialog(money,id);
    }

    @Override
    public void resultW(UserInfoBean userInfoBean) {
        curCashBalance= UserPref.getAssets().getCashBalance();
        // Refreshes the wallet balance used by the dialog checks and redraws the coin label.
        lq = UserPref.getAssets().getCashBalance();
        upDataShengYu();//更新广告币余额
    }

    @Override
    public void exchangeCoins(Integer integer) {
        // A completed wallet exchange re-requests user info, so resultW shows the new coin
        // balance.
        pGeneralize.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause so the analytics agent records this screen's session.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
