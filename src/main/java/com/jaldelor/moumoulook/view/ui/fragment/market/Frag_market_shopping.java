/*
 * Shows the shopping mall as an H5 page inside a WebView. init sets up the WebView and then loads
 * a page address built from UrlConstants.urlShare and the current user's login key and business
 * id, taken from UserPref.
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
import com.jaldelor.moumoulook.databinding.FragmentMarketShoppingBinding;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Lazy;

public class Frag_market_shopping extends Frag_Lazy {
    private FragmentMarketShoppingBinding marketShoppingBinding;

    public Frag_market_shopping() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        marketShoppingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_shopping,
                container, false);
        return marketShoppingBinding.getRoot();


    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void init( ) {
        WebSettings wSet = marketShoppingBinding.wbShoppingMarket.getSettings();
        // JavaScript and DOM storage are switched on for the page's scripts.
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        // LOAD_NO_CACHE ignores the cache, so the page is fetched from the network on every load.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        marketShoppingBinding.wbShoppingMarket.getSettings().setDefaultTextEncodingName("utf-8");
        // The login key and business id are joined into the query string as they are returned by
        // UserPref.
        String url=UrlConstants.urlShare+"/static/H5-3.0/marketimgData_shoppMall.html?loginKey="
                +UserPref.getLoginKey()+"&businessid="+UserPref.getBusinessId();
        marketShoppingBinding.wbShoppingMarket.loadUrl(url);
    }

    @Override
    public void loadData() {

    }
}
