package com.jaldelor.moumoulook.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldelor.moumoulook.ui.BaseActivity;

/**
 * The shop's website: opens the address in "lianjie" inside the app, titled "title".
 */
public class Ac_Sjxd extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("lianjie");
        if (TextUtils.isEmpty(url)) {
            showToastShort("商家没有网址");
            return;
        }
        // Shops often enter their address without a scheme.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        webView.loadUrl(url);
    }
}
