/*
 * Shows a WebView page chosen by the intent's flag extra, with a matching title bound through
 * TitleBean. initData turns on JavaScript and DOM storage, disables caching and then picks the
 * page. Two flags load bundled asset pages, one loads a remote page, and homehuodong loads
 * nothing.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.webkit.WebSettings;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityFunctionBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.umeng.analytics.MobclickAgent;

public class Ac_Function extends Ac_base {
    private ActivityFunctionBinding functionBinding;
    private TitleBean titleBean;

    @Override
    public void initData() {
        functionBinding = DataBindingUtil.setContentView(this, R.layout.activity_function);
        titleBean = new TitleBean(this);
        WebSettings webSettings = functionBinding.wbFunction.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop on, hence the version check. With this
            // mode, secure pages may not load insecure resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE makes every load fetch from the network instead of using a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // A flag that matches no case leaves the title unset and the WebView empty.
        switch (getIntent().getStringExtra("flag")) {
            case "homehuodong":

                break;
            case "gnjs":
                titleBean.setTitle("功能介绍");
                functionBinding.wbFunction.loadUrl("file:///android_asset/function.html");
                break;
            case "yhxy":
                titleBean.setTitle("用户协议");
                functionBinding.wbFunction.loadUrl("file:///android_asset/yhxy.html");
                break;
            case "kefu":
                titleBean.setTitle("官方客服");
                functionBinding.wbFunction.loadUrl("http://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2");
                break;
        }
        // Bound after the switch, so the bean already carries the title the matching case set.
        functionBinding.setTitleBean(titleBean);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics page session, paired with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
