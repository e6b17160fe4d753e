/*
 * Feeds a paged view with three fragments, making a new one for each position the state pager asks
 * for. TITLES sets both the tab labels and the page count.
 */
package com.jaldelor.moumoulook.announce;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jaldelor.moumoulook.ui.BaseFragment;

public class Ad_ManagerPager extends FragmentStatePagerAdapter {
    private final String[] TITLES = { "审核中", "投放中", "已下线" };

    public Ad_ManagerPager(FragmentManager fm) {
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

        BaseFragment newFragment = null;
        // Positions outside 0 to 2 fall through and return null.
        switch (position) {
            case 0:
                newFragment = new Fr_Examine();
                break;
            case 1:
                newFragment = new Fr_Puting();
                break;
            case 2:
                newFragment = new Fr_OffLine();
                break;
        }
        return newFragment;
    }
}
