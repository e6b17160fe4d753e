/*
 * Shows two tabs, one for the Frag_Attention fragment and one for Frag_Fans, in a ViewPager driven
 * by a radio group. Tapping a radio button switches the page. Changing the page rewrites the
 * two-element isChecks array and binds it again, so the layout can mark the active tab.
 * initListener uses the binding created in initData, so initData has to run first. onResume and
 * onPause report the screen to Umeng analytics.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityFansAttentionBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Attention;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Fans;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注&粉丝
 */
public class Ac_Fans_Attention extends Ac_base {
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter adapter;
    private Frag_Attention frag_attention;
    private Frag_Fans frag_fans;
    /**
     * Index 0 is the attention tab and index 1 is the fans tab. After init and every page change,
     * exactly one entry is true.
     */
    private Boolean[] isChecks = new Boolean[2];
    private ActivityFansAttentionBinding fansAttentionBinding;
    private TitleBean titleBean;

    @Override
    public void initData() {
        fansAttentionBinding = DataBindingUtil.setContentView(Ac_Fans_Attention.this, R.layout.activity_fans_attention);
        init();
    }

    @Override
    public void initListener() {
        fansAttentionBinding.radioGroupFans.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to pages 0 and 1, matching the order in which init adds the
                // fragments.
                switch (checkedId) {
                    case R.id.btn_attention:
                        fansAttentionBinding.vpFansAttention.setCurrentItem(0);
                        break;
                    case R.id.btn_fans:
                        fansAttentionBinding.vpFansAttention.setCurrentItem(1);
                        break;
                }
            }
        });

        fansAttentionBinding.vpFansAttention.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Example: moving to page 1 gives {false, true}, and the array is bound again so
                // the layout updates.
                isChecks[0] = pos == 0;
                isChecks[1] = pos == 1;
                fansAttentionBinding.setArrays(isChecks);
            }
        });
    }

    private void init() {
        titleBean = new TitleBean(this);
        titleBean.setTitle("粉丝&关注");
        fansAttentionBinding.setTitleBean(titleBean);
        isChecks[0] = true;
        isChecks[1] = false;
        fansAttentionBinding.setArrays(isChecks);
        frag_attention = new Frag_Attention();
        frag_fans = new Frag_Fans();
        fragmentList = new ArrayList<>();
        fragmentList.add(frag_attention);
        fragmentList.add(frag_fans);
        // The order of the two add calls above sets the page indices that the radio group and
        // isChecks rely on.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        fansAttentionBinding.vpFansAttention.setAdapter(adapter);
        fansAttentionBinding.vpFansAttention.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call so that Umeng can track how long this screen is shown.
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
