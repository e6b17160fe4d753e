/*
 * Shows the beginner's guide layout and routes each of its three entries to its screen with a
 * plain startActivity, while the back view finishes the screen. Nothing is returned to the caller
 * and no state is kept. onResume and onPause pair with the analytics agent so that time spent on
 * this screen is counted.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.umeng.analytics.MobclickAgent;

/**
 * The beginner's guide: the first steps of a new user, each leading to its screen (profile,
 * real-name certification, daily tasks).
 */
public class Ac_TiroTask extends Ac_base implements View.OnClickListener {

    @Override
    public void initData() {
        setContentView(R.layout.activity_tiro_task);
    }

    @Override
    public void initListener() {
        // Each id listened to here needs a matching case in onClick; a view without one would do
        // nothing when tapped.
        findViewById(R.id.tiro_back).setOnClickListener(this);
        findViewById(R.id.tiro_info).setOnClickListener(this);
        findViewById(R.id.tiro_certification).setOnClickListener(this);
        findViewById(R.id.tiro_task).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tiro_back:
                finish();
                break;
            //完善资料
            case R.id.tiro_info:
                startActivity(new Intent(this, Ac_my_info.class));
                break;
            //实名认证
            case R.id.tiro_certification:
                startActivity(new Intent(this, Ac_PersonalCertification.class));
                break;
            //每日任务
            case R.id.tiro_task:
                startActivity(new Intent(this, Ac_Task.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
