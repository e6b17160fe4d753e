package com.jaldelor.moumoulook.view.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of the main screen's tabs and of the friend/group picker: one fragment per page.
 */
public class MainPagerAdaper extends FragmentAdapter {

    public MainPagerAdaper(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
