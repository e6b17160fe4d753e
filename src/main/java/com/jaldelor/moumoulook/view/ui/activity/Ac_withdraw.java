/*
 * Lets a certified user withdraw wallet balance through a WEIXIN authorisation request. initData
 * asks PwithDraw for the fee limits, which arrive in iResult and set the minimum numMoney, then
 * shows the balance and tracks the typed amount in textTx. tixian validates the amount, locks the
 * button for ten seconds and asks Pzhifu to check it. A 10046 result in resultT converts the text
 * to cents, stores it in mPrice_Fee, publishes this activity in the static Instance and sends the
 * auth request. A "cztx" broadcast refreshes the balance and moves on to Ac_transaction_details.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityWithdrawBinding;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.WithDrawlsFeeBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PwithDraw;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 提现
 */
public class Ac_withdraw extends Ac_base implements VOInterface<Integer>, IResult {

    private ActivityWithdrawBinding withdrawBinding;
    private TitleBean bean;
    private Pzhifu pzhifu;
    /**
     * Raw text of the amount field; null until the field is first edited.
     */
    private String textTx;
    /**
     * Withdrawal amount in cents, read through getPriceFee.
     */
    private int mPrice_Fee;
    /**
     * Set in withdrawCash so code outside this class can reach the pending amount. It is cleared
     * in onDestroy only if it still points to this activity.
     */
    public static Ac_withdraw Instance = null;
    /**
     * Amounts starting with this character are rejected in tixian.
     */
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private PwithDraw pwithDraw;
    /**
     * Minimum withdrawal in yuan, taken from the fee response; it is 0 until that response
     * arrives.
     */
    private int numMoney;

    @Override
    public void initData() {

        withdrawBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        pwithDraw = new PwithDraw(this);
        pwithDraw.withDrawlsFee();
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        pzhifu = new Pzhifu(this, this);
        bean = new TitleBean(this);
        bean.setTitle("提现");
        withdrawBinding.setTitleBean(bean);
        withdrawBinding.etTixian.addMoTextWatcher(textWatcher);
        showTixianMoney();

    }

