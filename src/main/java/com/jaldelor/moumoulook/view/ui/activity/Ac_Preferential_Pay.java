/*
 * Lets a customer pay a shop bill at a discount, with the discounted part taken from a consumption
 * balance when that balance covers it, and then choose how to pay the rest. initData binds the
 * layout, reads the shop's user and shop ids from the intent, registers the "cztx" receiver and
 * asks PAdaverise for the bill info. That info comes back in result as a ConsumerOrderApprBean,
 * which supplies the balance (numXFJ) and the discount (numDiscount). As an amount is typed, the
 * text watcher cleans the input and calls isConsumptionGold and then calculatePrice, which set
 * numPrice, numDiscountPrice and checkState. The pay row opens a dialog whose flag picks the
 * Pzhifu call; when the broadcast or zfbCall signals completion, the success page opens with the
 * order number and the paid amount.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.AcPreferentialPayBinding;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.ConsumerOrderApprBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.ZhifuBean;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.Arith;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbCallBack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 优惠购买页面
 */
public class Ac_Preferential_Pay extends Ac_base implements ResultCallBack, ZfbCallBack {

    /**
     * Each presenter is built in initData with this activity as its callback, so their answers
     * arrive through result: ppay refreshes the user's assets, pzhifu starts payments and
     * pAdaverise fetches the bill info.
     */
    private Ppay ppay;
    private Pzhifu pzhifu;
    private PAdaverise pAdaverise;

    /**
     * 商家商铺ID
     */
    private String strBusinessShopId = "";
    /**
     * 实际支付金额
     */
    private double numPrice;
    /**
     * 抵扣金额
     */
    private double numDiscountPrice;
    /**
     * 抵扣状态
     */
    private String checkState;

    /**
     * 消费金余额
     */
    private double numXFJ;

    /**
     * 折扣
     */
    private double numDiscount;

    /**
     * Assigned only in initData; every listener and calculation dereferences it, so initListener
     * must run after initData.
     */
    private AcPreferentialPayBinding acPreferentialPayBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // The data-binding call also sets the content view, so the findViewById on the next lines
        // finds views only because it comes after this one.
        acPreferentialPayBinding = DataBindingUtil.setContentView(this, R.layout.ac_preferential_pay);

        TitleBean titleBean = new TitleBean(this);
        iv_Sign = (ImageView) findViewById(R.id.iv_sign);
        titleBean.setTitle("优惠买单");

        acPreferentialPayBinding.setTitleBean(titleBean);

        Intent intent = getIntent();
        // getStringExtra returns null when an extra is missing, and that null replaces the ""
        // default and is passed on to queryBillInfo and to the payment calls.
        strUserId = intent.getStringExtra("userId");
        strBusinessShopId = intent.getStringExtra("businessShopId");

        Log.e("AAA", "商家userID userId = " + strUserId);
        Log.e("AAA", "商家店铺ID businessShopId = " + strBusinessShopId);

        //注册广播
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        // Unregistered in onDestroy; the two calls must stay paired, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(mBroadcastReceiver, myIntentFilter);

        ppay = new Ppay(this, this);
        pzhifu = new Pzhifu(this, this);
        pAdaverise = new PAdaverise(this, this);

