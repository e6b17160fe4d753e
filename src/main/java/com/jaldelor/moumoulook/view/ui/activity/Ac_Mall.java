/*
 * Hosts the shopping mall web pages in a WebView and turns payment links from those pages into
 * native payments. initData builds the start URL from the launching intent's extras.
 * MyWebViewClient reads the order number, amount and follow-up parameters out of a payment link,
 * asks the PShoppingPay presenter for a payment id and opens the payment-method dialog. The
 * presenter answers through resultO, which stores the payment id the pay button needs, and through
 * resultT, which reports the outcome and loads the personal trade page. The local broadcast
 * receiver, registered in initData and removed in onDestroy, also loads that page. orderNo, money,
 * paymentId, flag and the skuId2, shoppingInfoType2 and businessId2 fields carry the state shared
 * by these steps.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.PayMentIdBeans;
import com.jaldelor.moumoulook.presenter.PShoppingPay;
import com.jaldelor.moumoulook.utils.JavaScriptInterface;
import com.jaldelor.moumoulook.utils.NumberUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.okhttp.CustomProgressDialog;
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

public class Ac_Mall extends Ac_base implements VTInterface<BaseBean, PayMentIdBeans> {


    /**
     * Progress dialog that onPageStarted shows while a page loads and onPageFinished dismisses;
     * touching outside it does not cancel it.
     */
    private CustomProgressDialog dialog1;
    private Dialog dialog;
    private PShoppingPay pay;
    /**
     * Payment id delivered by resultO. It is cleared to null each time a new payment link is
     * opened, so the pay button refuses to proceed until the id for the current order arrives.
     */
    private String paymentId;
    private String orderNo;
    /**
     * Amount in yuan as a decimal string taken from the payment link; each payment path parses it
     * with Double.valueOf.
     */
    private String money;
    private Activity mActivity;
    /**
     * Selected payment method: 1 runs the WeChat unified order, 2 runs ZfbPay and 3 runs
     * lingQianPay. It is reset to 3 each time the dialog is built and when a payment broadcast
     * arrives.
     */
    private int flag = 3;

    @Override
    public void initData() {

        setContentView(R.layout.activity_ac__mall);
        mActivity = this;

        dialog1 = new CustomProgressDialog(this);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCanceledOnTouchOutside(false);

        // Both payment actions are registered before any page loads, and the receiver is only
        // removed in onDestroy.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("shoppingPay");
        myIntentFilter.addAction("shoppingPayWeixin");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);
        //广播
        pay = new PShoppingPay(this, this);
        webview_mall = ((WebView) findViewById(R.id.webview_mall));
        // Scripts in the loaded pages can reach the JavaScriptInterface object under the name
        // "Android".
        webview_mall.addJavascriptInterface(new JavaScriptInterface(), "Android");

        // The "index" extra chooses how the start URL is built. "businessPage" loads the url extra
        // unchanged.
        if (getIntent().getStringExtra("index").equals("businessPage")) {
            urlMall = getIntent().getStringExtra("url");

        } else if (getIntent().getStringExtra("index").equals("display")) {
            // For "display", the url extra holds skuId;sellerId;businessId. For example, "7;3;9"
            // yields skuId=7, sellerId=3 and businessId=9 in the product details URL, followed by
            // the login key and user id. urlMall is only set when the split gives at least three
            // parts.
            if (getIntent().hasExtra("url")) {
                String preferredPic = getIntent().getStringExtra("url");
                if (preferredPic == null || TextUtils.isEmpty(preferredPic)) {
                    // An empty url extra returns before the WebView settings and client are
                    // applied and before anything is loaded.
                    return;
                }
                if (preferredPic.contains(";")) {
                    String[] split = preferredPic.split(";");
                    if (split.length>=3){
                        urlMall = UrlConstants.urlMall +
                                "/shoppingmall/trade/product_details.html?skuId="
                                + split[0] + "&sellerId=" + split[1] + "&businessId=" + split[2] + "&loginKey=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId() + "&isApp=0";
                    }

                }

            }
        } else {
            // Any other index appends the login key, user id and business id to the url extra,
            // after a "?".
            urlMall = getIntent().getStringExtra("url") + "?loginKey=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId() + "&businessId=" + UserPref.getBusinessId();

        }

        WebSettings settings = webview_mall.getSettings();
        // Pages are loaded without using the WebView cache, and JavaScript is enabled so the page
        // scripts and the "Android" interface can run.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);

        // Installs the client that intercepts payment and close links and shows the loading
        // dialog.
        webview_mall.setWebViewClient(new MyWebViewClient());

        webview_mall.loadUrl(urlMall);

    }
    String urlMall;
    @Override
    public void initListener() {

    }

    /**
     * Builds and shows the payment-method dialog, but only when AppPref.getIsFirstIntoMain()
     * returns false. It reads money, which the payment link handler has already set. The pay
     * button also depends on paymentId, which only resultO sets.
     */
    private void DlDialog() {
        if (!AppPref.getIsFirstIntoMain())
        {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);

            T.backgroundAlpha(this, 0.3f);

            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);

            // Wallet payment is preselected and flag is reset to 3 each time the dialog is built,
            // so an earlier choice does not carry over.
            checkbox_lingqian.setChecked(true);
            flag = 3;
            // The balance is held in cents. For example, 1050 cents is 10.5 yuan; against money
            // "12.5" the shortage notice shows "10.5" left. The notice is informational only, and
            // wallet payment can still be chosen.
            int cashBalance = UserPref.getAssets().getCashBalance();


            double cashBalanceYuan = cashBalance/100.0;
            double orderMoney = Double.valueOf(money);
            if (cashBalanceYuan < orderMoney)
            {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余"+cashBalance/100.0+"元");
            }


            // Each checkbox behaves as one option in a radio group: a click checks only that box
            // and sets flag to 1, 2 or 3.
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
            // The rows repeat the checkbox handlers, so a tap anywhere in a row selects that
            // method.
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
                    T.backgroundAlpha(Ac_Mall.this, 1f);
                    dialog.dismiss();
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // paymentId is null until resultO delivers it for the current order. Until
                    // then the dialog stays open and the user is asked to try again.
                    if (TextUtils.isEmpty(paymentId)) {
                        Toast.makeText(Ac_Mall.this, "订单信息获取中,请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    T.backgroundAlpha(Ac_Mall.this, 1f);
                    dialog.dismiss();
                    switch (flag) {
                        case 1:
                            //微信支付
                            boolean install = UMShareAPI.get(Ac_Mall.this).isInstall(Ac_Mall.this, SHARE_MEDIA.WEIXIN);
                            if (!install) {
                                Toast.makeText(Ac_Mall.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            } else {
                                // The amount is converted to cents before the unified order:
                                // "12.5" becomes 1250.0, which is then formatted by
                                // NumberUtils.doubleTrans. The payment id is passed as the order
                                // number.
                                Double moy = Double.valueOf(money) * 100;
                                Log.e("WeChatPay==", "orderNo=" + orderNo + "money" + moy);
                                WeChatPay("牛牛福袋支付", NumberUtils.doubleTrans(moy), paymentId,"https://pay-gateway.example/mallPay/wechatpayNotify");
                            }
                            break;
                        case 2:
                            // ZfbPay receives the amount in yuan exactly as parsed from the link,
                            // with no conversion to cents.
                            ZfbPay.with(mActivity).payScan(money, paymentId, "https://pay-gateway.example/mallPay/alipayNotify", "2");
                            break;
                        case 3:
                            //零钱支付
                            Double money2 = Double.valueOf(money) * 100;
                            // Wallet payment sends the amount in cents, like the WeChat path. The
                            // presenter reports the outcome through resultT.
                            pay.lingQianPay(paymentId, NumberUtils.doubleTrans(money2));
                            break;
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * Follow-up parameters parsed from the most recent payment link. They are used to build the
     * personal trade page URL after a payment result or broadcast, and they stay null until a
     * payment link has been parsed.
     */
    String businessId2;
    String skuId2;
    String shoppingInfoType2;

    /**
     * A result of 1 reports success, sends the "updateCowCircle" broadcast and loads the personal
     * trade page. A result of 0 reports failure and loads the same page. Any other result does
     * nothing.
     */
    @Override
    public void resultT(BaseBean baseBean) {
        if (baseBean.getResult() == 1) {

            T.showLong(this, "支付成功");


            // This uses the activity's sendBroadcast, not the LocalBroadcastManager that the
            // payment receiver is registered with.
            sendBroadcast(new Intent("updateCowCircle"));

            String url = UrlConstants.urlMall + "/shoppingmall/trade/personal.html?skuId=" + skuId2 + "&shoppingInfoType=" + shoppingInfoType2 + "&listType=" + "&loginKey=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId() + "&businessId=" + businessId2;
            webview_mall.loadUrl(url);

        } else if (baseBean.getResult() == 0) {

            T.showLong(this, "支付失败");

            String url = UrlConstants.urlMall + "/shoppingmall/trade/personal.html?skuId=" + skuId2 + "&shoppingInfoType=" + shoppingInfoType2 + "&listType=" + "&loginKey=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId() + "&businessId=" + businessId2;
            webview_mall.loadUrl(url);

        }
    }

    @Override
    public void resultO(PayMentIdBeans o) {
        // Stores the payment id as a string. Until this runs, the pay button in the dialog only
        // shows a retry message.
        paymentId = String.valueOf(o.getData().getPaymentId());
    }

    WebView webview_mall;

    /**
     * Intercepts links from the mall pages to close the activity or to start a payment. It also
     * shows and hides the loading dialog around each page load.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                // A URL containing "easdfghj.ht" finishes the activity. The checks below still run
                // for that same URL.
                if (url.contains("easdfghj.ht")) {
                    Ac_Mall.this.finish();
                }
                // Any URL containing "jaldelor" is consumed here and never loaded by the WebView.
                // Only URLs that also contain "payment" start a payment.
                if (url.contains("jaldelor")) {
                    if (url.contains("payment")) {
                        // 从支付链接的参数中取出订单号、金额、skuId 和 businessId
                        String[] split = url.split("&");
                        // Parameters are read by position after splitting on "&": part 0 is the
                        // order number, 1 the amount, 3 skuId, 4 shoppingInfoType and 5
                        // businessId. If part 0 contains "undefined", the order number comes from
                        // part 6; if part 1 does, the amount comes from part 2. For example,
                        // "…?orderNo=A1&money=12.5&x=0&skuId=7&type=2&biz=9" gives orderNo "A1",
                        // money "12.5", skuId2 "7", shoppingInfoType2 "2" and businessId2 "9".
                        String s = split[0];
                        if (s.contains("undefined")) {
                            orderNo = paramValue(split, 6);
                        } else {
                            orderNo = paramValue(split, 0);
                        }
                        String gprice = split.length > 1 ? split[1] : "";
                        if (gprice.contains("undefined")) {
                            money = paramValue(split, 2);
                        } else {
                            money = paramValue(split, 1);
                        }
                        // If the order number or amount is empty, the link is consumed without
                        // requesting a payment id or opening the dialog.
                        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(money)) {
                            return true;
                        }
                        skuId2 = paramValue(split, 3);


                        shoppingInfoType2 = paramValue(split, 4);

                        businessId2 = paramValue(split, 5);

                        // The old id is cleared before the new request, so the pay button cannot
                        // use an id from a previous order.
                        paymentId = null;
                        pay.newPay(orderNo);
                        // The dialog is opened right after the request is made. The pay button
                        // checks paymentId before it proceeds.
                        DlDialog();
                    }
                    return true;
                }

            }

            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //网页资源加载完成
            view.getSettings().setJavaScriptEnabled(true);
            // Closes the loading dialog that onPageStarted opened.
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The isFinishing check keeps the dialog from being shown on an activity that is
            // closing.
            if (dialog1 != null && !dialog1.isShowing() && !isFinishing()) {
                dialog1.show();
            }
            super.onPageStarted(view, url, favicon);
        }

    }

    /**
     * Both actions reset flag to 3 and load the personal trade page built from the stored
     * follow-up parameters.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "shoppingPay":
                    flag = 3;

                    String url = UrlConstants.urlMall + "/shoppingmall/trade/personal.html?skuId=" + skuId2 + "&shoppingInfoType=" + shoppingInfoType2 + "&listType=" + "&loginKey=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId() + "&businessId=" + businessId2;
                    webview_mall.loadUrl(url);

                    break;
                case "shoppingPayWeixin":
                    flag = 3;
                    String url2 = UrlConstants.urlMall + "/shoppingmall/trade/personal.html?skuId=" + skuId2 + "&shoppingInfoType=" + shoppingInfoType2 + "&listType=" + "&loginKey=" + UserPref.getLoginKey() + "&userId=" + UserPref.getUserId() + "&businessId=" + businessId2;
                    webview_mall.loadUrl(url2);
                    break;
            }
        }
    };

    /**
     * Returns the text between the first and second "=" of parts[index], or "" when the index is
     * out of range or the part has no "=". For example, "money=12.5" gives "12.5", "a=b=c" gives
     * "b" and "flag" gives "".
     */
    private static String paramValue(String[] parts, int index) {
        if (index >= parts.length) {
            return "";
        }
        String[] pair = parts[index].split("=");
        return pair.length > 1 ? pair[1] : "";
    }

    /**
     * Requests a WeChat unified order with the body, the amount in cents, the payment id as the
     * order number and the notify URL. The callback parses the XML reply and sends the payment
     * request when the reply succeeds.
     */
    private void WeChatPay(String body, String money, String OrderNo, String url) {
        WXPayAssistant.unifiedOrder(body, money, OrderNo, url, "mallapp",
                new StringDialogCallback(mActivity) {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("微信统一下单", s);
                        String return_code = "";
                        String result_code = "";
                        String prepay_id = "";
                        String nonce_str = "";
                        String xmlResult = s;

                        // Collects the text of four tags from the reply. A parse or encoding error
                        // is only printed and leaves the values empty.
                        try {
                            //创建xmlPull解析器
                            XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
                            //设置解析xml的数据源及编码
                            pullParser.setInput(new ByteArrayInputStream(xmlResult.getBytes("UTF-8")), "UTF-8");
                            //指向第一个事件类型
                            int eventType = pullParser.getEventType();
                            //如果没有到最后就一直解析
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                //根据不同的事件类型处理
                                switch (eventType) {
                                    //开始标签
                                    case XmlPullParser.START_TAG:
                                        //获取标签名称
                                        String name = pullParser.getName();
                                        if (name.equalsIgnoreCase("return_code")) {
                                            return_code = pullParser.nextText();
                                        } else if (name.equalsIgnoreCase("result_code")) {
                                            result_code = pullParser.nextText();
                                        } else if (name.equalsIgnoreCase("nonce_str")) {
                                            nonce_str = pullParser.nextText();
                                        } else if (name.equalsIgnoreCase("prepay_id")) {
                                            prepay_id = pullParser.nextText();
                                        }
                                        break;
                                    case XmlPullParser.END_TAG:
                                        break;
                                }
                                //跳转到下一个标签
                                eventType = pullParser.next();
                            }
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The payment request is sent only when both return_code and result_code
                        // are SUCCESS. Otherwise the callback ends without telling the user.
                        if (return_code.equalsIgnoreCase("SUCCESS") && result_code.equalsIgnoreCase("SUCCESS")) {
                            WXPayAssistant.senPayReq(prepay_id, nonce_str, mActivity);
                        }
                    }
                });
    }

    /**
     * The back key first steps back through the WebView history. Default handling runs only when
     * no earlier page remains.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击手机返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK && webview_mall.canGoBack()) {
            webview_mall.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onResume() {
        super.onResume();
        T.hideInputSoftKeyboard(Ac_Mall.this, webview_mall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initData.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }
}
