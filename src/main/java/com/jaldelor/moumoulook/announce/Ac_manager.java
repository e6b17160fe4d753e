package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.PagerSlidingTabStrip;

/**
 * 广告管理：审核中、投放中、已下线三个标签页（Ad_ManagerPager）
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
