package com.jaldelor.moumoulook.announce;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The two tabs of the marketing data: orders placed and bargains.
 */
public class Ad_YingXiaoPager extends FragmentStatePagerAdapter {
    private final String[] TITLES = {"发单数据", "砍价数据"};

    public Ad_YingXiaoPager(FragmentManager fm) {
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
        return position == 0 ? new Fragment_Fdsj() : new Fragment_Kjsj();
    }
}
