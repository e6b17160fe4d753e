/*
 * Hosts a WebView page given in the "url" extra and turns certain URLs the page navigates to into
 * native actions: share popups, payment dialogs, order placement, phone calls and screen changes.
 * MyWebViewClient.shouldOverrideUrlLoading parses each intercepted URL and stores what it extracts
 * in fields: title2, pic2 and URL2 for sharing, and money3, name, phnoe, id and type for the boya
 * flow. It then hands off to the Pzhifu and PBoya presenters, which report back through resultT,
 * resultO and boyaPayXiadan. The local broadcasts "denglong", "boya" and "noboya" let other
 * screens steer the page or open the address form after a payment.
 */
package com.jaldelor.moumoulook.view.ui.activity;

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
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.callback.JsCameCall;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivitySecondLinkBinding;
import com.jaldelor.moumoulook.model.view.IboyaPayXiadan;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.AgentBean;
import com.jaldelor.moumoulook.model.vo.YjBean;
import com.jaldelor.moumoulook.model.vo.ZhifuBean;
import com.jaldelor.moumoulook.model.vo.boyaBean;
import com.jaldelor.moumoulook.presenter.PBoya;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.okhttp.CustomProgressDialog;
import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.wxapi.WXPayAssistant;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbPay;
import com.jaldelor.umsdk.share.utils.Share;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Serves as the view for both presenters: VTInterface delivers payment and address results,
 * IboyaPayXiadan delivers the boya order, and JsCameCall is the object that page scripts call
 * through the bridge.
 */
public class Ac_second_link extends Ac_base implements VTInterface<ZhifuBean, YjBean>, IboyaPayXiadan, JsCameCall {

