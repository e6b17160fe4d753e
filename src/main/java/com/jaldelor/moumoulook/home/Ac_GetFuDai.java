package com.jaldelor.moumoulook.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldelor.moumoulook.ui.BaseActivity;

/**
 * 领取福袋：打开广告的领取页 "h5Share"（带 advertId 和 loginKey），"businessId" 为发广告的商家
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
