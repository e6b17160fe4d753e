/*
 * Runs the screen where a user publishes a circle post carrying a red-envelope amount paid in
 * advert coins, and buys more coins when the balance is short. A shared watcher keeps money and
 * content in step with the two input fields, and the publish button validates them. It then either
 * sends the post through mPCircle.publishCircleRelay or asks mPCircle.paypzRelay for recharge
 * options. Those options return in resultO, which opens a payment dialog that hands off to Pzhifu;
 * a successful post returns in resultT, which deducts the coins and closes the activity.
 * Broadcasts caught by the registered receiver credit purchased coins or refresh the
 * remaining-coins label. guanggaobi caches the stored coin count, and the yuan amount in money is
 * multiplied by 100 wherever it meets advert coins.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragRelayBinding;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PCircle;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

public class Frag_relay extends Frag_Lazy implements VTInterface<ResultBean, PayPzData>, IExchangeCoins, IResult {
    private FragRelayBinding relayBinding;
    private PCircle mPCircle;
    /**
     * Red-envelope amount in yuan parsed from et_money; 0 when that field is empty.
     */
    private long money;
    /**
     * Text of et_relay; stays null until that field is first edited.
     */
    private String content;
    //充值界面
    private Pzhifu pzhifu;
    /**
     * Payment method picked in the dialog: 1 for the WeChat box, 2 for the second box, 3 for the
     * wallet box; set back to 1 each time the dialog opens.
     */
    private int flag = 1;
    //广告币
    private int guanggaobi;
    /**
     * Set only when a WeChat recharge starts; the next upCoins broadcast credits zeng + ggb once
     * and clears it.
     */
    private boolean zhifuTag = false;
    /**
     * zeng and ggb hold the bonus and base coins of the recharge item chosen in resultO, and
     * upCoins adds their sum to the stored assets.
     */
    private int zeng, ggb, index;
    /**
     * True while a recharge dialog is open, so resultO opens no second one; the dialog's dismiss
     * listener clears it.
     */
    private boolean isShow = false;
    /**
     * Recharge price of the chosen item; the dialog shows it divided by 100.
     */
    private int money1;

    //广告币兑换实体对应的id
    private int id;

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static Frag_relay newInstance() {
        Bundle args = new Bundle();
        Frag_relay fragment = new Frag_relay();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, so init and every handler that touches relayBinding must
        // run after onCreateView.
        relayBinding = DataBindingUtil.inflate(inflater, R.layout.frag_relay, container, false);
        //注册广播
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        myIntentFilter.addAction("upCoins");
        myIntentFilter.addAction("quanzi");
        // Registered with the host activity; onDestroy unregisters it, so these two calls must
        // stay paired.
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
        return relayBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    public void init() {
        // 充值
        pzhifu = new Pzhifu(getActivity());
        // Seeds the coin cache and the remaining-coins label before any amount is typed.
        guanggaobi = UserPref.getAssets().getAdvertCoin();
        relayBinding.tvSyGgb.setText("" + guanggaobi);
        //输入监听
        relayBinding.etMoney.addMoTextWatcher(textWatcher);
        relayBinding.etRelay.addMoTextWatcher(textWatcher);
        mPCircle = new PCircle(getActivity(), this);
        ppay = new Ppay(getActivity(), this);
        //赞赏内容的设置
        relayBinding.setContent(content);
        relayBinding.setMoney(money);


        relayBinding.btnRelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户点击确认发布圈子数据统计点
                StatService.onEvent(getActivity(), "Confirm_Publishing_Circles", "确认发布圈子按钮", 1);

                // Checks run in order: amount range, then content, then coin balance; the first
                // failing check shows a toast and stops.
                if (StringUtils.isBlank(String.valueOf(money))) {
                    T.showShort(getActivity(), "福袋金额应不少于5元！");
                } else {
                    // Bounds are inclusive: 5 and 1000 pass, 4 and 1001 are rejected.
                    if (money < 5 || money > 1000) {
                        // 说明金额小于5 大于1000
                        T.showShort(getActivity(),"您输入的福袋金额需在5到1000元之间！");
                    } else {
                        if (StringUtils.isBlank(content)) {
                            T.showShort(getActivity(), "请填写内容！");
                        } else {
                            // The trimmed text is checked again here and is also what gets posted.
                            if (StringUtils.isBlank(content.trim())) {
                                T.showShort(getActivity(), "请填写内容！");
                            } else {
                                //判断用户的广告币是否满足 需要发送的广告币
                                if (money * 100 > guanggaobi) {
                                    // 广告币不足 用户需要充值   调用接口 ，获取可供选择的充值项
                                    mPCircle.paypzRelay();

                                } else {
                                    // 广告币满足 打赏
                                    HashMap<String, String> params = new HashMap<>();
                                    // Example: money 8 with 800 or more cached coins reaches this
                                    // branch and posts redEnvelopeAmount "800"; with 799 coins the
                                    // flow goes to paypzRelay, whose answer arrives in resultO.
                                    params.put("loginKey", UserPref.getLoginKey());
                                    params.put("advertType", String.valueOf(4));
                                    // The post body is a JSON-serialised PicJson holding the
                                    // trimmed text and an empty photo array.
                                    PicJson picJson = new PicJson();
                                    picJson.setContent(content.trim());
                                    picJson.setPhoto(new String[]{});
                                    String advertContent = JSON.toJSONString(picJson);
                                    params.put("advertContent", advertContent);
                                    params.put("redEnvelopeAmount", String.valueOf(money * 100));
                                    params.put("areaCode", UserPref.getAdCode());// 获取当前区域的adcode

                                    // The server reply arrives in resultT, which deducts the coins
                                    // and closes the screen.
                                    mPCircle.publishCircleRelay(params);
                                }
                            }

                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void resultT(ResultBean resultBean) {
        // The activity is finished first, and refreshCircle tells listening screens to reload
        // before the stored coins are reduced below.
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("refreshCircle"));
        //过程中扣掉广告币
        userIoAssets assets = UserPref.getAssets();
        if (assets != null) {
            int advertCoin = assets.getAdvertCoin();
            // 转换成分
            long tn_money = money * 100;
            // Deducts only when the stored count covers the amount: 1200 coins and money 10 leave
            // 200, while 900 coins are left untouched.
            if (advertCoin >= tn_money) {
                advertCoin -= tn_money;
                assets.setAdvertCoin(advertCoin);
                UserPref.setAssets(assets);
            }
        }

    }

    @Override
    public void resultO(PayPzData payPzData) {
        // Picks the first recharge item whose base plus bonus coins cover the shortfall. Example:
        // money 10 with 300 cached coins needs 700 more; an item with 600 exchange and 100
        // additional coins qualifies, one with 500 and 100 does not.
        List<PayPzItem> list = payPzData.getWithdrawalList().getListConins();
        for (int i = 0; i < list.size(); i++) {
            PayPzItem payPzItem = list.get(i);
            if (payPzItem != null) {
                int ggb = payPzItem.getExchangeCoins() + payPzItem.getAdditionalCoins();
                if (ggb >= (money * 100 - guanggaobi)) {
                    money1 = list.get(i).getRechargeMoney();
                    // This assigns the field ggb. The dialog and payment receive
                    // only the exchange coins, without the bonus.
                    this.ggb = list.get(i).getExchangeCoins();
                    zeng = list.get(i).getAdditionalCoins();
                    id = list.get(i).getId();
                    // While a dialog is open the loop keeps going, so later matching items
                    // overwrite money1, ggb, zeng and id without opening another dialog.
                    if (!isShow) {
                        showuserInfoDialog(money1, id, this.ggb);
                        return;
                    }
                }
            }
        }
    }


    // 充值dialog
    private void showuserInfoDialog(final int price, final int id, final int ggb) {
        // When called from resultO, price equals money1; the amount label reads the field while
        // the balance checks use price.
        flag = 1;
        isShow = true;
        // The dialog is built only when AppPref.getIsFirstIntoMain returns false.
        if (!AppPref.getIsFirstIntoMain()) {
            final Dialog dialog = new Dialog(getActivity(), R.style.senddialog);
            LayoutInflater inflaterDl = LayoutInflater.from(getActivity());
            View view = inflaterDl.inflate(R.layout.item_dialog_pay_ad, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            // Dims the window while the dialog is open; cancel, pay and dismiss each restore the
            // alpha to 1.
            T.backgroundAlpha(getActivity(), 0.3f);
            final TextView tv_money = (TextView) view.findViewById(R.id.tv_money);//充值的钱
            TextView tv_ggb = (TextView) view.findViewById(R.id.tv_ggb);//广告币
            TextView tv_zeng = (TextView) view.findViewById(R.id.tv_zeng);//赠送的广告币
            final CheckBox checkbox_weixin = (CheckBox) view.findViewById(R.id.checkbox_weixin);//微信
            final CheckBox checkbox_zhifubao = (CheckBox) view.findViewById(R.id.checkbox_zhifubao);//支付宝
            final CheckBox checkbox_lingqian = (CheckBox) view.findViewById(R.id.checkbox_lingqian);//零钱

            LinearLayout rr_weixin = (LinearLayout) view.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) view.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) view.findViewById(R.id.rl_lq);
            TextView buzu = (TextView) view.findViewById(R.id.buzu);//余额不足提示

            Button btn_pay = (Button) view.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            // balance is read once here, and the wallet check on pay compares against this same
            // value.
            int balance = UserPref.getAssets().getCashBalance();
            tv_money.setText("" + money1 / 100);
            tv_ggb.setText("" + ggb);
            tv_zeng.setText("" + zeng);
            checkbox_weixin.setChecked(true);
            checkbox_zhifubao.setChecked(false);
            checkbox_lingqian.setChecked(false);
            flag = 1;
            // balance and price share a unit and are shown divided by 100: a balance of 1050
            // appears as 10.5 and disables the wallet option when price is 2000.
            if (balance < price) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(balance)/ 100) + "元");
                checkbox_lingqian.setEnabled(false);
                rr_lingqian.setEnabled(false);
            } else {
                checkbox_lingqian.setEnabled(true);
                rr_lingqian.setEnabled(true);
            }
            // Each checkbox and its surrounding row act like radio buttons: a tap checks that box,
            // clears the other two and sets flag to match.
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
            checkbox_lingqian.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            }));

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
            rr_lingqian.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            }));
            // Cancel only closes the dialog; no recharge starts and zhifuTag keeps its value.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 取消按钮
                    dialog.dismiss();

                    T.backgroundAlpha(getActivity(), 1f);
                }
            });

            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                    // The type code sent to chognzhiDaiLi differs from flag: the WeChat path sends
                    // 2 and the second box sends 1.
                    switch (flag) {
                        case 1:
                            // 检验是否本机安装了微信
                            boolean b = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                            if (b) {
                                // price / 100 is integer division, so 1050 is sent as "10";
                                // zhifuTag makes the later upCoins broadcast credit the purchased
                                // coins.
                                pzhifu.chognzhiDaiLi(String.valueOf(price/100), 2, id, "0");
                                flag = 1;// 还原
                                zhifuTag = true;
                            } else {
                                // Without WeChat installed nothing is charged and flag keeps its
                                // value of 1.
                                T.showShort(getActivity(), "请安装微信");
                            }
                            break;
                        case 2:
                            pzhifu.chognzhiDaiLi(String.valueOf(price/100), 1, id, "0");
                            flag = 1;// 还原
                            break;
                        // The wallet path passes price undivided to exchageCoin and sets no
                        // zhifuTag, so upCoins adds nothing for it.
                        case 3:
                            if (balance < price) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(balance)/ 100) + "元");
                            } else {
                                //零钱充值
                                pzhifu.exchageCoin("零钱充值", id, price, "0");
                            }
                            flag = 1;
                            break;
                    }
                }
            });

            dialog.show();


            // Registered after show; clearing isShow here lets the next resultO open a new dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha(getActivity(), 1f);
                    isShow = false;
                }
            });


        }
    }

    @Override
    public void exchangeCoins(Integer exchangeCoins) {
        // After a coin exchange the user info is fetched again; its result returns through iResult
        // and refreshes the label.
        ppay.userInfo(UserPref.getLoginKey(), UserPref.getUserId());
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ms = intent.getAction();
            switch (ms) {
                // cztx passes the filter but is handled as a no-op.
                case "cztx":
                    break;
                case "upCoins":

                    // Credits base plus bonus coins: 200 stored with ggb 600 and zeng 100 gives
                    // 900. Clearing the tag means a repeated broadcast adds nothing; guanggaobi
                    // itself is refreshed only on quanzi.
                    if (zhifuTag) {
                        //增加广告币
                        userIoAssets assets = UserPref.getAssets();
                        int advertCoin = assets.getAdvertCoin();
                        advertCoin += (zeng + ggb);
                        assets.setAdvertCoin(advertCoin);
                        UserPref.setAssets(assets);
                        zhifuTag = false;
                    }
                    break;
                case "quanzi":

                    updateChange1();

                    break;

            }

        }
    };

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v, CharSequence string) {
            switch (v.getId()) {
                case R.id.et_money:
                    // Clearing the field resets the label and the parsed money.
                    if (TextUtils.isEmpty(string)) {
                        money = 0;
                        relayBinding.tvSyGgb.setText("" + guanggaobi);
                    } else {
                        // Long.parseLong needs the field to hold digits only; any other text
                        // throws here.
                        money = Long.parseLong(String.valueOf((string)));
                        // The label shows coins left after the envelope and can go negative: 500
                        // cached with money 12 shows -700.
                        relayBinding.tvSyGgb.setText("" + (guanggaobi - money * 100));
                        relayBinding.setMoney(money);


                        }
                    break;
                case R.id.et_relay:
                    // content is kept untrimmed here; trimming happens only when publishing.
                    content = String.valueOf(string);
                    relayBinding. setContent(content);
                    break;

            }
        }


    };

private Ppay ppay;

    /**
     * 更新数据
     */

    public void updateChange1() {
        // Re-reads stored coins so the publish check uses the current count, then shows the
        // remainder after the typed amount.
        guanggaobi = UserPref.getAssets().getAdvertCoin();
        relayBinding.tvSyGgb.setText("" + (guanggaobi - money* 100));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with StatService.onResume so the statistics library can track this page.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    // 接收用户信息更新结果，刷新广告币显示
    @Override
    public void iResult(int resuestCode, Object b) {
        // Shows the raw stored coin count, without subtracting money * 100 as updateChange1 does.
        if ( 10023==resuestCode){
            userIoAssets assets = UserPref.getAssets();
            String advertCoin = assets.getAdvertCoin()+"";
            relayBinding.tvSyGgb.setText(advertCoin);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreateView registered with the same activity.
        getActivity().unregisterReceiver(mBroadcastReceiver);

    }
}
