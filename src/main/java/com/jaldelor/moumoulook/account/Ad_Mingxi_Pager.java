/*
 * Pager adapter for the funds detail screen with three tabs titled from TITLES. getCount follows
 * the array length and getItem creates a new fragment for each position, so the titles and the
 * switch must stay in step: adding a title without a case would make getItem return null.
 */
package com.jaldelor.moumoulook.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jaldelor.moumoulook.ui.BaseFragment;

/**
 * @Title: Ad_Mingxi_Pager
 * @Package com.jaldelor.moumoulook.account
 * @Description: 明细页面
 */
public class Ad_Mingxi_Pager extends FragmentStatePagerAdapter {
    private final String[] TITLES = {"充值", "提现", "退款"};

    public Ad_Mingxi_Pager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 2 returns null; getCount keeps the pager within the three
        // titles.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new Fragment_Pay();
                break;
            case 1:
                fragment = new Frg_two();
                break;
            case 2:
                fragment = new Frg_three();
                break;
        }
        return fragment;
    }
}
