package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.databinding.ActivityAcGuideBinding;
import com.jaldelor.moumoulook.view.ui.adapter.ViewPagerLoadAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Extends Activity directly rather than Ac_base, so setup runs from onCreate instead of initData.
 */
public class Ac_guide extends Activity  {

    /**
     * Kept parallel to imgs: the dot at index i belongs to page i.
     */
    private ArrayList<View > layouts=new ArrayList<>();
    private ArrayList<ImageView> imgs=new ArrayList<>();
    private ActivityAcGuideBinding guideBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideBinding=DataBindingUtil.setContentView(this,R.layout.activity_ac_guide);
        init();
    }

    /**
     * Inflates four guide pages into the ViewPager and builds the dots. Only the image on the last
     * page leads on to login.
     */
    private void init() {

        LayoutInflater inflater=LayoutInflater.from(this);
        View s_one=inflater.inflate(R.layout.layout_splash_one,null);
        View s_two=inflater.inflate(R.layout.layout_splash_two,null);
        View s_three=inflater.inflate(R.layout.layout_splash_three,null);
        View s_four=inflater.inflate(R.layout.layout_splash_four,null);
        layouts.add(s_one);
        layouts.add(s_two);
        layouts.add(s_three);
        layouts.add(s_four);
        guideBinding.mVp.setAdapter(new ViewPagerLoadAdapter(layouts));
        // Must run after all four pages are added, because it creates one dot per page in layouts.
        initPoints();

        s_four.findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the AppPref first flag to 1 before moving on.
                AppPref.setFirst(1);
                // Reuses this activity's own intent so that any extras it carries reach Ac_login.
                // Calling finish keeps Back from returning to the guide.
                Intent i=getIntent();
                i.setClass(Ac_guide.this,Ac_login.class);
                startActivity(i);
                finish();
            }
        });
        guideBinding.mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Gives the selected page's dot point_unchecked and every other dot point_checked.
                // For example, selecting page 2 marks imgs[2] only.
                for (int i=0;i<imgs.size();i++){
                    if (i==position){
                        imgs.get(i).setImageResource(R.drawable.point_unchecked);

                    }else {
                        imgs.get(i).setImageResource(R.drawable.point_checked);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Shares one LayoutParams object with 20 px left and right margins and 5 px top and bottom.
     * Dot 0 starts with point_unchecked, matching the style onPageSelected gives the current page,
     * since page 0 is shown first.
     */
    private void initPoints(){
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20,5,20,5);

        for (int i=0;i<layouts.size();i++){
            ImageView imageView=new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(params);
            if (i==0){
                imageView.setImageResource(R.drawable.point_unchecked);

            }else {
                imageView.setImageResource(R.drawable.point_checked);

            }
            imgs.add(imageView);
            guideBinding.llImgs.addView(imageView);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so that Umeng analytics records the guide page session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