        //查询商家账单
        pAdaverise.queryBillInfo(strUserId, strBusinessShopId);
    }

    @Override
    public void initListener() {

        acPreferentialPayBinding.rlFukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // numPrice is set only by the text watcher, so it reflects the last typed amount;
                // an entry such as "0" or "0." gives numPrice 0 and is refused with the "must be
                // greater than 0" message.
                if (!StringUtils.isBlank(acPreferentialPayBinding.edXiaofeijine.getText().toString().trim())) {
                    if (numPrice > 0) {
                        showuserInfoDialog(numPrice, numDiscountPrice);
                    } else {
                        T.showShort(Ac_Preferential_Pay.this, "消费金额必须大于0元");
                    }
                } else {
                    T.showShort(Ac_Preferential_Pay.this, "请输入消费金额");
                }

            }
        });

        acPreferentialPayBinding.edXiaofeijine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps at most DECIMAL_DIGITS digits after the point: for "12.34" the point is at
                // 2 and 5 - 1 - 2 = 2 > 1, so the text becomes subSequence(0, 4) = "12.3", and the
                // cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        acPreferentialPayBinding.edXiaofeijine.setText(s);
                        acPreferentialPayBinding.edXiaofeijine.setSelection(s.length());
                    }
                }
                // substring(0) is the whole string, so this matches only a lone "."; it becomes
                // "0." and the cursor is placed after the point at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    acPreferentialPayBinding.edXiaofeijine.setText(s);
                    acPreferentialPayBinding.edXiaofeijine.setSelection(2);
                }

                // A leading zero followed by anything but a point is cut back to "0" (for example
                // "05" becomes "0"); the return skips this pass, and the calculation runs when
                // setText fires the watcher again.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        acPreferentialPayBinding.edXiaofeijine.setText(s
                                .subSequence(0, 1));
                        acPreferentialPayBinding.edXiaofeijine.setSelection(1);
                        return;
                    }
                }
                // A blank field is computed as "0" so that parseDouble never receives an empty
                // string; isConsumptionGold must run first because calculatePrice unboxes
                // isConsumptionGoldUsed, which starts as null.
                if (!StringUtils.isBlank(s.toString())) {
                    isConsumptionGold(s.toString());
                    calculatePrice(s.toString());
                } else {
                    isConsumptionGold("0");
                    calculatePrice("0");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Number of digits kept after the decimal point when the watcher truncates the amount.
     */
    private static final int DECIMAL_DIGITS = 1;

    /**
     * Null until isConsumptionGold first runs; it tells calculatePrice whether to deduct, while
     * isDiscount only picks which message is shown when no deduction is made.
     */
    private Boolean isConsumptionGoldUsed;
    private Boolean isDiscount = true;

    /**
     * 判断是否可使用消费金抵扣
     */
    private void isConsumptionGold(String strAmount) {
        double amount = Double.parseDouble(strAmount);

        // numDiscount is in tenths, so dividing by 10 gives the share actually paid: 8 gives 0.8,
        // below 1, so a discount exists; 10 gives exactly 1, so there is none.
        if (Arith.div(numDiscount, 10) < 1) {
            // The deduction is amount minus amount times the rate; for an amount of 100 and a
            // discount of 8 that is 100 - 80 = 20, so a balance of 30 allows it and sets
            // checkState "1", while a balance of 15 does not.
            if (numXFJ >= Arith.sub(amount, Arith.mul(amount, Arith.div(numDiscount, 10)))) {
                isConsumptionGoldUsed = true;
                isDiscount = true;
                checkState = "1";
                acPreferentialPayBinding.ivXiaofeijin.setImageResource(R.mipmap.maidangouxuan);
            } else {
                isConsumptionGoldUsed = false;
                isDiscount = true;
                checkState = "0";
                acPreferentialPayBinding.ivXiaofeijin.setImageResource(R.mipmap.maidangouxuangouxuanhuise);
            }
        } else {
            isConsumptionGoldUsed = false;
            isDiscount = false;
            checkState = "0";
            acPreferentialPayBinding.ivXiaofeijin.setImageResource(R.mipmap.maidangouxuangouxuanhuise);
            // With no discount this text is set here, and calculatePrice sets the same text again
            // because isDiscount is false.
            acPreferentialPayBinding.tvKedixiao.setText("该商家没有优惠");
        }

    }

    /**
     * 计算消费金额
     */
    private void calculatePrice(String strAmount) {
        // With the deduction, an amount of 100 at discount 8 gives numDiscountPrice 20 and
        // numPrice 80; without it, numPrice equals the amount and numDiscountPrice is 0, and the
        // two values are later passed to showuserInfoDialog.
        double amount = Double.parseDouble(strAmount);

        if (isConsumptionGoldUsed) {
            numDiscountPrice = Arith.sub(amount, Arith.mul(amount, Arith.div(numDiscount, 10)));
            numPrice = Arith.sub(amount, numDiscountPrice);

            acPreferentialPayBinding.tvKedixiao.setText("可抵扣" + Utils.formartDouble(numDiscountPrice) + "元");

            // The consumption-amount field shows the raw typed text, not a formatted number.
            acPreferentialPayBinding.tvXiaofeijine.setText(strAmount);

            acPreferentialPayBinding.tvXiaofeijindikou.setText(Utils.formartDouble(numDiscountPrice));

            acPreferentialPayBinding.tvShijifukuan.setText(Utils.formartDouble(numPrice));
        } else {
            if (isDiscount) {
                acPreferentialPayBinding.tvKedixiao.setText("您的消费金不足");
            } else {
                acPreferentialPayBinding.tvKedixiao.setText("该商家没有优惠");
            }
            numPrice = amount;
            numDiscountPrice = 0;

            acPreferentialPayBinding.tvXiaofeijine.setText(strAmount);

            acPreferentialPayBinding.tvXiaofeijindikou.setText("0");

            acPreferentialPayBinding.tvShijifukuan.setText(strAmount);
        }

    }

    private Dialog dialog;
    private String strUserId = "";
    private String strConsumerOrderNo = "";
    //开始为1
    private int flag = 1;

    private ImageView iv_Sign;

    /**
     * Builds the payment dialog only when AppPref.getIsFirstIntoMain() is false, otherwise the
     * click does nothing; totalPrice is the amount to charge and discountPrice is passed unchanged
     * to the payment calls.
     */
    private void showuserInfoDialog(Double totalPrice, Double discountPrice) {
        // Reset so that the flag matches checkbox_weixin, which is checked by default a few lines
        // below.
        flag = 1;
        if (!AppPref.getIsFirstIntoMain()) {

            dialog = new Dialog(Ac_Preferential_Pay.this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            T.backgroundAlpha(this, (float) 0.3);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            checkbox_weixin.setChecked(true);
            final int cashBalance = UserPref.getAssets().getCashBalance();//用户零钱
            // The balance is held in cents: a cashBalance of 1234 becomes 12.34 here.
            double cash = Arith.round(cashBalance / 100.0, 2);
            final double price = Arith.round(totalPrice, 2);//需要支付的价格
            // When the balance is below the price, the shortfall notice is shown and the selection
            // stays on checkbox_weixin with flag 1.
            if (Arith.sub(cash, price)<0) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + Utils.formartDouble(cash) + "元");
                checkbox_weixin.setChecked(true);
                checkbox_zhifubao.setChecked(false);
                checkbox_lingqian.setChecked(false);
                flag = 1;
            }
            // The three checkboxes and their three rows act as one radio group by hand: each
            // handler sets all three checks and the matching flag (1, 2 or 3).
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
                    // A CheckBox toggles itself before onClick runs, so when the balance is short
                    // it is unchecked again and flag keeps its previous value.
                    if (Arith.sub(cash, price)>= 0) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_Preferential_Pay.this, "您的零钱不足,请选择其它支付方式");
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
                    if (Arith.sub(cash, price)>= 0) {
                        checkbox_weixin.setChecked(false);
                        checkbox_zhifubao.setChecked(false);
                        checkbox_lingqian.setChecked(true);
                        flag = 3;
                    } else {
                        checkbox_lingqian.setChecked(false);
                        T.showShort(Ac_Preferential_Pay.this, "您的零钱不足,请选择其它支付方式");
                    }
                }
            });

            // The dimmed background set by backgroundAlpha(0.3) is restored to 1 whenever the
            // dialog closes.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_Preferential_Pay.this, 1);
                }
            });
            // Dismisses the dialog first and then dispatches on flag; every branch ends with flag
            // back at 1.
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_Preferential_Pay.this, 1);
                    HashMap<String , String> map_value = new HashMap<String , String>();
                    switch (flag) {
                        case 1:
                            // The flag 1 path needs WeChat to be installed, then calls
                            // chognzhiDaiLi with channel code 2; the analytics value is the price
                            // cut to an int, so 80.9 is logged as 80.
                            boolean install = UMShareAPI.get(Ac_Preferential_Pay.this).isInstall(Ac_Preferential_Pay.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                pzhifu.chognzhiDaiLi(String.valueOf(price), 2,strBusinessShopId,checkState,discountPrice,Ac_Preferential_Pay.this);
                                flag = 1;
                                map_value.put("weichatpay", String.valueOf(price));
                                MobclickAgent.onEventValue(Ac_Preferential_Pay.this, "weichatpay", map_value,new Double(price).intValue());
                            } else {
                                T.showShort(Ac_Preferential_Pay.this, "请安装微信");
                            }
                            break;
                        case 2:
                            // The flag 2 path uses channel code 1 and logs the "alipay" event
                            // under the key "zfbPap".
                            pzhifu.chognzhiDaiLi(String.valueOf(price), 1,strBusinessShopId,checkState,discountPrice, Ac_Preferential_Pay.this);
                            flag = 1;
                            map_value.put("zfbPap", String.valueOf(price));
                            MobclickAgent.onEventValue(Ac_Preferential_Pay.this, "alipay", map_value, new Double(price).intValue());
                            break;
                        case 3:
                            // The balance is checked again at pay time, and only when it covers
                            // the price is preferentialPay called with the same shop, checkState
                            // and discount values.
                            if (Arith.sub(cash, price)<0) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf(Arith.div(cashBalance, 100.0)) + "元");
                                T.showShort(Ac_Preferential_Pay.this, "您的零钱不足，请选择其他支付方式");
                            } else {
                                pzhifu.preferentialPay("零钱充值", strBusinessShopId, price, checkState, discountPrice);
                            }
                            flag = 1;
                            break;
                    }
                }
            });
            dialog.show();
            // Restores the background alpha when the dialog is closed by any other means, such as
            // the back key, which the two buttons do not cover.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_Preferential_Pay.this, 1);
                }
            });
        }
    }

    /**
     * Handles presenter callbacks by type code, and ignores codes not listed.
     */
    @Override
    public void result(int type, Object data) {
        switch (type) {
            // The consumer order number is kept so that the success page can show it.
            case 10044:
                ZhifuBean z2 = (ZhifuBean) data;
                strConsumerOrderNo = z2.getConsumerOrderNo();
                break;
            // Besides storing the order number, this code triggers a refresh of the user's assets.
            case 10079:
                ZhifuBean z = (ZhifuBean) data;
                strConsumerOrderNo = z.getConsumerOrderNo();
                //请求后查询用户资产余额
                ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
                break;
            case 1000172:
                ConsumerOrderApprBean consumerOrderApprBean = (ConsumerOrderApprBean) data;
                if (consumerOrderApprBean != null) {

                    //商家评分
                    acPreferentialPayBinding.ratingbar.setRating((float) consumerOrderApprBean.getStarAvg());

                    Glide.with(this)
                            .load(consumerOrderApprBean.getShopSign())
                            .bitmapTransform(new RoundedCornersTransformation(this, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                            .into(iv_Sign);

                    acPreferentialPayBinding.setConsumerOrderApprBean(consumerOrderApprBean);
                    // These two values feed isConsumptionGold; until this result arrives both are
                    // 0.
                    numXFJ = consumerOrderApprBean.getConsumerMoneyBalance();
                    numDiscount = consumerOrderApprBean.getDiscount();

                    Log.e("AAA", "numXFJ 消费金余额 = " + numXFJ);
                    Log.e("AAA", "numDiscount 折扣 = " + numDiscount);

                    // A discount of exactly 10 means no offer, so the no-discount state and
                    // message are set before any amount is typed.
                    if (Arith.div(numDiscount, 10) == 1) {
                        isConsumptionGoldUsed = false;
                        isDiscount = false;
                        checkState = "0";
                        acPreferentialPayBinding.ivXiaofeijin.setImageResource(R.mipmap.maidangouxuangouxuanhuise);
                        acPreferentialPayBinding.tvKedixiao.setText("该商家没有优惠");
                    }

                }
                break;
        }
    }

    /**
     * A "cztx" broadcast is treated as a finished payment: assets are refreshed, and the success
     * page gets the order number, the actual amount paid (numPrice) and the shop id before this
     * activity finishes; the check on ppay ignores any broadcast that arrives before initData has
     * run.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cztx")) {
                //请求后查询用户资产余额
                if (ppay != null) {
                    ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
                    Intent intent2 = new Intent(Ac_Preferential_Pay.this, Ac_Preferential_PaySuccess.class);
                    intent2.putExtra("consumerOrderNo", strConsumerOrderNo);
                    intent2.putExtra("Amount", numPrice);//实际支付金额
                    intent2.putExtra("bid", strBusinessShopId);
                    startActivity(intent2);
                    finish();
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Completion callback for the ZfbCallBack path; it follows the same steps as the "cztx"
     * receiver, so any change to the success-page extras has to be made in both places.
     */
    @Override
    public void zfbCall(String value) {
        //请求后查询用户资产余额
        if (ppay != null) {
            ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
            Intent intent2 = new Intent(Ac_Preferential_Pay.this, Ac_Preferential_PaySuccess.class);
            intent2.putExtra("consumerOrderNo", strConsumerOrderNo);
            intent2.putExtra("Amount", numPrice);//实际支付金额
            intent2.putExtra("bid", strBusinessShopId);
            startActivity(intent2);
            finish();
        }
    }
}
