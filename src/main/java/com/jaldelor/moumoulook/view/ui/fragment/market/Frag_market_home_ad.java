/*
 * Shows the H5 page from the share host in wbHomeMarket, with the user's login key and business id
 * passed as query parameters.
 */
package com.jaldelor.moumoulook.view.ui.fragment.market;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.FragmentMarketHomeAdBinding;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Lazy;

public class Frag_market_home_ad extends Frag_Lazy {
    private FragmentMarketHomeAdBinding marketHomeAdBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        marketHomeAdBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_home_ad, container, false);
        return marketHomeAdBinding.getRoot();
    }
    @Override
    protected void onInvisible() {
    }
    @Override
    public void init() {
        WebSettings wSet = marketHomeAdBinding.wbHomeMarket.getSettings();
        // Script and DOM storage are enabled for the page's own code, LOAD_NO_CACHE fetches the
        // page fresh on each load, and network images are allowed.
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        marketHomeAdBinding.wbHomeMarket.getSettings().setDefaultTextEncodingName("utf-8");
        // loginKey and businessid come from UserPref and are read at the moment init runs.
        String url = UrlConstants.urlShare+"/static/H5-3.0/marketimgData_vsit.html?loginKey="
                + UserPref.getLoginKey()+"&businessid="+UserPref.getBusinessId();
        marketHomeAdBinding.wbHomeMarket.loadUrl(url);
    }
    @Override
    public void loadData() {
    }

}