    /**
     * The balance is in cents, so 1250 shows as 12.5. Below 5 yuan, for example 499 shown as 4.99,
     * the withdrawable figure shows "0".
     */
    private void showTixianMoney(){
        int cashBalance = UserPref.getAssets().getCashBalance();
        withdrawBinding.tvLq.setText(String.valueOf(cashBalance / 100.0));
        if (cashBalance / 100.0 >= 5) {
            withdrawBinding.tvKtx.setText(String.valueOf(cashBalance / 100.0));
        } else {
            withdrawBinding.tvKtx.setText("0");
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that onTick and onFinish cannot touch views after
        // teardown.
        countDownTimer.cancel();
        if (mBroadcastReceiver != null)
            unregisterReceiver(mBroadcastReceiver);
        // Nulling the receiver keeps the guard above from unregistering it twice.
        mBroadcastReceiver = null;
        if (Ac_withdraw.Instance == this)
            Ac_withdraw.Instance = null;
        super.onDestroy();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the balance and clears the field, then leaves for the transaction list.
            if (intent.getAction().equals("cztx")) {
                userIoAssets assets = UserPref.getAssets();
                withdrawBinding.tvLq.setText(String.valueOf(assets.getCashBalance() / 100.0));
                showTixianMoney();
                withdrawBinding.etTixian.setText("");
                startActivity(new Intent(Ac_withdraw.this, Ac_transaction_details.class));
                finish();
            }
        }
    };

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence charSequence) {
            switch (view.getId()) {
                case R.id.et_tixian:
                    String s;
                    s = String.valueOf(charSequence);
                    textTx = s;
                    break;
            }
        }
    };

    @Override
    public void initListener() {
    }

    public void tixian(View view) {
        //判断是否为认证用户
            if (UserPref.getUser().getMarkType() != 0) {
            if (StringUtils.isBlank(textTx)) {
                T.showLong(this, "请输入提现金额");
            } else if (textTx.startsWith(POINTER) || textTx.startsWith("0")) {
                T.showShort(this, "请输入正确的金额！");
            } else {
                // The comparison is done in cents, so a textTx of "12.5" needs a balance of at
                // least 1250.
                if (UserPref.getAssets().getCashBalance() < Float.parseFloat(textTx) * 100) {
                    T.showShort(this, "提现余额不足");
                } else if (Float.parseFloat(textTx) < numMoney) {
                    T.showLong(this, "提现金额不能小于" + numMoney + "元");
                } else {
                    //微信支付判断是否安装
                    boolean install = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (install) {
                        // The button lock starts before the check request is sent and lasts ten
                        // seconds whatever the outcome.
                        startCountDown();
                        pzhifu.jiaoyan(textTx);
                    } else {
                        T.showShort(this, "请安装微信");
                    }
                }
            }
        } else {
            T.showLong(this, "非认证用户不能提现");
            startActivity(new Intent(this, Ac_PersonalCertification.class));
        }
    }

    @Override
    public void resultT(Integer i) {
        // Only code 10046 continues to the withdrawal; any other code is ignored.
        switch (i) {
            case 10046:
                init();
                break;
        }
    }

    private void init() {
        //微信提现
        float text = 0;
        try {
            // A parse failure leaves text at 0, which gives 0 cents.
            text = Float.parseFloat(textTx);
        } catch (Exception e) {
        }
        // Converts to cents by truncation, so "12.5" becomes 1250.
        int result_tx = (int) (text * 100);
        withdrawCash(result_tx);
    }

    /**
     * 提现
     *
     * @param result 提现金额（分）
     */
    private void withdrawCash(int result) {
        Ac_withdraw.Instance = this;
        setPriceFree(result);
        // The withdraw type is stored before the auth request is sent.
        UserPref.setWithDrawType("1");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ExampleState";
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    public void setPriceFree(int priceFree) {
        this.mPrice_Fee = priceFree;
    }

    public int getPriceFee() {
        return mPrice_Fee;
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
     * Runs ten seconds with one-second ticks. The label shows the whole seconds left, so 9999 ms
     * shows as "9s", and onFinish re-enables the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long l) {
            withdrawBinding.btnTixian.setText(l / 1000 + "s");
            withdrawBinding.btnTixian.setEnabled(false);
            withdrawBinding.btnTixian.setBackgroundResource(R.drawable.publish_btn_grey);
        }

        @Override
        public void onFinish() {
            withdrawBinding.btnTixian.setText("提现");
            withdrawBinding.btnTixian.setEnabled(true);
            withdrawBinding.btnTixian.setBackgroundResource(R.drawable.publish_btn);
        }
    };

    public synchronized void startCountDown() {

        countDownTimer.start();
    }

    @Override
    public void iResult(int resuestCode,Object o) {
        switch (resuestCode){
            case 1000131:
                // The presenter passes a WithDrawlsFeeBean under this code.
                WithDrawlsFeeBean beans = (WithDrawlsFeeBean) o;
                String money = beans.getMaxAmount();
                String minWithdraw = beans.getFee();
                String maxWithdraw = beans.getMaxFee();
                if (StringUtils.isNotBlank(money)) {
                    // getMaxAmount becomes the minimum checked in tixian. Integer.valueOf requires
                    // this string to be a whole number.
                    numMoney = Integer.valueOf(money);
                    withdrawBinding.tvExplain1.setText(money);
                }
                if (StringUtils.isNotBlank(minWithdraw)) {
                    // The fee field only decides whether this fixed service-hours line is shown.
                    withdrawBinding.tvExplain2.setText("2、服务时间周一到周五，早晨09：30-17：30");

                }
                if (StringUtils.isNotBlank(maxWithdraw)) {
                    withdrawBinding.tvExplain3.setText("3、牛牛福袋提现，服务费率原则上不超过" + maxWithdraw + "%，如有变动以实际扣费比率为准。");
                }
                break;

        }
    }
}
