/*
 * Shows five marketing-data fragments in a ViewPager with a row of radio buttons above it.
 * Checking a button moves the pager to its page. Each page change rewrites isChecks and binds it
 * again so the layout can mark the current tab. init builds the fragments and adapter and needs
 * the binding created just before it in initData.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityMarketDataBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.market.Frag_market_ad;
import com.jaldelor.moumoulook.view.ui.fragment.market.Frag_market_coupon_ad;
import com.jaldelor.moumoulook.view.ui.fragment.market.Frag_market_home_ad;
import com.jaldelor.moumoulook.view.ui.fragment.market.Frag_market_relay_ad;
import com.jaldelor.moumoulook.view.ui.fragment.market.Frag_market_shopping;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_marketing_data extends Ac_base{

    private ActivityMarketDataBinding marketDataBinding;
    private Frag_market_ad frag_market_ad;
    private Frag_market_home_ad frag_market_home_ad;
    private Frag_market_relay_ad frag_market_relay_ad;
    private Frag_market_shopping frag_market_shopping;
    private Frag_market_coupon_ad frag_market_coupon_ad;
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleBean bean;
    private FragmentAdapter adapter;
    /**
     * One flag per tab, indexed by pager position 0–4; after init or any page change exactly one
     * is true.
     */
    private Boolean[] isChecks = new Boolean[5];

    @Override
    public void initData() {
        marketDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_market_data);
        init();
    }

    @Override
    public void initListener() {

        marketDataBinding.radioGroupMarket.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // btn_1 to btn_5 map to pages 0 to 4; other ids are ignored.
                switch (checkId) {
                    case R.id.btn_1:
                        marketDataBinding.vpMarket.setCurrentItem(0);
                        break;
                    case R.id.btn_2:
                        marketDataBinding.vpMarket.setCurrentItem(1);
                        break;
                    case R.id.btn_3:
                        marketDataBinding.vpMarket.setCurrentItem(2);
                        break;
                    case R.id.btn_4:
                        marketDataBinding.vpMarket.setCurrentItem(3);
                        break;
                    case R.id.btn_5:
                        marketDataBinding.vpMarket.setCurrentItem(4);
                        break;
                }
            }
        });
        marketDataBinding.vpMarket.setScanScroll(false);
        marketDataBinding.vpMarket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // E.g. pos 2 gives false, false, true, false, false. The same array object is
                // passed to setArrays again so the binding redraws the tabs.
                isChecks[0] = pos == 0;
                isChecks[1] = pos == 1;
                isChecks[2] = pos == 2;
                isChecks[3] = pos == 3;
                isChecks[4] = pos == 4;
                marketDataBinding.setArrays(isChecks);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void init() {
        bean = new TitleBean(this);
        bean.setTitle("营销数据");
        marketDataBinding.setTitleBean(bean);
        // Tab 0 starts marked to match setCurrentItem(0) at the end of init.
        isChecks[0] = true;
        isChecks[1] = false;
        isChecks[2] = false;
        isChecks[3] = false;
        isChecks[4] = false;
        marketDataBinding.setArrays(isChecks);

        frag_market_home_ad = new Frag_market_home_ad();
        frag_market_ad = new Frag_market_ad();
        frag_market_relay_ad = new Frag_market_relay_ad();
        frag_market_coupon_ad = new Frag_market_coupon_ad();
        frag_market_shopping = new Frag_market_shopping();
        // The order of the adds sets the page order and must match the button-to-page mapping in
        // initListener.
        fragmentList = new ArrayList<>();
        fragmentList.add(frag_market_home_ad);
        fragmentList.add(frag_market_ad);
        fragmentList.add(frag_market_relay_ad);
        fragmentList.add(frag_market_coupon_ad);
        fragmentList.add(frag_market_shopping);
        // Uses the support fragment manager, since the pages are support-library Fragments.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        marketDataBinding.vpMarket.setAdapter(adapter);
        marketDataBinding.vpMarket.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