    /**
     * Ordinal of a Frag_person.Location that sets popup size, animation and anchor gravity; the
     * URL branches set it to BOTTOM before opening a popup.
     */
    private int from = 0;
    private PopupWindow popupWindow;
    /**
     * Share title, image and link parsed from a poem URL, read later by the four share targets in
     * initPopupWindow.
     */
    String title2;
    String pic2;
    String URL2;
    /**
     * Progress dialog that is shown when a page starts loading and dismissed when it finishes, see
     * MyWebViewClient.
     */
    private CustomProgressDialog dialog1;
    private ActivitySecondLinkBinding secondLinkBinding;
    /**
     * Starting URL from the intent; it is also the base of the boya share link built in
     * initPopupWindow1.
     */
    private String url;
    /**
     * Payment method chosen in DlDialog: 1 WeChat, 2 Alipay, 3 change balance; resultT only acts
     * when it is 3.
     */
    private int flag = 3;
    private Pzhifu pzhifu;
    /**
     * Starts as a new bean, so the "denglong" broadcast can call getOrderNo before any payment
     * result has arrived.
     */
    private ZhifuBean bean = new ZhifuBean();
    /**
     * Shared by DlDialog and dizhiDialog; each call replaces it, and resultO dismisses whichever
     * dialog was built last.
     */
    private Dialog dialog;
    /**
     * Time in ms of the last accepted generic share; share URLs that arrive within 3000 ms of it
     * are ignored.
     */
    private long times;
    /**
     * Handles the three local broadcasts registered in initData; "boya" rebuilds a page URL from
     * money3, type and id, so it relies on the boya?amount branch having run first.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("denglong")) {
                // After a boya order, type is 2 or 3 and the address form is skipped; otherwise
                // the form opens for the order number kept in bean.
                if (type == 2 || type == 3) {

                } else {
                    dizhiDialog(bean.getOrderNo());
                }
            } else if (action.equals("boya")) {
                // Loads the pay page with the amount, type and id saved from the boya?amount URL;
                // "noboya" loads the other page with no parameters.
                secondLinkBinding.wbSecondLink.loadUrl(UrlConstants.urlShare + "/static/H5-3.0/beida/pay.html?payAmount=" + money3 + "&payType=" + type + "&id=" + id);
            } else if (action.equals("noboya")) {
                secondLinkBinding.wbSecondLink.loadUrl(UrlConstants.urlShare + "/static/H5-3.0/beida/pays.html");
            }
        }
    };
    /**
     * Listener for both share popups; only success does anything visible, logging an analytics
     * event and giving feedback, while errors are ignored.
     */
    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MobclickAgent.onEvent(Ac_second_link.this, "HomeAdvert_Share_Success");
            T.showShort(Ac_second_link.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("plat", "我的分享取消");
        }
    };
    private PBoya pBoya;
    /**
     * Set by the boya?amount URL branch and read later by boyaPayXiadan and the "boya" broadcast;
     * type is 2 for WeChat, 3 for Alipay and 0 before any order.
     */
    private String phnoe;
    private String money3;
    private String id;
    private String name;
    private int type;


    @Override
    public void initData() {
        // The binding must be set first, because every later step reaches the WebView through
        // secondLinkBinding.
        secondLinkBinding= DataBindingUtil.setContentView(this,R.layout.activity_second_link);
        pzhifu = new Pzhifu(this, this);
        pBoya = new PBoya(this, this);
        dialog1 = new CustomProgressDialog(this);
        dialog1.setCanceledOnTouchOutside(false);
        // 设置点击屏幕Dialog不消失
        dialog1.setCanceledOnTouchOutside(false);
        // Registered here and unregistered in onDestroy, so the receiver only runs while this
        // activity exists.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("denglong");
        myIntentFilter.addAction("boya");
        myIntentFilter.addAction("noboya");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);

        WebSettings wSet = secondLinkBinding.wbSecondLink.getSettings();
        //开启localStorage功能
        wSet.setDomStorageEnabled(true);
        //设置 缓存模式
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        // 启用JavaScript
        wSet.setJavaScriptEnabled(true);
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setAllowFileAccess(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setLoadsImagesAutomatically(true);
        wSet.setDefaultTextEncodingName("utf-8");
        // 开启localStorage功能
        secondLinkBinding.wbSecondLink.getSettings().setDomStorageEnabled(true);
        // Exposes this activity to page scripts as window.jaldelor; on API 17 and later only
        // methods marked @JavascriptInterface, here callBack, can be reached.
        secondLinkBinding.wbSecondLink.addJavascriptInterface(this, "jaldelor");
        url = getIntent().getStringExtra("url");
        // URLs that carry this marker get the login key and user id appended unless they already
        // contain ?key=, e.g. page becomes page?key=K&userId=U.
        if (url.contains("appvendor")) {
            if (url.contains("?key=")){
                secondLinkBinding.wbSecondLink.loadUrl(url);
            }else {
            secondLinkBinding.wbSecondLink.loadUrl(url + "?key=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId());}
        } else {
            secondLinkBinding.wbSecondLink.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void initListener() {
        // All URL interception goes through MyWebViewClient; without it links would load inside
        // the WebView and no native action would run.
        secondLinkBinding.wbSecondLink.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void resultT(ZhifuBean zhifuBean) {
        // The bean is saved whatever the payment method, so a later "denglong" broadcast can reach
        // its order number; only the change-balance path opens the address form right away.
        bean = zhifuBean;
        if (flag == 3) {
            T.showLong(Ac_second_link.this, "零钱支付成功");
            dizhiDialog(bean.getOrderNo());
        }
    }

    @Override
    public void resultO(YjBean yjBean) {
        // A result of 1 means the address was accepted; the dialog dismissed here is the one
        // dizhiDialog stored in dialog, and then the screen closes.
        if (yjBean.getResult() == 1) {
            T.showLong(Ac_second_link.this, "购买成功");
            dialog.dismiss();
            finish();
        }
    }

    @Override
    public void boyaPayXiadan(boyaBean boyaBean) {
        // Uses the name and money3 saved by the boya?amount branch; any other result or name does
        // nothing.
        if (boyaBean.getResult() == 1) {
            switch (name) {
                case "微信":
                    // WeChat takes the amount as whole cents in text form: money3 "12.5" becomes
                    // 1250.
                    String moneyBoya = "" + (int) Math.round(Double.valueOf(money3) * 100);
                    weixinPay("北大博雅报名充值", moneyBoya, boyaBean.getOrderNo(), boyaBean.getNotifyUrl());
                    break;
                case "支付宝":
                    ZfbPay.with(Ac_second_link.this)
                            .payScan(money3, boyaBean.getOrderNo(), boyaBean.getNotifyUrl(), "6");
                    break;
            }
        }
    }

    @Override
    public void alert(String parm) {

    }

    /**
     * Last object parsed by callBack; it is only read inside callBack.
     */
    AgentBean userInfo;

    /**
     * Runs on the WebView's JavaScript thread with a JSON string that is parsed into AgentBean; a
     * back value of "gobackApp" closes the screen, and anything else is only logged.
     */
    @JavascriptInterface
    @Override
    public void callBack(String parm) {
        Log.d("bridge", "callback" + parm);
        userInfo = JSON.parseObject(parm, AgentBean.class);
        if ("gobackApp".equals(userInfo.getBack())) {
            finish();
        }
    }

    /**
     * Shares a fixed title and text with an invite link built from the user id; it is called from
     * the throttled share branch of shouldOverrideUrlLoading.
     */
    public static void share(final Activity context) {
        String title = "广告爱发谁就发谁，现金看广告就能抢";
        String text = "全民营销时代，你的广告你做主。即刻下载领取更多红包";
        String url = UrlConstants.urlShare + "/static/H5-3.0/share.html?key=" + UserPref.getUserId();

        Share.shareMethod(context, title, text, url, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (throwable != null) {
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                T.showShort(context, "分享取消");
            }
        });
    }

    /**
     * Shows the payment-method picker for a price in cents, with change balance preselected;
     * nothing is shown when AppPref.getIsFirstIntoMain is true. Pressing Pay places the order
     * through pzhifu.xiadan with method 1, 2 or 3 and the goods name.
     */
    private void DlDialog(int price, String name) {
        // Reset here so flag matches the preselected change-balance box even when an earlier
        // dialog left another method chosen.
        flag = 3;
        if (AppPref.getIsFirstIntoMain()) {
        } else {
            dialog = new Dialog(Ac_second_link.this, R.style.senddialog);
            final View viewview = LayoutInflater.from(Ac_second_link.this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            T.backgroundAlpha(Ac_second_link.this, 0.3f);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            checkbox_lingqian.setChecked(true);
            int cashBalance = UserPref.getAssets().getCashBalance();
            // Both values are in cents and the label shows yuan, e.g. a balance of 1234 reads
            // 12.34 and is below a price of 1990.
            if (cashBalance < price) {//如果零钱不足
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
            }
            // Each checkbox and its row run the same body, so the three options stay mutually
            // exclusive and flag always tracks the checked one.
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
                public void onClick(View view) {
                    T.backgroundAlpha(Ac_second_link.this, 1f);
                    dialog.dismiss();
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    T.backgroundAlpha(Ac_second_link.this, 1f);
                    dialog.dismiss();
                    // flag holds the method last picked; the dialog is dismissed first, so it is
                    // closed even when the WeChat order is skipped.
                    switch (flag) {
                        case 1://微信支付
                            // A WeChat order is only placed when the WeChat app is installed;
                            // otherwise a notice is shown and no order is made.
                            boolean install = UMShareAPI.get(Ac_second_link.this).isInstall(Ac_second_link.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                pzhifu.xiadan(String.valueOf(price), 1, name);
                            } else {
                                T.showShort(Ac_second_link.this, "请安装微信");
                            }
                            break;
                        case 2://支付宝支付
                            pzhifu.xiadan(String.valueOf(price), 2, name);
                            break;
                        case 3://零钱支付
                            pzhifu.xiadan(String.valueOf(price), 3, name);
                            break;
                    }
                }
            });
            dialog.show();
            // Calls T.backgroundAlpha with 1 however the dialog closes, including dismissals that
            // bypass both buttons.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_second_link.this, 1f);
                }
            });
        }
    }

    /**
     * Collects a name, phone and address for order a and sends them with pzhifu.yjdz; the dialog
     * cannot be cancelled, so it stays open until resultO gets result 1. The whole step is skipped
     * when AppPref.getIsFirstIntoMain is true.
     */
    private void dizhiDialog(String a) {
        if (AppPref.getIsFirstIntoMain()) {
        } else {
            dialog = new Dialog(Ac_second_link.this, R.style.senddialog);
            final View viewview = LayoutInflater.from(Ac_second_link.this).inflate(R.layout.item_denglong, null);
            final EditText name = (EditText) viewview.findViewById(R.id.name);
            final EditText phone = (EditText) viewview.findViewById(R.id.phone);
            final EditText address = (EditText) viewview.findViewById(R.id.address);
            Button btn_commit = (Button) viewview.findViewById(R.id.btn_commit);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);
            T.backgroundAlpha(Ac_second_link.this, 0.3f);
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order and stop at the first failure; the phone check only
                    // rejects input longer than 11 characters, counted on the untrimmed text.
                    if (TextUtils.isEmpty(name.getText().toString().trim())) {
                        T.showLong(Ac_second_link.this, "请输入姓名");
                    } else if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                        T.showLong(Ac_second_link.this, "请输入手机号码");
                    } else if (phone.getText().toString().length() > 11) {
                        T.showLong(Ac_second_link.this, "您输入的手机号码有误");
                    } else if (TextUtils.isEmpty(address.getText().toString().trim())) {
                        T.showLong(Ac_second_link.this, "请输入地址");
                    } else {
                        T.backgroundAlpha(Ac_second_link.this, 1f);
                        pzhifu.yjdz(a, name.getText().toString().trim(), phone.getText().toString().trim(), address.getText().toString().trim());
                    }
                }
            });
            dialog.show();
        }
    }


    // 友盟统计
    @Override
    public void onResume() {

        super.onResume();
        // Umeng session tracking needs onResume and onPause to be paired in every screen.
        MobclickAgent.onResume(this);
        T.hideInputSoftKeyboard(this, secondLinkBinding.wbSecondLink);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void onBackPressed() {
        // Leaves the screen when there is no history or the page is back at the starting URL from
        // the intent; any other page steps back in the WebView history.
        if (secondLinkBinding.wbSecondLink.canGoBack()) {
            if (secondLinkBinding.wbSecondLink.getUrl().equals(getIntent().getStringExtra("url"))) {
                super.onBackPressed();
            } else {
                secondLinkBinding.wbSecondLink.goBack();
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Builds the four-target share popup; if one is already showing, it dismisses it and clears
     * popupWindow so the next call builds a new one. Sharing reads title2, pic2 and URL2, so the
     * poem branch must fill them first.
     */
    protected void initPopupWindow(int resId) {
        View popupWindowView = getLayoutInflater().inflate(resId, null);
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            //内容，宽度，高度
            if (Frag_person.Location.BOTTOM.ordinal() == from) {
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            } else {
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            }
            //动画效果
            if (Frag_person.Location.BOTTOM.ordinal() == from) {
                popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
            }

            // A translucent black background; on older API levels PopupWindow needs a background
            // drawable before an outside touch can dismiss it.
            ColorDrawable dw = new ColorDrawable(0x50000000);
            popupWindow.setBackgroundDrawable(dw);
            // Anchors on a freshly inflated copy of the activity layout; LEFT and RIGHT sit 500 px
            // down, and BOTTOM is centred on the bottom edge.
            if (Frag_person.Location.LEFT.ordinal() == from) {
                popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link, null),
                        Gravity.LEFT, 0, 500);
            } else if (Frag_person.Location.RIGHT.ordinal() == from) {
                popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link, null),
                        Gravity.RIGHT, 0, 500);
            } else if (Frag_person.Location.BOTTOM.ordinal() == from) {
                popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link, null),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            //添加pop窗口关闭事件
            popupWindow.setOnDismissListener(new popupDismissListener());

            popupWindowView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return false;
                }
            });

            //处理popWindow 显示内容
            LinearLayout ll_pengyouquan1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_pengyouquan1);
            LinearLayout ll_weixin1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_weixin1);
            LinearLayout ll_qqzone1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_qqzone1);
            LinearLayout ll_qq1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_qq1);
            ImageView iv_close1 = (ImageView) popupWindowView.findViewById(R.id.iv_close1);

            // Each target first closes the popup, then calls Share.sharepyq1 with its own index
            // from 1 to 4 and the shared title2, pic2 and URL2.
            ll_pengyouquan1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    Share.sharepyq1(Ac_second_link.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 1);
                }
            });
            ll_weixin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    Share.sharepyq1(Ac_second_link.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 2);
                }
            });
            ll_qqzone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    Share.sharepyq1(Ac_second_link.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 3);
                }
            });
            ll_qq1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    Share.sharepyq1(Ac_second_link.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 4);
                }
            });
            iv_close1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Two-target share popup for the boya page; unlike initPopupWindow it always builds a new
     * window and never toggles an open one.
     */
    protected void initPopupWindow1(int resId) {
        View popupWindowView = getLayoutInflater().inflate(resId, null);
        //内容，宽度，高度
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        //动画效果
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }

        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);
        if (Frag_person.Location.LEFT.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link, null),
                    Gravity.LEFT, 0, 500);
        } else if (Frag_person.Location.RIGHT.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link, null),
                    Gravity.RIGHT, 0, 500);
        } else if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link, null),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());

        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        //处理popWindow 显示内容
        LinearLayout ll_pengyouquan3 = (LinearLayout) popupWindowView.findViewById(R.id.ll_pengyouquan3);
        LinearLayout ll_weixin3 = (LinearLayout) popupWindowView.findViewById(R.id.ll_weixin3);
        ImageView iv_close3 = (ImageView) popupWindowView.findViewById(R.id.iv_close3);
        ll_pengyouquan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The link is built from the activity's url field, not the intercepted URL, with
                // key, userId and isApp=1 appended; the image, title and text are fixed.
                Share.sharepyq1(Ac_second_link.this, "https://static.appvendor.example/static/peking_university.jpg", "北大博雅", "北大博雅(后EMBA)牛牛福袋总裁班-北京大学EMBA总裁班的升级与延续"
                        , url + "?key=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId()+"&isApp=1", listener, 1);
            }
        });
        ll_weixin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_second_link.this, "https://static.appvendor.example/static/peking_university.jpg", "北大博雅", "北大博雅(后EMBA)牛牛福袋总裁班-北京大学EMBA总裁班的升级与延续"
                        , url + "?key=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId()+"&isApp=1", listener, 2);
            }
        });
        iv_close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Used by both share popups to undo the background change when they close.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            T.backgroundAlpha(Ac_second_link.this, 1f);
        }
    }

    public class MyWebViewClient extends WebViewClient {

        /**
         * Returns true for every URL it handles and for a null URL, so the WebView loads nothing
         * in those cases; only URLs with none of the markers return false and load normally.
         * Inside the jaldelor branch the checks are not exclusive: one URL can trigger
         * cashSettlement or buy_piao, then poem or boya?amount, then share or payment.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            if (url != null) {
                String[] temp1;
                Log.e("111111111", url);
                String[] temp2 = null;
                // This marker closes the screen before any other check runs.
                if (url.contains("easdfghj.ht")) {
                    finish();
                } else if (url.contains("jaldelor")) {
                    // cashSettlement opens Ac_transaction_details and then closes this screen.
                    if (url.contains("cashSettlement")) {
                        startActivity(new Intent(Ac_second_link.this, Ac_transaction_details.class));
                        finish();
                    } else if (url.contains("buy_piao")) {
                        // Keeps what follows the first ? after buy_piao: for ...buy_piao?a=1 the
                        // Ac_Mall url extra is a=1; with no ?, indexOf gives -1 and the whole
                        // remainder is kept.
                        String url1 = url.split("buy_piao")[1];
																url1 = url1.substring(url1.indexOf("?") + 1, url1.length());
                        Intent intent = new Intent(Ac_second_link.this, Ac_Mall.class);
                        intent.putExtra("index", "businessPage");
																intent.putExtra("url", url1);
                        startActivity(intent);
                    }
                    if (url.contains("poem")) {
                        String[] share0 = url.split("://poem");
                        if (share0.length < 2) { return true; }
                        String share1 = share0[1];
                        String[] share2 = share1.split("&titel=");
                        if (share2.length < 2) { return true; }
                        String share3 = share2[0];
                        String share4 = share2[1];
                        String[] share5 = share4.split("&pic=");
                        if (share5.length < 2) { return true; }
                        try {
                            // If decoding fails, title2 keeps its previous value.
                            title2 = URLDecoder.decode(share5[0], "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        pic2 = share5[1];
                        String URL = (String) share3.subSequence(share3.indexOf("?") + 1, share3.length());
                        URL2 = URL;
                        Log.e("URL2", URL2);
                        Log.e("URL2", UserPref.getLoginKey() + UserPref.getUserId());
                        from = Frag_person.Location.BOTTOM.ordinal();
                        initPopupWindow(R.layout.share_pop);
                    } else if (url.contains("boya?amount")) {
                        // For ...boya?amount=12.5&name=N&phone=138&id=7 the splits give money3
                        // 12.5, phnoe 138, id 7 and name N after decoding.
                        String money1 = url.split("amount=")[1];
                        String[] money2 = money1.split("&name=");
                        String[] name1 = money2[1].split("&phone=");
                        money3 = money2[0];
                        String[] phnoe1 = name1[1].split("&id=");
                        phnoe = phnoe1[0];
                        id = phnoe1[1];
                        try {
                            name = URLDecoder.decode(name1[0], "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Only the WeChat and Alipay labels place an order; the presenter receives
                        // "2" for WeChat and "1" for Alipay, while type stores 2 and 3.
                        switch (name) {
                            case "微信":
                                type = 2;
                                pBoya.agentOrder(money3, "2", phnoe);
                                break;
                            case "支付宝":
                                type = 3;
                                pBoya.agentOrder(money3, "1", phnoe);
                                break;
                        }
                    }
                    // boyashare opens the two-target popup. Any other share URL runs the static
                    // share at most once per 3000 ms: taps 1000 and 2500 ms after the last
                    // accepted one are dropped, and one at 3500 ms goes through.
                    if (url.contains("share")) {
                        if (url.contains("boyashare")) {
                            if (url.contains("boyashare")) {
                                from = Frag_person.Location.BOTTOM.ordinal();
                                initPopupWindow1(R.layout.share_wx);
                            }
                        } else {
                            long currentTime = System.currentTimeMillis();
																long oldTime = times;
                            if (currentTime - oldTime > 3000) {
                                times = currentTime;
                                share(Ac_second_link.this);
                            }
                        }
                    } else if (url.contains("payment")) {
                        String s = url.split("goodName=")[1];
                        // For ...payment?goodName=Tea&goodPrice=29.90 the text before &goodPrice=
                        // is decoded and split on goodName= to get Tea, and the price 29.90
                        // becomes 2990 cents.
                        temp1 = url.split("&goodPrice=");
                        try {
                            String text2 = URLDecoder.decode(temp1[0], "utf-8");
                            temp2 = text2.split("goodName=");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (StringUtils.isNotBlank(temp1[1])) {
                            // The exact text 19.90 maps straight to 1990 and needs a non-blank
                            // name; other prices are scaled and rounded, e.g. 9.99 becomes 999.
                            if (temp1[1].equals("19.90")) {
                                if (StringUtils.isNotBlank(temp2[1])) {
                                    DlDialog(1990, temp2[1]);
                                }
                            } else {
                                DlDialog(Integer.valueOf((int) Math.round(Double.valueOf(temp1[1]) * 100)), temp2[1]);
                            }
                        }
                    }
                } else if (url.contains("tel:")) {
                    // Everything after the first colon is the number passed to showCallDialog,
                    // e.g. tel:123 gives 123.
                    String number = url.substring(url.indexOf(":") + 1, url.length());
                    showCallDialog(Ac_second_link.this, number);
                } else {
                    return false;
                }

            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);

            // Closes the progress dialog that onPageStarted opened.
            if (dialog1 != null) {
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // The isFinishing guard keeps the dialog from being shown on a closing screen, whose
            // window can no longer host it.
            if (dialog1 != null && !dialog1.isShowing() && !isFinishing()) {
                dialog1.show();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    /**
     * Requests a WeChat unified order through WXPayAssistant with the fee in cents, and starts
     * payment from the XML reply only when return_code and result_code are both SUCCESS.
     */
    private void weixinPay(String title, String total_fee, String out_trade_no, String notify_url) {

        WXPayAssistant.unifiedOrder(title, total_fee, out_trade_no, notify_url, "appvendor", new StringDialogCallback
                (Ac_second_link.this) {


            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("微信统一下单", s);
                String return_code = "";
                String result_code = "";
                String prepayid = "";
                String noncestr = "";

                String xmlResult = s;

                //解析xml，并获取微信返回的prepayid
                XmlPullParserFactory factory;
                try {
                    factory = XmlPullParserFactory
                            .newInstance();

                    XmlPullParser parser = factory.newPullParser();
                    InputStream input = new ByteArrayInputStream(xmlResult
                            .getBytes("UTF-8"));
                    parser.setInput(input, "UTF-8");

                    int event = parser.getEventType();
                    // Reads the four needed tag texts in one pass; other tags are ignored, and a
                    // repeated tag keeps its last value.
                    while (event != XmlPullParser.END_DOCUMENT) {

                        switch (event) {

                            case XmlPullParser.START_DOCUMENT:
                                break;

                            case XmlPullParser.START_TAG:

                                String nodeName = parser.getName();
                                if (nodeName.equalsIgnoreCase("return_code")) {

                                    return_code = parser.nextText();
                                } else if (nodeName.equalsIgnoreCase("result_code")) {

                                    result_code = parser.nextText();
                                } else if (nodeName.equalsIgnoreCase("nonce_str")) {

                                    noncestr = parser.nextText();
                                } else if (nodeName.equalsIgnoreCase("prepay_id")) {

                                    prepayid = parser.nextText();
                                }

                                break;

                            case XmlPullParser.END_TAG:
                                break;
                        }

                        event = parser.next();
                    }

                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A parse error leaves the codes empty, so no payment request is sent.
                if (return_code.equalsIgnoreCase("SUCCESS") && result_code.equalsIgnoreCase("SUCCESS")) {
                    WXPayAssistant.senPayReq(prepayid, noncestr, Ac_second_link.this);
                }
            }
        });


    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
