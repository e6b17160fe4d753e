package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.PagerSlidingTabStrip;

/**
 * Ad management: three tabs (Ad_ManagerPager) for ads under review, running and taken down.
 */
public class Ac_manager extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("广告管理");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        PagerSlidingTabStrip tabs = new PagerSlidingTabStrip(this);
        root.addView(tabs);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.pager_manager);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pager.setAdapter(new Ad_ManagerPager(getSupportFragmentManager()));
        tabs.setViewPager(pager);
    }
}
