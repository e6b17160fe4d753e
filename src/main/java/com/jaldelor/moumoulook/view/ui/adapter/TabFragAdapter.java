package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jaldelor.moumoulook.model.vo.Classfy;

import java.util.List;

/**
 * Category pages for a TabLayout: page i shows fragments[i] under the content text of
 * classfies[i], so both lists must be in the same order.
 */
public class TabFragAdapter extends FragmentAdapter {
    private List<Classfy> classfies;

    public TabFragAdapter(List<Fragment> fragments, List<Classfy> classfies, FragmentManager fm, Context context) {
        super(fm, fragments);
        this.classfies = classfies;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return classfies.get(position).getContent();
    }
}
