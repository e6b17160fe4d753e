/*
 * Shows a web page built from the share base URL plus the stored login key and user id, and turns
 * navigations from that page into native actions. The page signals intent by loading URLs with
 * marker substrings: `MyWebViewClient` intercepts them to close the screen, start a share, or open
 * the transaction or mall screens. `initListener` reads the binding created in `initData`, so it
 * depends on `initData` having run first. Resume and pause are forwarded to the analytics agent.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityTurnpalateBinding;
import com.jaldelor.moumoulook.utils.UiHelper;
import com.jaldelor.umsdk.share.utils.Share;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class Ac_Turnplate extends Ac_base {

    /**
     * Set in `initData`; its `wbTur` view is the only WebView this activity drives.
     */
    private ActivityTurnpalateBinding turnpalateBinding;

    @Override
    public void initData() {

        turnpalateBinding = DataBindingUtil.setContentView(this, R.layout.activity_turnpalate);
        WebSettings wSet = turnpalateBinding.wbTur.getSettings();
        // Scripts must run because the page reports user actions by navigating to marker URLs.
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);//可以使用
        wSet.setBlockNetworkImage(false);//可以使用
        // No cache, so each open fetches a fresh page from the network.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // For example, key "K" and user "U" give `urlShare +
        // "/static/H5-3.0/charits.html?key=K&userId=U"`.
        turnpalateBinding.wbTur.loadUrl(UrlConstants.urlShare+"/static/H5-3.0/charits.html?key="+UserPref.getLoginKey()+"&userId="+UserPref.getUserId());
    }

    @Override
    public void initListener() {
        // Interception starts only once this client is installed; before that the WebView handles
        // navigation itself.
        turnpalateBinding.wbTur.setWebViewClient(new MyWebViewClient());
    }

    public class MyWebViewClient extends WebViewClient {

        /**
         * Returning true stops the WebView from loading the URL; that happens for null URLs and
         * for any URL containing "jaldelor", while other URLs return false and load normally.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                boolean login= false;
                // This check comes first, so a URL holding both markers just finishes the
                // activity. It also returns true.
                if (url.contains("easdfghj.ht")){
                    finish();
                    login = true;
                }else if (url.contains("jaldelor")){
                    // Within "jaldelor" URLs the first keyword found wins, in the order share,
                    // cashSettlement, buy_piao. A URL with none of them is still consumed.
                    if (url.contains("share")){   //分享
                        share(Ac_Turnplate.this);
                    }else if (url.contains("cashSettlement")){
                        startActivity(new Intent(Ac_Turnplate.this,Ac_transaction_details.class));
                      finish();
                    }else if (url.contains("buy_piao")){
                        // The query after the keyword is passed on. For example,
                        // "…buy_piao/x?a=1&b=2" splits to "/x?a=1&b=2", and the text after the
                        // first "?" is "a=1&b=2". With no "?", `indexOf` gives -1, so the whole
                        // remainder is passed.
                        String s = url.split("buy_piao")[1];
                        String ss = s.substring(s.indexOf("?")+1,s.length());
                        Intent intent = new Intent(Ac_Turnplate.this, Ac_Mall.class);
                        intent.putExtra("index","businessPage");
                        intent.putExtra("url",ss);
                        startActivity(intent);
                    }


                    login = true;
                }
                    // False only for URLs with neither marker, which the WebView then loads
                    // itself.
                    return login;
            }

            return true;

        }

        // 页面加载完成时
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }
    }
    /**
     * Static so other screens can share with their own activity. Only the error and cancel
     * callbacks act: error logs, cancel shows a toast.
     */
    public static void share(Activity activity){
        final String title = "广告爱发谁就发谁，现金看广告就能抢";
        final String text = "全民营销时代，你的广告你做主。即刻下载领取更多红包";
        // The key parameter here carries the user id, not the login key.
        String url = UrlConstants.urlShare+"/static/H5-3.0/share.html?key="+UserPref.getUserId();
        Share.shareMethod(activity, title, text, url,new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (throwable!=null){
                    Log.d("throw","throw:"+throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                UiHelper.showShort(activity,"分享取消");

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in `onPause` so the analytics agent can measure time on this
        // screen.
        MobclickAgent.onResume(this);

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
