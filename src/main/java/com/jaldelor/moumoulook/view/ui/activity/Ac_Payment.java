/*
 * Handles paying a user or merchant identified by scanned text. initData takes a source and a
 * provider id from the "&"-separated scan text, and the user then pays an entered amount from the
 * wallet balance or through WeChat Pay or Alipay. A wallet payment starts with hasSetPayPwd: its
 * answer in resultB opens either a set-password dialog or the password keyboard, the entered
 * password goes to pay, and the server reply arrives in resultT. A third-party payment first
 * creates an order, whose reply in resultO launches the matching SDK, and a local WeChatScan or
 * AliPayScan broadcast then opens the success screen. Amounts are kept as yuan times 100.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.jaldelor.moumoulook.databinding.ActivityPaymentBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.PCreateOrderBean;
import com.jaldelor.moumoulook.model.vo.PRechargeBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PRecharge;
import com.jaldelor.moumoulook.utils.NumberUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.widget.CircleTransform;
import com.jaldelor.moumoulook.view.widget.pay.PopEnterPassword;
import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.wxapi.WXPayAssistant;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbPay;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Implements the presenter's three result callbacks and the password popup's listener, so every
 * asynchronous answer in the payment flow comes back into this activity.
 */
public class Ac_Payment extends Ac_base implements View.OnClickListener, VTHInterface<PRechargeBean, PCreateOrderBean, Object>, PopEnterPassword.IPopEnterPasswordListener {
    private ActivityPaymentBinding paymentBinding;
    TitleBean bean = new TitleBean(this);
    PRecharge pRecharge;
    /**
     * Parsed from the scan text in initData and passed unchanged to every createOrder and
     * rechargeMoney call; each stays null when the scan text lacks its segment.
     */
    String paySource;
    String providerId;
    /**
     * Method picked in the pay dialog: 1 WeChat, 2 Alipay, 3 wallet balance. A successful pay
     * click resets it to 3.
     */
    private int mFlag = 3;
    String scanResult;
    private Activity mActivity;
    private Dialog payDialog;
    CheckBox checkBoxWeChat, checkBoxAliPay, checkBoxChange;
    LinearLayout ll_weChat, ll_AliPay;
    RelativeLayout ll_Change;
    Button btn_pay, btn_cancel;
    TextView tv_lack;
    /**
     * Read once in initData and not refreshed here. It stays 0 when no assets are stored, so any
     * positive amount then counts as more than the balance.
     */
    double cashBalance; // 可用的余额
    /**
     * Same scale as cashBalance, e.g. an input of 12.5 gives 1250.0; the success screen and both
     * SDK calls read it from here.
     */
    private double payMoney;  //支付金额
    /**
     * Which order resultO should launch: 1 Alipay, 2 WeChat, 3 wallet, which resultO ignores. The
     * numbering differs from mFlag.
     */
    private int mPatType;
    Intent mIntent;
    String rechargeMoney;
    Dialog paySercetDialog;
    String nickname;
    String avatar;    //头像

    private PopEnterPassword popEnterPassword;
    private String pwd;//支付密码

