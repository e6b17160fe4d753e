package com.jaldelor.moumoulook.announce;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jaldelor.moumoulook.niuquan.Fr_Friend;

/**
 * The two tabs of the fans page: my fans and the friends I invited.
 */
public class Ad_fans extends FragmentStatePagerAdapter {
    private final String[] TITLES = {"粉丝", "好友"};

    public Ad_fans(FragmentManager fm) {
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
        return position == 0 ? new Frg_Fans() : new Fr_Friend();
    }
}
