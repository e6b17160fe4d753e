/*
 * Shows a web page inside a WebView, passes the user's login key as a query parameter, and shows a
 * progress dialog while pages load. initData configures the WebView and starts the load, and
 * initListener installs MyWebViewClient. That client closes this screen, or swaps it for another
 * screen, depending on the URL the page navigates to.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityWdgyBinding;
import com.jaldelor.okhttp.CustomProgressDialog;
import com.umeng.analytics.MobclickAgent;

public class Ac_wdgy extends Ac_base {
    ActivityWdgyBinding wdgyBinding;
    private CustomProgressDialog dialog1;

    @Override
    public void initData() {
        wdgyBinding = DataBindingUtil.setContentView(this, R.layout.activity_wdgy);
        wdgyBinding.wbWdgy.getSettings().setJavaScriptEnabled(true);
        WebSettings wSet = wdgyBinding.wbWdgy.getSettings();
        // JavaScript and DOM storage are enabled and caching is turned off, so each visit fetches
        // the page again.
        wSet.setJavaScriptEnabled(true);

        wSet.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        wSet.setBlockNetworkImage(false);//不阻止加载网络图片


        // The key is read from UserPref when the screen opens and sent in the query string.
        wdgyBinding.wbWdgy.loadUrl(UrlConstants.urlShare+"/static/H5-3.0/public.html?key=" + UserPref.getLoginKey());
        Log.e("URL", "https://gw3.example/static/H5-3.0/public.html");
        dialog1 = new CustomProgressDialog(this);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListener() {
        wdgyBinding.wbWdgy.setWebViewClient(new MyWebViewClient());

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String u) {
            // The checks run in this order because any URL containing "detail1" or "detail2" also
            // contains "detail"; testing "detail" first would send all three to Ac_wdgy1. Each
            // match finishes this screen before opening the next, so this screen is not left
            // beneath it.
            if (u != null) {
                if (u.contains("easdfghj.ht")) {
                    finish();
                }else if (u.contains("detail1")){
                    finish();
                    startActivity(new Intent(Ac_wdgy.this,Ac_wdgy2.class));
                }

                else if(u.contains("detail2")){
                    finish();
                    startActivity(new Intent(Ac_wdgy.this,Ac_wdgy3.class));
                }
                else if(u.contains("detail")){
                    finish();
                    startActivity(new Intent(Ac_wdgy.this,Ac_wdgy1.class));
                }


            }

            // The inherited result lets the WebView load the URL itself, including URLs that just
            // triggered a finish.
            return super.shouldOverrideUrlLoading(view, u);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // isFinishing keeps the dialog from appearing over a screen that is closing, e.g.
            // after a URL match above called finish.
            if (dialog1 != null && !dialog1.isShowing() && !isFinishing()) {
                dialog1.show();
            }
            super.onPageStarted(view, url, favicon);
        }
    }
}
