/*
 * Screen for publishing a lucky-bag ad, with two pages in a ViewPager: the ad form at index 0 and
 * the coupon/benefit form at index 1. initData builds the binding, reads the seller category from
 * the launching Intent and the account's markType, then installs both pages. initListener needs
 * the binding that initData creates. The radio group, page selection and drag callbacks all go
 * through setChecked, which keeps the two bound check flags in step with the visible page.
 * Accounts with markType below 2 are held on page 0 by both the radio listener and the page
 * listener.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityPublishAdBinding;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.CommonUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_ad;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_ad_benefit;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 发布广告
 */
public class Ac_publish_ad extends Ac_base {
    public static final int PUBLISH_OK = 0x10020;
    private ActivityPublishAdBinding publishAdBinding;
    private FragmentAdapter adapter;
    private List<Fragment> fms;
    private TitleBean bean;
    private int currentPosition = 0;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private Fragment frag_ad;
    private Fragment frag_ad_benefit;
    /**
     * Two flags bound to the layout through setArrays: index 0 marks the ad button checked, index
     * 1 the benefit button.
     */
    private Boolean[] isChecks;
    /**
     * Seller category passed in the launching Intent under "classifyName" and forwarded unchanged
     * to Frag_ad in its arguments.
     */
    public SellerBean classifyName;
    /**
     * Account mark type, read once in initData; values below 2 block the benefit page.
     */
    private int markType;

    @Override
    public void initData() {
        publishAdBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_ad);
        publishAdBinding.tvTitle.setText("发布福袋");

        classifyName = (SellerBean) getIntent().getSerializableExtra("classifyName");
        markType = UserPref.getUser().getMarkType();
        // The flag array must exist before setChecked writes to it, so it is allocated first and
        // page 0 then starts checked.
        isChecks = new Boolean[2];
        setChecked(0);

        // Switches the shared ImagePicker instance to multi-select mode.
        ImagePicker.getInstance().setMultiMode(true);

        manager = getFragmentManager();
        transaction = manager.beginTransaction();

        //发布广告的Fragment
        frag_ad = new Frag_ad();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classifyName", classifyName);
        frag_ad.setArguments(bundle);
        transaction = manager.beginTransaction();
        transaction.commit();

        publishAdBinding.btnAdBenefit.setVisibility(View.VISIBLE);
        frag_ad_benefit = new Frag_ad_benefit();

        // List order fixes the page indices the listeners rely on: 0 is the ad form, 1 the benefit
        // form.
        fms = CommonUtils.set(frag_ad, frag_ad_benefit);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fms);
        publishAdBinding.vpPublishAd.setAdapter(adapter);
        publishAdBinding.vpPublishAd.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        //返回
        publishAdBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏软件盘
                T.hideInputSoftKeyboard(Ac_publish_ad.this, view);
                finish();
            }
        });
        //设置Fragment切换
        publishAdBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.btn_ad:
                        publishAdBinding.vpPublishAd.setCurrentItem(0);
                        break;
                    case R.id.btn_ad_benefit:
                        // An unverified account gets a toast and the ad button re-checked instead
                        // of a page change, so the pager stays where it was.
                        if (markType < 2) {
                            T.showShort(Ac_publish_ad.this, "非认证商户不能发布优惠券广告！");
                            setChecked(0);
                            break;
                        }
                        publishAdBinding.vpPublishAd.setCurrentItem(1);
                        break;
                }
            }
        });
        publishAdBinding.vpPublishAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // A swipe onto page 1 by an account with markType below 2 is bounced back to page
                // 0. Returning early leaves currentPosition at 0, and the onPageSelected(0) call
                // that the bounce triggers re-checks the ad button.
                if (pos == 1 && markType < 2) {
                    publishAdBinding.vpPublishAd.setCurrentItem(0);
                    return;
                }
                currentPosition = pos;
                setChecked(pos);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager's dragging state, so these checks run as soon as a swipe
                // starts. An unverified account on page 0 is warned before it can reach page 1.
                if (state == 1) {
                    if(currentPosition==0){
                        if (markType<2){T.showShort(Ac_publish_ad.this,"非认证商户不能发布优惠券广告！");
                            setChecked(0);}
                    }else if(currentPosition==1){
                        if (markType>2){setChecked(1);}
                    }

                }
            }
        });
    }

    /**
     * 设置按钮区
     *
     * @param pos
     */
    private void setChecked(int pos) {
        // For pos 0 or 1 exactly one flag is true, e.g. setChecked(1) gives [false, true]; any
        // other pos clears both. The array is then set on the binding again so the layout rereads
        // it.
        isChecks[0] = pos == 0 ? true : false;
        isChecks[1] = pos == 1 ? true : false;
        publishAdBinding.setArrays(isChecks);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the session resume to Umeng analytics and is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
