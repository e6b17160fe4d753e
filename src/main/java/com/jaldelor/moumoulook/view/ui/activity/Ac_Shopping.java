/*
 * Shows a titled in-app web page whose address comes from the launching Intent's "urlshoping"
 * extra, and reports each resume and pause of the screen to Umeng analytics.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.webkit.WebSettings;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityShoppingBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 商城
 */
public class Ac_Shopping extends Ac_base {
    private ActivityShoppingBinding shoppingBinding;
    private TitleBean bean;
    @Override
    public void initData() {
        shoppingBinding= DataBindingUtil.setContentView(this, R.layout.activity_shopping);
        bean=new TitleBean(this);
        bean.setTitle("商城");
        shoppingBinding.setTitleBean(bean);
        // JavaScript is enabled so script-driven pages work, and LOAD_NO_CACHE makes every load
        // fetch the page from the network rather than a cached copy.
        shoppingBinding.wbShopping.getSettings().setJavaScriptEnabled(true);
        shoppingBinding. wbShopping.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        shoppingBinding.wbShopping.loadUrl(getIntent().getStringExtra("urlshoping"));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking expects onResume and onPause to be reported in pairs for each
        // activity, so both overrides call it after super.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
