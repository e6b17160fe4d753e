/*
 * Shows two ranking pages, friends and global, in a ViewPager and keeps a radio group and a
 * Boolean array bound to the layout in step with it. Radio clicks move the pager, and page changes
 * rewrite the array through setChecked, which the binding reads to mark the active tab.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcRankListBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.CommonUtils;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_FriendRankList;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Global;

import java.util.List;

/**
 * 我的排行
 */
public class Ac_RankList extends Ac_base {
    private ActivityAcRankListBinding binding;
    private int currentPosition = 0;
    private List<Fragment> fms  ;
    private FragmentAdapter adapter ;
    private Fragment frag_friends,frag_global;
    /**
     * One flag per page, index 0 for friends and 1 for global; exactly one is true after each
     * setChecked call.
     */
    private Boolean[]  isChecks  ;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this ,R.layout.activity_ac__rank_list);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("排行榜");
        binding.setTitleBean(titleBean);
        /**所有选项的状态 一共2个 */
        isChecks = new Boolean[2];
        // setChecked needs both binding and isChecks, so it can only run after both are created.
        setChecked(0);
        frag_friends = new Frag_FriendRankList();
        frag_global = new Frag_Global();
        // Fragment order fixes the page indices: 0 is friends and 1 global, matching the radio ids
        // handled in initListener.
        fms = CommonUtils.set(new Fragment[]{frag_friends , frag_global});
        adapter = new FragmentAdapter(getSupportFragmentManager(),  fms);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setCurrentItem(0);
    }

    private void  setChecked(int pos){
        isChecks[0] = pos == 0 ? true : false;
        isChecks[1] = pos == 1 ? true : false;
        binding.setArrays(isChecks);
    }
    @Override
    public void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other id leaves the pager where it is.
                switch (checkedId) {
                    case R.id.friend:
                        binding.viewpager.setCurrentItem(0);
                        break;
                    case R.id.global:
                        binding.viewpager.setCurrentItem(1);
                        break;
                }
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                setChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // State 1 is ViewPager's SCROLL_STATE_DRAGGING; when a drag starts, the flags are
                // reset to the last selected page, which onPageSelected keeps current.
                if (1 == state) {
                    if (currentPosition == 0) {
                        setChecked(0);
                    } else if (1 == currentPosition) {
                        setChecked(1);
                    }
                }
            }
        });

    }



}
