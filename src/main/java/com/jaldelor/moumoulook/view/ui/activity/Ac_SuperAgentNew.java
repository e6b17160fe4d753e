/*
 * Shows agent and guest web pages in a WebView and handles purchase and withdrawal flows that
 * those pages start. iResult receives results from the PAgent presenter and decides which page
 * under UrlConstants.urlShare to load. The activity is exposed to page JavaScript as "jaldelor":
 * callBack parses the page's JSON into userInfo and posts a message to mHandler, which then opens
 * the invite screen, the payment dialog or a WeChat authorization request. The payment dialog
 * stores the chosen method in flag and the yuan amount in price. Confirming either sends an order
 * through pAgent or, for balance payment, checks the pay password through pRecharge; resultB then
 * opens a setup dialog or the password keypad, and inputFinish ends in pay. callBack reads
 * agentBean1, which is only assigned when iResult receives request type 1000159.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.callback.JsCameCall;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityAcSuperAgentNewBinding;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.AgentBean;
import com.jaldelor.moumoulook.model.vo.PCreateOrderBean;
import com.jaldelor.moumoulook.model.vo.PRechargeBean;
import com.jaldelor.moumoulook.presenter.PAgent;
import com.jaldelor.moumoulook.presenter.PRecharge;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.LoadFinishWebview;
import com.jaldelor.moumoulook.view.widget.pay.PopEnterPassword;
import com.jaldelor.okhttp.CustomProgressDialog;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;

public class Ac_SuperAgentNew extends Ac_base implements VTHInterface<PRechargeBean, PCreateOrderBean, Object>,
        PopEnterPassword.IPopEnterPasswordListener, IResult, JsCameCall {

    /**
     * Static handle to an activity instance. It is assigned only in withdrawCash and cleared in
     * onDestroy, and only while it still points at the instance being destroyed.
     */
    public static Ac_SuperAgentNew Instance = null;
    private ActivityAcSuperAgentNewBinding superAgentBinding;
    private LoadFinishWebview webAgent;
    /**
     * Built when the field is initialised, with this activity as both constructor arguments, so it
     * exists before initData calls selectUserRole.
     */
    private PAgent pAgent = new PAgent(this, this);
    private PopEnterPassword popEnterPassword;
    Pzhifu pzhifu = new Pzhifu(this);
    private Dialog dialog;
    CustomProgressDialog dialogP;
    Dialog paySercetDialog;
    PRecharge pRecharge;
    /**
     * Purchase amount in yuan, saved by showuserInfoDialog. It is multiplied by 100 whenever it is
     * sent, so 99 goes out as "9900".
     */
    private int price;
    private Activity mActivity;
    AgentBean agentBean1;
    Intent mIntent;

    String amount;
    String reUrl;
    String type;
    String name;

    /**
     * Selected payment method: 1 is the weixin checkbox, 2 is the zhifubao checkbox and 3 is the
     * wallet balance (lingqian). The pay button's handler resets it to 3 after each attempt,
     * except when WeChat is missing.
     */
    private int flag = 3;
    private String pwd;

    @Override
    public void initData() {
        // The layout must be bound first, because initView reads webAgent from superAgentBinding.
        superAgentBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac_super_agent_new);
        mActivity = this;
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("xxj");
        myIntentFilter.addAction("agentPay");
        myIntentFilter.addAction("WeChatAgent");
        myIntentFilter.addAction("WeChatAgentFailure");
        myIntentFilter.addAction("AiPayFailure");
        // This is a local broadcast registration, so only broadcasts sent inside this app arrive
        // here. onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);

        pRecharge = new PRecharge(this, this);
        popEnterPassword = new PopEnterPassword(this);
        // initView runs before selectUserRole so that webAgent is already set when a result loads
        // a page. iResult returns early only while webAgent is null.
        initView();


        pAgent.selectUserRole();


    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String action = arg1.getAction();
            String url;
            // userInfo in the "xxj" branch is set only by callBack, so that branch depends on the
            // page having called back at least once.
            switch (action) {
                case "xxj":
                    // A flag of "3" selects guestList with flag=1; any other flag, including null,
                    // selects recoList with flag=0. Both URLs carry the role that callBack copied
                    // from agentBean1.
                    if ("3".equals(userInfo.getFlag())) {
                        url = UrlConstants.urlShare + "/static/new4.0/guest/guestList.html?key=" + UserPref.getLoginKey() +
                                "&flag=1&role=" + userInfo.getRole();
                    } else {
                        url = UrlConstants.urlShare + "/static/new4.0/guest/recoList.html?key=" + UserPref.getLoginKey() +
                                "&flag=0&role=" + userInfo.getRole();
                    }
                    webAgent.loadUrl(url);
                    break;
                // These three actions are registered but have no effect here.
                case "agentPay":
                    break;
                case "WeChatAgent":
                    // A WeChat payment success broadcast shows the same confirmation page that
                    // iResult loads for types 1000160 and 1000161.
                    paySuccess();
                    break;
                case "WeChatAgentFailure":
                    break;
                case "AiPayFailure":
                    break;
            }
        }
    };

    @SuppressLint("JavascriptInterface")
    private void initView() {

        webAgent = superAgentBinding.webAgent;

        WebSettings webSettings = webAgent.getSettings();

        // setMixedContentMode only exists from API 21, so older devices keep the WebView's default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 图片加载
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAppCacheEnabled(false);   // 不保存缓存
        webSettings.setDomStorageEnabled(true);
        // Page scripts can call the @JavascriptInterface methods of this activity through the name
        // "jaldelor"; callBack is one of them.
        webAgent.addJavascriptInterface(this, "jaldelor");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        String vendor = Build.MANUFACTURER;
        // The reload happens only on devices whose manufacturer string contains "meizu" in any
        // case. It reuses reUrl, which is set when iResult handles type 1000159.
        if (vendor.toLowerCase(Locale.ENGLISH).contains("meizu")) {
            if (!StringUtils.isBlank(reUrl)) {
                webAgent.loadUrl(reUrl);
            }
        }
    }

    @Override
    public void initListener() {

        webAgent.setFinishListener(new LoadFinishWebview.onFinishListener() {
            @Override
            public void onFinish() {
                Log.e("SuperAgentWeb", "onFinish");
            }
        });

        webAgent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Routing rules: an http(s) URL containing "easdfghj.ht" closes the activity. An
                // http(s) URL whose host matches urlShare loads inside the WebView. Any other
                // http(s) URL goes to an external ACTION_VIEW handler. A "tel:" URL opens the
                // dialer. Every other scheme is swallowed: returning true with no other action
                // means nothing is loaded.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Log.e("url===", url);
                    if (url.contains("easdfghj.ht")) {
                        finish();
                        return true;
                    }
                    String host = Uri.parse(url).getHost();
                    // Hosts are compared case-insensitively. A URL with no parsable host fails
                    // this test and is handed to an external app.
                    if (host != null && host.equalsIgnoreCase(Uri.parse(UrlConstants.urlShare).getHost())) {
                        return false;
                    }
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress dialog is created once and reused for every later page load.
                if (dialogP == null) {
                    dialogP = new CustomProgressDialog(Ac_SuperAgentNew.this);
                }
                // The dialog is not shown while the activity is finishing, because that could
                // attach a window to a dying activity.
                if (dialogP != null && !dialogP.isShowing() && !Ac_SuperAgentNew.this.isFinishing()) {
                    dialogP.show();
                }
                // Message 4 dismisses the spinner after 1200 ms even if onPageFinished never
                // comes. Each page start queues its own message.
                mHandler.sendEmptyMessageDelayed(4, 1200);
                super.onPageStarted(view, url, favicon);
                Log.e("SuperAgentWeb", "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (dialogP != null) {
                    dialogP.dismiss();
                }
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history first. The activity only handles Back itself
        // once no earlier page is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webAgent.canGoBack()) {
            webAgent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webAgent != null) {
            // Teardown order: clear the cache, load blank content, clear history, detach from the
            // parent, then destroy. Setting the field to null makes iResult ignore results that
            // arrive later.
            webAgent.clearCache(true);
            webAgent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webAgent.clearHistory();
            ((ViewGroup) webAgent.getParent()).removeView(webAgent);
            webAgent.destroy();
            webAgent = null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        // The comparison keeps a reference assigned by a newer instance from being wiped.
        if (Instance == this) {
            Instance = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialogP != null) {
            dialogP.dismiss();
        }
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startActivity(new Intent(Ac_SuperAgentNew.this, Ac_invite_friends.class));
                    break;
                case 2:
                    showuserInfoDialog(userInfo.getMoney(), 1);
                    break;
                case 3:
                    // A markType of 0 blocks withdrawal and sends the user to personal
                    // certification. Otherwise WeChat must be installed before withdrawCash runs.
                    if (UserPref.getUser().getMarkType() != 0) {
                        boolean installed = UMShareAPI.get(Ac_SuperAgentNew.this).isInstall(Ac_SuperAgentNew.this, SHARE_MEDIA.WEIXIN);
                        if (installed) {
                            withdrawCash(userInfo.getMoney(), userInfo.getFlag());
                        } else {
                            T.showShort(Ac_SuperAgentNew.this, "请安装微信");
                        }
                    } else {
                        T.showLong(Ac_SuperAgentNew.this, "非认证用户不能提现");
                        startActivity(new Intent(Ac_SuperAgentNew.this, Ac_PersonalCertification.class));
                    }
                    break;
                case 4:
                    if (dialogP != null) {
                        dialogP.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * price is in yuan, while the cached cash balance is compared in hundredths. Example: with
     * price 99 and a balance of 5000, 5000 < 9900, so the dialog shows 50.0 remaining and
     * preselects weixin (flag 1). The payType argument is not read.
     */
    private void showuserInfoDialog(int price, int payType) {
        this.price = price;
        this.flag = 3;
        dialog = new Dialog(Ac_SuperAgentNew.this, R.style.senddialog);
        View viewview = LayoutInflater.from(Ac_SuperAgentNew.this).inflate(R.layout.item_dialog_pay, null);
        dialog.setContentView(viewview);
        // The activity is dimmed to 0.3 alpha while the dialog is open. Cancel, pay and the
        // dismiss listener all restore it to 1.
        T.backgroundAlpha(Ac_SuperAgentNew.this, 0.3f);

        LinearLayout payLinerLayout = (LinearLayout) viewview.findViewById(R.id.payLinerLayout);
        payLinerLayout.setVisibility(View.VISIBLE);
        TextView payTitle = (TextView) viewview.findViewById(R.id.payTitle);
        payTitle.setText("购买创客");
        TextView payMoney = (TextView) viewview.findViewById(R.id.payMoney);
        payMoney.setText("¥ " + price);

        CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
        CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
        CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);

        LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
        LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
        RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);

        TextView buzu = (TextView) viewview.findViewById(R.id.buzu);

        Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
        Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);

        // Read once per dialog and captured by the listeners below, so the balance checks inside
        // the dialog all use this snapshot.
        final int cashBalance = UserPref.getAssets().getCashBalance();
        if (cashBalance < price * 100) {
            buzu.setVisibility(View.VISIBLE);
            buzu.setText("钱包余额不足,剩余" + String.valueOf(cashBalance / (double) 100) + "元");
            checkbox_weixin.setChecked(true);
            checkbox_zhifubao.setChecked(false);
            checkbox_lingqian.setChecked(false);
            this.flag = 1;
        } else {
            checkbox_weixin.setChecked(false);
            checkbox_zhifubao.setChecked(false);
            checkbox_lingqian.setChecked(true);
            this.flag = 3;
        }

        // The checkboxes behave like one radio group: each checkbox, and its surrounding row,
        // checks itself, unchecks the other two and sets the matching flag.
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

        // The balance option refuses selection when the snapshot is below price*100, and unchecks
        // itself instead of switching.
        checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cashBalance < price * 100) {
                    checkbox_lingqian.setChecked(false);
                    T.showShort(Ac_SuperAgentNew.this, "您的零钱不足,请选择其它支付方式");
                } else {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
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
                if (cashBalance < price * 100) {
                    checkbox_lingqian.setChecked(false);
                    T.showShort(Ac_SuperAgentNew.this, "您的零钱不足,请选择其它支付方式");
                } else {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                T.backgroundAlpha(Ac_SuperAgentNew.this, 1f);
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the chosen method is acted on, so each branch below
                // runs with the dialog already gone.
                dialog.dismiss();
                T.backgroundAlpha(Ac_SuperAgentNew.this, 1f);
                HashMap<String, String> map = new HashMap<>();
                switch (flag) {
                    case 1:
                        boolean installed = UMShareAPI.get(Ac_SuperAgentNew.this).isInstall(Ac_SuperAgentNew.this,
                                SHARE_MEDIA.WEIXIN);
                        if (installed) {
                            // Both external methods send the amount in hundredths; only the last
                            // argument differs, "2" for weixin and "1" for zhifubao. When WeChat
                            // is missing, flag stays at 1.
                            pAgent.orderApply("2", String.valueOf(price * 100), "2");
                            flag = 3;
                        } else {
                            T.showShort(Ac_SuperAgentNew.this, "请安装微信");
                        }
                        break;
                    case 2:
                        pAgent.orderApply("2", String.valueOf(price * 100), "1");
                        flag = 3;
                        break;
                    case 3:
                        // The balance is checked again against the same snapshot. When it is
                        // enough, hasSetPayPwd starts the password path that continues in resultB.
                        if (cashBalance < price * 100) {
                            buzu.setVisibility(View.VISIBLE);
                            buzu.setText("钱包余额不足,剩余" + String.valueOf(cashBalance / (double) 100) + "元");
                        } else {
                            pRecharge.hasSetPayPwd();
                            dialog.dismiss();
                        }
                        flag = 3;
                        break;
                }
            }
        });

        dialog.show();
        // Touching outside the dialog does not close it, so the user has to press pay or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                T.backgroundAlpha(Ac_SuperAgentNew.this, 1f);
            }
        });
    }


    /**
     * Last JSON payload from the page, parsed in callBack. mHandler reads it for the amount and
     * flag, and the "xxj" receiver reads it to build a URL.
     */
    AgentBean userInfo;

    @Override
    public void iResult(int resuestType, Object data) {
        if (webAgent == null) {
            return;
        }
        switch (resuestType) {
            case 1000157:
                AgentBean agentBean = (AgentBean) data;
                String subUrl = "";
                // States 1 and 3 both load queryState. A state outside 0 to 3 leaves subUrl
                // unchanged before it is loaded.
                int stage = agentBean.getState();
                switch (stage) {
                    case 0:
                        subUrl = UrlConstants.urlShare + "/static/new4.0/Agent/agentDescription.html?userId="
                                + UserPref.getUserId() + "&isApp=1";
                        break;
                    case 1:
                        subUrl = UrlConstants.urlShare + "/static/new4.0/Agent/queryState.html?userId=" + UserPref.getUserId();
                        break;
                    case 2:
                        subUrl = UrlConstants.urlShare + "/static/new4.0/Agent/failApply.html?userId=" + UserPref.getUserId();
                        break;
                    case 3:
                        subUrl = UrlConstants.urlShare + "/static/new4.0/Agent/queryState.html?userId=" + UserPref.getUserId();
                        break;
                }
                webAgent.loadUrl(subUrl);
                break;

            case 1000159:
                String subUrl1 = "";
                agentBean1 = (AgentBean) data;
                // The roles USER and SUPER get the index page; any other role, including null,
                // gets the detail page. Saving reUrl here is what lets onRestart reload it.
                if ("USER".equals(agentBean1.getRole()) || "SUPER".equals(agentBean1.getRole())) {
                    subUrl1 = UrlConstants.urlShare + "/static/new4.0/guest/gusetIndex.html?loginKey=" + UserPref.getLoginKey() + "&role=" +
                            agentBean1.getRole();
                } else {
                    subUrl1 = UrlConstants.urlShare + "/static/new4.0/guest/guestDetail.html?loginKey=" + UserPref.getLoginKey() + "&role=" +
                            agentBean1.getRole();
                }
                reUrl = subUrl1;
                webAgent.loadUrl(subUrl1);
                break;

            case 1000160:
                Log.d("SuperAgentPay", "支付宝支付成功");
                paySuccess();
                break;
            case 1000161:
                Log.d("SuperAgentPay", "余额支付成功");
                paySuccess();
                // This broadcast goes through the system-wide sendBroadcast, not
                // LocalBroadcastManager, so receivers outside this activity's local registration
                // can get it.
                sendBroadcast(new Intent("cztx"));
                break;
        }
    }

    private void paySuccess() {
        webAgent.loadUrl(UrlConstants.urlShare + "/static/new4.0/Agent/sureAgent.html");
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void alert(String parm) {

    }

    /**
     * Called by page JavaScript on the WebView's thread, not the UI thread; UI work is therefore
     * posted to mHandler. The role is overwritten with agentBean1's, so later URLs use the role
     * from iResult, not from the page. For type 1, "gobackShare" posts message 1 and "gobackApp"
     * closes the activity. Types 2 and 3 post messages 2 and 3, and other types do nothing.
     */
    @Override
    @JavascriptInterface
    public void callBack(String parm) {
        Log.d("SuperAgentPay", "callback" + parm);
        userInfo = JSON.parseObject(parm, AgentBean.class);
        userInfo.setRole(agentBean1.getRole());
        if (userInfo.getType() == 1) {
            if ("gobackShare".equals(userInfo.getBack()))
                mHandler.sendEmptyMessage(1);
            else if ("gobackApp".equals(userInfo.getBack()))
                finish();
        } else if (userInfo.getType() == 2) {
            mHandler.sendEmptyMessage(2);
        } else if (userInfo.getType() == 3) {
            mHandler.sendEmptyMessage(3);
        }
    }


    /**
     * Set by withdrawCash right before the WeChat request and exposed through getFlagType and
     * getPriceFee.
     */
    private String flagType;
    private int mPrice_Fee;


    /**
     * Publishes this instance through Instance, saves the amount and flag, records withdraw type
     * "2" in UserPref, then sends a WeChat SendAuth request with the snsapi_userinfo scope.
     */
    private void withdrawCash(int price, String type) {
        Instance = this;
        setPriceFree(price);
        setFlagType(type);
        UserPref.setWithDrawType("2");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "MouChina";
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        wxApi.sendReq(req);
    }

    public String getFlagType() {
        return flagType;
    }

    public void setFlagType(String flagType) {
        this.flagType = flagType;
    }

    public void setPriceFree(int mPrice_Fee) {
        this.mPrice_Fee = mPrice_Fee;
    }

    public int getPriceFee() {
        return this.mPrice_Fee;
    }

    /**
     * The dialog cannot be cancelled with Back; only the close icon or the setup button dismisses
     * it. Setup goes to phone verification for certified users (markType not 0) and to
     * certification otherwise.
     */
    public void paySercetDialog() {
        paySercetDialog = new Dialog(Ac_SuperAgentNew.this, R.style.senddialog);
        View view = LayoutInflater.from(Ac_SuperAgentNew.this).inflate(R.layout.dialog_pay_sercet, null);
        paySercetDialog.setContentView(view);
        paySercetDialog.setCancelable(false);
        T.backgroundAlpha(Ac_SuperAgentNew.this, 0.3f);
        Button setUp = (Button) view.findViewById(R.id.setUp);
        ImageView iv_close1 = (ImageView) view.findViewById(R.id.iv_close1);
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paySercetDialog.dismiss();
            }
        });
        setUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paySercetDialog.dismiss();
                if (UserPref.getUser().getMarkType() != 0) {
                    startActivity(new Intent(Ac_SuperAgentNew.this, Ac_PhoneVerification.class));
                } else {
                    T.showShort(Ac_SuperAgentNew.this, "认证后才能进行密码设置");
                    startActivity(new Intent(Ac_SuperAgentNew.this, Ac_PersonalCertification.class));
                }
            }
        });
        paySercetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                T.backgroundAlpha(Ac_SuperAgentNew.this, 1f);
            }
        });
        paySercetDialog.show();

    }


    public void showPayKeyBoard() {
        // The guard stops a second popup from opening while one is already showing. This activity
        // is registered as the popup's listener, so onForgetPwd and inputFinish arrive here.
        if (!popEnterPassword.isShowing()) {
            popEnterPassword.showAtLocation(this.getLayoutInflater().inflate(R.layout.activity_payment, null),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popEnterPassword.setForgetPwdListener(this);
        }
    }


    @Override
    public void resultT(int action, PRechargeBean o) {
        // The password check result is only logged; the payment itself is started from
        // inputFinish.
        Log.d("SuperAgentPay", "check pwd:" + o.getResult());
    }

    @Override
    public void resultO(int action, PCreateOrderBean o) {

    }

    @Override
    public void resultB(int action, Object o) {
        int state = (Integer) o;
        if (state == 0) {
            paySercetDialog();
        } else {
            showPayKeyBoard();
        }
    }

    @Override
    public void onForgetPwd(View view) {
        startActivity(new Intent(this, Ac_PhoneVerification.class));
    }

    @Override
    public void inputFinish(String pwd) {
        // The password is kept in a field and passed straight to pay.
        this.pwd = pwd;
        pay(pwd);
    }

    /**
     * Uses the price saved by the last showuserInfoDialog call, so 99 is sent as "9900". The "3"
     * matches the balance option, flag 3.
     */
    public void pay(String pwd) {
        Log.d("SuperAgentPay", "pay");
        pAgent.cashBalanceExchangeChuang("2", String.valueOf(price * 100), "3",
                pwd);
    }

    public void hideKeyBord() {
        // peekDecorView returns null before the window's decor view exists, and in that case there
        // is no keyboard to hide.
        View localView = this.getWindow().peekDecorView();
        if (null != localView) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

}
