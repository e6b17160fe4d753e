/*
 * Screen for publishing to the circle, with a talk form at page 0 and a relay form at page 1 of a
 * ViewPager. initData inflates the binding and calls init, which sets the title, reads the account
 * markType and installs both fragments. initListener ties the radio group to the pager, and ties
 * the pager back to the two check flags through setChecked. Here no page is blocked by markType:
 * it only decides whether a drag re-checks the current button.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityPublishCircleBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_relay;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_talk;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布主题,动态
 */
public class Ac_publish_circle extends Ac_base {

    private ActivityPublishCircleBinding publishCircle;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter adapter;
    private Frag_talk frag_talk;
    private Frag_relay frag_relay;
    private Fragment fRelay;
    /**
     * Check flags bound through setArrays, one per page. They are allocated at construction so
     * setChecked in init can write to them.
     */
    private Boolean[] isChecks = new Boolean[2];
    private int currentPosition = 0;
    /**
     * Account mark type read in init and consulted only when a drag starts.
     */
    private int markType;

    @Override
    public void initData() {
        publishCircle = DataBindingUtil.setContentView(this, R.layout.activity_publish_circle);
        init();
    }

    @Override
    public void initListener() {
        //设置Fragment切换
        publishCircle.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.btn_talk:
                        publishCircle.vpPublishCircle.setCurrentItem(0);
                        break;
                    case R.id.btn_relay:
                        publishCircle.vpPublishCircle.setCurrentItem(1);
                        break;
                }
            }
        });
        publishCircle.vpPublishCircle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                currentPosition = pos;
                setChecked(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager's dragging state. When a drag starts, the current page's
                // button is re-checked if that page's markType condition holds.
                if (state == 1) {
                    if (currentPosition == 0) {
                        if (markType < 2) {
                            setChecked(0);
                        }
                    } else if (currentPosition == 1) {
                        if (markType < 1) {
                            setChecked(1);
                        }
                    }

                }

            }
        });
    }

    private void init() {
        fRelay = Frag_relay.newInstance();
        TitleBean bean = new TitleBean(this);
        bean.setTitle("发布圈子");
        publishCircle.setTitleBean(bean);

        markType = UserPref.getUser().getMarkType();
        setChecked(0);

        // Turns on multi-select in the shared ImagePicker instance.
        ImagePicker.getInstance().setMultiMode(true);


        frag_talk = new Frag_talk();
        frag_relay = new Frag_relay();
        // The order here sets the page indices the radio buttons map to: 0 is talk, 1 is relay.
        fragmentList = new ArrayList<>();
        fragmentList.add(frag_talk);
        fragmentList.add(frag_relay);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        publishCircle.vpPublishCircle.setAdapter(adapter);
        publishCircle.vpPublishCircle.setCurrentItem(0);
    }

    /**
     * 设置按钮区
     *
     * @param pos
     */
    private void setChecked(int pos) {
        // Sets exactly one flag for pos 0 or 1, e.g. setChecked(0) gives [true, false], and pushes
        // the array to the binding.
        isChecks[0] = pos == 0 ? true : false;
        isChecks[1] = pos == 1 ? true : false;
        publishCircle.setArrays(isChecks);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Hides the soft keyboard each time the screen returns to the foreground, passing the
        // pager as the view argument.
        T.hideInputSoftKeyboard(this, publishCircle.vpPublishCircle);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