    @Override
    public void initData() {
        // The presenter gets this activity as both context and result view, so its replies arrive
        // in resultT, resultO and resultB.
        pRecharge = new PRecharge(this, this);
        mActivity = this;
        mPatType=3;
        popEnterPassword=new PopEnterPassword(this);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("AliPayScan");
        myIntentFilter.addAction("WeChatScan");
        // Registered before any payment can start so the success broadcast is not missed;
        // onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);

        userIoAssets ioA = UserPref.getAssets();
        if (ioA != null) {
            cashBalance = UserPref.getAssets().getCashBalance();
        }
        // The binding must exist before the parsing below, which writes the nickname into it.
        paymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        bean.setTitle("确认付款");
        paymentBinding.setTitleBean(bean);
        //获取扫描的结果
        scanResult = getIntent().getStringExtra("ScanResult");
        //设置两位小数
        Utils.setPricePoint(paymentBinding.edtRechargeMoney);
        // Expected shape is segments joined by "&", e.g.
        // "x&paySource=2&providerId=7&nickName=abc&avatar=url". Segment 0 is ignored, 1 gives
        // paySource, 2 gives providerId, and 3 and 4 are optional. With fewer than three segments
        // both ids stay null.
        if (scanResult.contains("&")) {
            String[] split = scanResult.split("&");
            int length1 = split.length;
            Log.e("scanResult==", scanResult + "===" + split.length);
            if (length1 >= 3) {
                if (split[1].contains("paySource")) {
                    if (split[1].contains("=")) {
                        // Limit -1 keeps a trailing empty value, so "paySource=" yields an empty
                        // string rather than a one-element array.
                        String[] split1 = split[1].split("=", -1);
                        paySource = split1[1];
                        Log.e("paySource==", "" + paySource);
                    }
                } else if (split[1].contains("source")) {
                    if (split[1].contains("=")) {
                        String[] split1 = split[1].split("=", -1);
                        paySource = split1[1];
                        Log.e("paySourcenew==", "" + paySource);
                    }
                }
                // Tested before the looser "Id" check because "providerId" also contains "Id".
                // Only the looser form starts the identity query, whose answer fills the avatar
                // and nickname in resultB under type 10081.
                if (split[2].contains("providerId")) {
                    if (split[2].contains("=")) {
                        String[] split1 = split[2].split("=", -1);
                        providerId = split1[1];
                        Log.e("receiveId==", "" + providerId);
                    }
                } else if (split[2].contains("Id")) {
                    if (split[2].contains("=")) {
                        String[] split1 = split[2].split("=", -1);
                        providerId = split1[1];
                        //根据providerId查询身份
                        if (providerId != null) {
                            try {
                                // A non-numeric id is printed and skipped, so no identity query
                                // runs and providerId keeps the raw text.
                                pRecharge.queryUserIdentity(Long.valueOf(providerId));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.e("receiveIdnew==", "" + providerId);
                    }
                }

                // length1 is already at least 3, so this test ensures a fourth segment exists
                // before split[3] is read.
                if (3 != length1 && StringUtils.isNotBlank(split[3])) {
                    if (split[3].contains("nickName")) {
                        if (split[3].contains("=")) {
                            String[] split1 = split[3].split("=", -1);
                            nickname = split1[1];
                            paymentBinding.tvNickname.setText(nickname);
                            Log.e("nickname==", "" + nickname);
                        }
                    }
                    // length1 > 4 guards the read of the fifth segment.
                    if (length1 > 4 && split[4].contains("avatar")) {
                        if (split[4].contains("=")) {
                            // Without a limit, trailing empty strings are dropped, so "avatar="
                            // splits to one element; that case becomes an empty avatar.
                            String[] split1 = split[4].split("=");
                            if (split1.length == 1) {
                                avatar = "";
                            } else {
                                avatar = split1[1];
                            }
                            Log.e("avatar==", "" + avatar);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        paymentBinding.btnSurePay.setOnClickListener(this);
        paymentBinding.tvOtherPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other_pay://显示余额，支付宝，微信
                // The dialog opens with payMoney already scaled, e.g. "0.5" becomes 50.0. An empty
                // amount or one not above zero only shows a message.
                rechargeMoney = paymentBinding.edtRechargeMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(rechargeMoney)) {
                    Double aDouble1 = Double.valueOf(rechargeMoney);
                    if (aDouble1 > 0) {
                        payMoney = Double.valueOf(rechargeMoney) * 100;
                        showPayDialog();
                    } else {
                        T.showLong(this, "请输入正确的金额");
                    }
                } else {
                    T.showLong(this, "请输入正确的金额");
                }
                break;
            // This path does not set payMoney; pay computes it after the password is entered.
            case R.id.btn_sure_pay://余额支付，先检查是否已设置支付密码
                hideKeyBord();
                rechargeMoney = paymentBinding.edtRechargeMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(rechargeMoney)) {
                    Double aDouble = Double.valueOf(rechargeMoney);
                    if (aDouble > 0) {
                        // The answer arrives in resultB under a type other than 10081.
                        pRecharge.hasSetPayPwd();
                    } else {
                        T.showLong(this, "请输入正确的金额");
                    }
                } else {
                    T.showLong(this, "请输入正确的金额");
                }
                break;
        }
    }

    /**
     * 支付方式
     */
    private void showPayDialog() {
        // Nothing is shown while AppPref.getIsFirstIntoMain returns true.
        if (!AppPref.getIsFirstIntoMain()) {
            // Each call builds a new dialog and new view references, replacing those held in the
            // fields.
            payDialog = new Dialog(this, R.style.senddialog);
            View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            payDialog.setContentView(view);
            payDialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            checkBoxWeChat = (CheckBox) view.findViewById(R.id.checkbox_weixin);
            checkBoxAliPay = (CheckBox) view.findViewById(R.id.checkbox_zhifubao);
            checkBoxChange = (CheckBox) view.findViewById(R.id.checkbox_lingqian);
            ll_weChat = (LinearLayout) view.findViewById(R.id.weChat);
            ll_AliPay = (LinearLayout) view.findViewById(R.id.zhifubao);
            ll_Change = (RelativeLayout) view.findViewById(R.id.rl_lq);
            btn_pay = (Button) view.findViewById(R.id.btn_pay);
            btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            tv_lack = (TextView) view.findViewById(R.id.buzu);
            // Both sides use the same scale, e.g. a balance of 500 against payMoney 1250 shows 5.0
            // and disables the wallet option, leaving WeChat or Alipay.
            if (cashBalance < payMoney) {
                tv_lack.setVisibility(View.VISIBLE);
                tv_lack.setText("钱包余额不足,剩余" + String.valueOf(cashBalance / 100) + "元");
                checkBoxChange.setEnabled(false);
                ll_Change.setEnabled(false);
            } else {
                checkBoxChange.setEnabled(true);
                checkBoxChange.setChecked(true);
                mFlag = 3;
                ll_Change.setEnabled(true);
            }
            // Checkboxes and their rows share three handlers, each of which checks one box, clears
            // the other two and sets mFlag to match.
            checkBoxWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxWeChat.setChecked(true);
                    checkBoxAliPay.setChecked(false);
                    checkBoxChange.setChecked(false);
                    mFlag = 1;
                }
            });
            checkBoxAliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxWeChat.setChecked(false);
                    checkBoxAliPay.setChecked(true);
                    checkBoxChange.setChecked(false);
                    mFlag = 2;
                }
            });
            checkBoxChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxWeChat.setChecked(false);
                    checkBoxAliPay.setChecked(false);
                    checkBoxChange.setChecked(true);
                    mFlag = 3;
                }
            });
            ll_weChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxWeChat.setChecked(true);
                    checkBoxAliPay.setChecked(false);
                    checkBoxChange.setChecked(false);
                    mFlag = 1;
                }
            });
            ll_AliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxWeChat.setChecked(false);
                    checkBoxAliPay.setChecked(true);
                    checkBoxChange.setChecked(false);
                    mFlag = 2;
                }
            });
            ll_Change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxWeChat.setChecked(false);
                    checkBoxAliPay.setChecked(false);
                    checkBoxChange.setChecked(true);
                    mFlag = 3;
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                    T.backgroundAlpha(Ac_Payment.this, 1.0f);
                }
            });
            // Dismisses the dialog, then dispatches on mFlag. WeChat is ordered only when the
            // Umeng share API reports the app installed; otherwise mFlag and mPatType keep their
            // values.
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(Ac_Payment.this, 1.0f);
                    payDialog.dismiss();
                    switch (mFlag) {
                        case 1:
                            boolean install = UMShareAPI.get(Ac_Payment.this).isInstall(Ac_Payment.this, SHARE_MEDIA.WEIXIN);
                            if (install == true) {
                                // Order type "2" goes with mPatType 2, which resultO turns into a
                                // WeChat Pay call.
                                pRecharge.createOrder(paySource, providerId, NumberUtils.doubleTrans(payMoney), "2");
                                mFlag = 3;
                                mPatType=2;
                            } else {
                                T.showShort(Ac_Payment.this, "请安装微信");
                            }
                            break;
                        case 2:
                            // Order type "1" goes with mPatType 1, which resultO turns into an
                            // Alipay call.
                            pRecharge.createOrder(paySource, providerId, NumberUtils.doubleTrans(payMoney), "1");
                            mFlag = 3;
                            mPatType=1;
                            break;
                        case 3:
                            // Wallet choice takes the same route as the sure-pay button: the
                            // password check first, then the keyboard.
                            pRecharge.hasSetPayPwd();
                            payDialog.dismiss();
                            mFlag = 3;
                            mPatType=3;
                            break;
                    }
                }
            });
            payDialog.show();
        }
    }

    /**
     * 设置密码
     */
    public void paySercetDialog() {
        // Opened when resultB reports no payment password. The dismiss listener restores the
        // window alpha for both the close icon and the set-up button.
        paySercetDialog = new Dialog(this, R.style.senddialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_sercet, null);
        paySercetDialog.setContentView(view);
        paySercetDialog.setCancelable(false);
        T.backgroundAlpha(this, 0.3f);

        Button setUp = (Button) view.findViewById(R.id.setUp);
        ImageView iv_close1 = (ImageView) view.findViewById(R.id.iv_close1);
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paySercetDialog.dismiss();
            }
        });
        setUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paySercetDialog.dismiss();
                // A mark type of 0 sends the user to the profile screen first; any other value
                // opens phone verification, which onForgetPwd also opens.
                if (UserPref.getUser().getMarkType() == 0) {
                    T.showShort(Ac_Payment.this, "认证后才能进行密码设置");
                    startActivity(new Intent(Ac_Payment.this, Ac_my_info.class));
                } else {
                    startActivity(new Intent(Ac_Payment.this, Ac_PhoneVerification.class));
                }
            }
        });
        paySercetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                T.backgroundAlpha(Ac_Payment.this, 1.0f);
            }
        });
        paySercetDialog.show();
    }

    /**
     * 获取余额支付后的 结果
     *
     * @param type
     * @param data
     */
    @Override
    public void resultT(int type, PRechargeBean data) {
        //回调成功
        if (1 == data.getResult()) {
            //跳转到支付成功界面
            mIntent = new Intent(this, Ac_PaySuccess.class);
            // Result 1 means the wallet payment succeeded; payMoney, as set in pay, is passed on
            // unchanged.
            mIntent.putExtra("money", payMoney);
            startActivity(mIntent);
            finish();
            popEnterPassword.dismiss();
        } else if (100005 == data.getErrorCode()) {
            // Only error code 100005 closes the keyboard; this method does nothing for any other
            // failure.
            popEnterPassword.dismiss();
        }
    }

    /**
     * 获取订单号，发起支付宝或微信支付
     *
     * @param type
     * @param body
     */
    @Override
    public void resultO(int type, PCreateOrderBean body) {
        // mPatType was set when the order was created; 3 or any other value starts nothing.
        switch (mPatType) {
            case 1:
                //发起支付宝支付
                String AliPayMoney = "" + payMoney / 100;
                Log.e("money==",""+AliPayMoney);
                // The order number and the callback value both come from the order reply.
                ZfbPay.with(mActivity).payScan(AliPayMoney, body.getData().getOrderNo(), body.getData().getCallFunction(), "1");
                break;
            case 2:
                //发起微信支付
                String money = NumberUtils.doubleTrans(payMoney);
                Log.e("money==",money);
                WeChatPay("牛牛福袋充值", money, body.getData().getOrderNo(), body.getData().getCallFunction());
                break;
        }
    }

    /**
     * 获取用户头像、昵称，或是否已设置支付密码
     *
     * @param type
     * @param data
     */
    @Override
    public void resultB(int type, Object data) {
        // Type 10081 is the identity query started from initData; any other type is the password
        // check, whose data is cast to Integer.
        if (10081 == type) {
            QueryUserInfoBean queryUserInfoBean = (QueryUserInfoBean) data;
            QueryUserInfo userVo = queryUserInfoBean.getUserVo();
            avatar = userVo.getAvatar();
            Log.e("zmf avatar", "" + avatar);
            nickname = userVo.getNickName();
            paymentBinding.tvNickname.setText(nickname);
            new CircleTransform(this);
            // A blank avatar leaves the image as laid out. Otherwise Glide loads it through
            // CircleTransform and shows moren1 while loading and on error.
            if (StringUtils.isNotBlank(avatar)) {
                Glide.with(this).load(avatar)
                        .bitmapTransform(new CircleTransform(paymentBinding.imgAvatar.getContext()))
                        .placeholder(R.mipmap.moren1)
                        .error(R.mipmap.moren1)
                        .into(paymentBinding.imgAvatar);
            }
        } else {
            int integer = (Integer) data;
            // 0 means no payment password is set; any other value opens the keyboard, whose input
            // ends in inputFinish.
            if (integer == 0) {
                paySercetDialog();
            } else {
                showPayKeyBoard();
            }
        }
    }

    /**
     * 发起微信支付
     *
     * @param title
     * @param total_fee
     * @param trade_no
     * @param notify_url
     */
    private void WeChatPay(String title, String total_fee, String trade_no, String notify_url) {
        // Sends the unified-order request through WXPayAssistant. The XML reply is parsed in this
        // callback, and only after that is the pay request itself sent.
        WXPayAssistant.unifiedOrder(title, total_fee, trade_no, notify_url, "mouchian", new StringDialogCallback(mActivity) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("微信统一下单", s);
                String return_code = "", result_code = "", prepayid = "";
                String noncestr = "";
                String xmlResult = s;
//                解析xml格式的返回值
                try {
                    // The pull parser walks the reply once, keeping the text of four tags and
                    // skipping every other tag and event.
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser parser = factory.newPullParser();
                    parser.setInput(new ByteArrayInputStream(xmlResult.getBytes("UTF-8")), "UTF-8");
                    int event = parser.getEventType();
                    while (event != XmlPullParser.END_DOCUMENT) {
                        switch (event) {
                            case XmlPullParser.START_TAG:
                                String nodeName = parser.getName();
                                if (nodeName.equalsIgnoreCase("return_code")) {
                                    return_code = parser.nextText();
                                } else if (nodeName.equalsIgnoreCase("result_code")) {
                                    result_code = parser.nextText();
                                } else if (nodeName.equalsIgnoreCase("nonce_str")) {//微信回调的随机字符串
                                    noncestr = parser.nextText();
                                } else if (nodeName.equalsIgnoreCase("prepay_id")) {   //微信prepayid
                                    prepayid = parser.nextText();
                                }

                                break;
                        }
                        event = parser.next();
                    }
                } catch (XmlPullParserException e) {
                    // Parse failures are only printed; values read before the failure keep their
                    // text and the rest stay empty.
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Both codes must equal SUCCESS, ignoring case. A reply that failed to parse
                // leaves them empty, so no pay request is sent.
                if (return_code.equalsIgnoreCase("SUCCESS") && result_code.equalsIgnoreCase("SUCCESS")) {
                    WXPayAssistant.senPayReq(prepayid, noncestr, mActivity);
                }
            }
        });
    }

    /**
     * 监听微信、支付宝支付回调
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions open the same success screen with payMoney and finish this activity, so
            // back does not return to it.
            String action = intent.getAction();
            switch (action) {
                case "WeChatScan":
                    mIntent = new Intent(Ac_Payment.this, Ac_PaySuccess.class);
                    mIntent.putExtra("money", payMoney);
                    startActivity(mIntent);
                    finish();
                    break;
                case "AliPayScan":
                    mIntent = new Intent(Ac_Payment.this, Ac_PaySuccess.class);
                    mIntent.putExtra("money", payMoney);
                    startActivity(mIntent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the manager no longer holds a receiver that
        // points to a finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 显示密码键盘
     *
     */
    public void  showPayKeyBoard(){
        // The guard keeps a second call from showing the popup again while it is already showing.
        if (!popEnterPassword.isShowing()) {
            // Placed bottom-centre with no offset.
            popEnterPassword.showAtLocation(getLayoutInflater().inflate(R.layout.activity_payment, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Makes this activity the popup's listener, the interface that declares onForgetPwd
            // and inputFinish.
            popEnterPassword.setForgetPwdListener(this);
        }
    }

    /**
     * 密码键盘监听接口
     *
     * @param view
     */
    @Override
    public void onForgetPwd(View view) {
        //忘记密码
        startActivity(new Intent(this, Ac_PhoneVerification.class));
    }

    /***
     * 密码输入成功
     * @param pwd
     */
    @Override
    public void inputFinish(String pwd) {
        // Kept in the pwd field as well, although pay receives it as an argument.
        this.pwd=pwd;
        //发起支付
        pay(pwd);
    }

    /**
     * 余额支付
     *
     */
    public void pay(String pwd){
        // payMoney is recomputed here because the sure-pay path never set it, and resultT later
        // passes this value on.
        rechargeMoney = paymentBinding.edtRechargeMoney.getText().toString().trim();
        if (TextUtils.isEmpty(rechargeMoney)){
            T.showLong(this,"支付金额不能为空");
        }else {
            payMoney = Double.valueOf(rechargeMoney) * 100;
            // Same check as the dialog, e.g. 12.5 against a balance of 1000 gives 1250 > 1000, so
            // the shortfall message shows and no request goes out.
            if (cashBalance < payMoney) {
                T.showLong(this, "钱包余额不足,剩余" + String.valueOf(cashBalance / 100) + "元");
            } else {
                //发起支付
                pRecharge.rechargeMoney(paySource, providerId, NumberUtils.doubleTrans(payMoney), "3", pwd);
            }
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideKeyBord() {
        // peekDecorView returns null before the window has a decor view, and the keyboard call is
        // skipped then.
        View localView = getWindow().peekDecorView();
        if (null != localView) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }


    @Override
    public void onResume() {
        // Runs on every return to this screen, e.g. coming back from phone verification.
        super.onResume();
        T.hideInputSoftKeyboard(this, paymentBinding.imgAvatar);
    }
}
