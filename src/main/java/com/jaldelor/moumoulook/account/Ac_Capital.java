/*
 * Funds detail screen that shows three tabbed pages. onCreate attaches an Ad_Mingxi_Pager to the
 * view pager and then binds the tab strip to that pager, so the strip takes its tab count and
 * titles from the adapter. The back row closes the screen, and resume and pause are reported to
 * Umeng analytics.
 */
package com.jaldelor.moumoulook.account;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @Title: Ac_Capital
 * @Package com.jaldelor.moumoulook.account
 * @Description: 资金明细
 */
@ContentView(R.layout.ac_capital)
public class Ac_Capital extends BaseActivity {
    @ViewInject(R.id.pager_mingxi)
    ViewPager pager_mingxi;
    @ViewInject(R.id.tabs_mingxi)
    PagerSlidingTabStrip tabs_mingxi;

    /**
     * Bound by xUtils to the back row only, so the switch has just the one case.
     */
    @Event(R.id.ll_back10)
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back10:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ad_Mingxi_Pager ad_mingxi_pager = new Ad_Mingxi_Pager(getSupportFragmentManager());
        pager_mingxi.setAdapter(ad_mingxi_pager);

        // Bound after setAdapter, because the strip reads the page titles from the pager's adapter
        // when it is attached.
        tabs_mingxi.setViewPager(pager_mingxi);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call so Umeng can time each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
