package com.jaldelor.moumoulook.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldelor.moumoulook.ui.BaseActivity;

/**
 * Claims a lucky bag: opens the ad's claim page "h5Share" (with advertId and loginKey);
 * "businessId" is the shop that placed the ad.
 */
public class Ac_GetFuDai extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("领取福袋");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("h5Share"));
    }
}
