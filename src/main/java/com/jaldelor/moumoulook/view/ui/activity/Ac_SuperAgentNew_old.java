/*
 * Hosts a WebView that shows an agent-application page picked from the server-reported state, and
 * runs a recharge payment through Alipay or WeChat. initData registers a local broadcast receiver
 * for payment results, configures the WebView, then requests the agent state; iResult turns the
 * reply into a URL and loads it. Order replies reach resultO, which branches on the type field to
 * Alipay or to a WeChat unified order, and success broadcasts are reported through pzhifu. The
 * amount and type fields are shared by these callbacks, so they must hold values before an order
 * reply or broadcast arrives.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityAcSuperAgentNewBinding;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.AgentBean;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.ZhifuBean;
import com.jaldelor.moumoulook.presenter.PAgent;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.NumberUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.LoadFinishWebview;
import com.jaldelor.okhttp.CustomProgressDialog;
import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.wxapi.WXPayAssistant;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbPay;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Ac_SuperAgentNew_old extends Ac_base implements VTHInterface<BaseBean, ZhifuBean, BaseBean>, IResult {
    /**
     * Created at field initialization with this activity as both view and result listener; iResult
     * handles its reply to agentState under request code 1000157.
     */
    private PAgent pAgent = new PAgent(this, this);
    private ActivityAcSuperAgentNewBinding superAgentBinding;
    private LoadFinishWebview webAgent;
    CustomProgressDialog dialog;
    Pzhifu pzhifu;
    /**
     * amount is parsed as a double and multiplied by 100 for WeChat, and type selects the channel
     * in resultO ("2" Alipay, "1" WeChat).
     */
    String amount, type, name;
    Intent mIntent;
    private Activity mActivity;

    @Override
    public void initData() {
        superAgentBinding= DataBindingUtil.setContentView(this,R.layout.activity_ac_super_agent_new);
        mActivity = this;
        // The receiver is registered before the state request so payment broadcasts are caught;
        // onDestroy unregisters the same instance.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("agentPay");
        myIntentFilter.addAction("WeChatAgent");
        myIntentFilter.addAction("WeChatAgentFailure");
        myIntentFilter.addAction("AiPayFailure");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);
        initView();
        // Runs last so webAgent is already bound when the reply tries to load a page.
        pAgent.agentState();

    }

    private void initView() {
        webAgent = superAgentBinding.webAgent;
        WebSettings webSettings = webAgent.getSettings();
        //支持js脚本，必须设置为true
        webSettings.setJavaScriptEnabled(true);
        //可自适应屏幕
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //让图片自动调整
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // LOAD_DEFAULT lets the WebView use its cache according to the HTTP cache headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void initListener() {
        // Closes the progress dialog that onPageStarted shows, once the page reports it has
        // finished.
        webAgent.setFinishListener(new LoadFinishWebview.onFinishListener() {
            @Override
            public void onFinish() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Log.e("zmf", "onFinish");
            }
        });
        webAgent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For http and https URLs, returning false lets the WebView load them itself,
                // except that a URL containing the marker string closes the activity. tel: links
                // go to the system via ACTION_VIEW, and any other scheme is blocked by returning
                // true.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Log.e("url===",url);
                    if (url.contains("easdfghj.ht")) {
                        Ac_SuperAgentNew_old.this.finish();
                    }
                    return false;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // One dialog is created lazily and reused for every page load; the isFinishing
                // check avoids showing a dialog on an activity that is closing.
                if (dialog == null) {
                    dialog = new CustomProgressDialog(Ac_SuperAgentNew_old.this);
                }
                if (dialog != null && !dialog.isShowing() && !isFinishing()) {
                    dialog.show();
                }
                super.onPageStarted(view, url, favicon);
                Log.e("zmf", "onPageStarted");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the WebView history and only leaves the activity when there is nothing
        // to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webAgent.canGoBack()) {
            webAgent.goBack(); return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: clear the cache, blank the page, clear history, detach from the parent,
        // then destroy. Setting the field to null makes a late iResult skip loadUrl.
        if (webAgent != null) {
            webAgent.clearCache(true);
            webAgent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webAgent.clearHistory();
            ((ViewGroup) webAgent.getParent()).removeView(webAgent);
            webAgent.destroy();
            webAgent = null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Broadcasts are ignored while pzhifu is null. A WeChat success reports channel "2"
            // and an agentPay success reports "3", both with the current amount; failure actions
            // do nothing.
            if (pzhifu != null) {
                switch (action) {
                    case "WeChatAgent":
                        pzhifu.PaySucess(amount, "2");
                        break;
                    case "agentPay":
                        pzhifu.PaySucess(amount, "3");
                        break;
                    case "AiPayFailure":
                        //支付失败
                        break;
                    case "WeChatAgentFailure":
                        // 微信支付失败
                        break;
                }

            }
        }
    };

    private void weixinPay(String title, String total_fee,String trade_no,String notify_url) {
        // Places a WeChat unified order; the callback parses the XML reply and only then asks
        // WeChat to show payment.
        WXPayAssistant.unifiedOrder(title,total_fee,trade_no,notify_url,"mouchian",new StringDialogCallback(mActivity){
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("微信统一下单",s);
                String return_code = "";
                String result_code = "";
                String prepayid = "";
                String noncestr = "";
                String xmlResult = s;
                try {
                    // Walks the parser events; on a start tag with one of four names
                    // (case-insensitive), nextText reads its text, e.g.
                    // <return_code>SUCCESS</return_code> sets return_code. A parse error is only
                    // printed, leaving the unread fields "".
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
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
                                } else if (nodeName.equalsIgnoreCase("nonce_str")) {
                                    noncestr = parser.nextText();
                                }
                                else if (nodeName.equalsIgnoreCase("prepay_id")) {
                                    prepayid = parser.nextText();

                                }
                        }
                        event = parser.next();
                    }
                } catch (XmlPullParserException e1) {
                    e1.printStackTrace();
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                // Both codes must be SUCCESS, ignoring case, so an empty or failed reply never
                // sends a pay request.
                if(return_code.equalsIgnoreCase("SUCCESS") && result_code.equalsIgnoreCase("SUCCESS")){
                    //唤起微信支付
                    WXPayAssistant.senPayReq(prepayid, noncestr,mActivity);
                }
            }
        });
    }
    @Override
    public void resultT(int mType, BaseBean baseBean) {
        // Result 1 counts as success; the payment is reported with the same amount and type that
        // started it.
        if (baseBean.getResult() == 1) {
            T.showShort(mActivity, "支付成功！");
            pzhifu.PaySucess(amount, type);
        } else {
            T.showShort(mActivity, baseBean.getErrorMsg());
        }
    }


    @Override
    public void resultO(int mType, ZhifuBean zhifuBean) {
        if (zhifuBean.getResult() == 1) {
            // Any type other than "1" or "2" does nothing. For Alipay the amount is passed
            // unchanged; for WeChat it is scaled by 100, e.g. "12.5" gives 1250.0 before
            // NumberUtils.doubleTrans.
            switch (type) {
                case "2":
                    //支付宝
                    ZfbPay.with(mActivity).payScan(String.valueOf(amount), zhifuBean.getOrderNo(), zhifuBean.getNotifyUrl(), "5");
                    break;
                case "1":
                    String money = String.valueOf(NumberUtils.doubleTrans(Double.valueOf(amount) * 100));
                    //微信
                    weixinPay("牛牛福袋充值",money,zhifuBean.getOrderNo(),zhifuBean.getNotifyUrl());
                    break;
            }
        } else {
            T.showShort(mActivity, zhifuBean.getErrorMsg());
        }
    }

    @Override
    public void resultB(int mType, BaseBean baseBean) {
        // Only logs the outcome; nothing on screen changes.
        if (baseBean.getResult() == 1) {
            Log.e("resultB====", "111111111111111111111");
        } else {
            Log.e("resultB====", "2222222222222222222222" + baseBean.getResult());
            Log.e("resultB====", "2222222222222222222222" + baseBean.getErrorCode());
        }
    }

    @Override
    public void iResult(int resuestCode, Object o) {
        String url = "";
        // Only request code 1000157 is handled. State 0 loads the description page with isApp=1,
        // states 1 and 3 load the query-state page, and 2 loads the failed-application page. Any
        // other state or code still calls loadUrl, with an empty string.
        switch (resuestCode) {
            case 1000157:
                AgentBean agentBean = (AgentBean) o;
                int state = agentBean.getState();
                // 按代理申请状态选择要加载的页面
                switch (state) {
                    case 0:
                        url = UrlConstants.urlShare +"/static/new4.0/Agent/agentDescription.html?userId="+ UserPref.getUserId() + "&isApp=1";
                        break;
                    case 1:
                        url = UrlConstants.urlShare +"/static/new4.0/Agent/queryState.html?userId="+ UserPref.getUserId();
                        break;
                    case 2:
                        url = UrlConstants.urlShare +"/static/new4.0/Agent/failApply.html?userId="+ UserPref.getUserId();
                        break;
                    case 3:
                        url = UrlConstants.urlShare +"/static/new4.0/Agent/queryState.html?userId="+ UserPref.getUserId();
                        break;
                }
                break;
        }
        if (webAgent != null) {
            webAgent.loadUrl(url);
        }

    }
    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
