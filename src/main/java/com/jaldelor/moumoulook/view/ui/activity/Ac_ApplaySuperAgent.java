/*
 * Collects a name and phone number to apply for the agent level passed in the intent, and submits
 * them through PSuperAgent with the locally stored province, city and district. When resultT is
 * called, the screen closes. Resume and pause are reported to Umeng for page tracking.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcApplaySuperAgentBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PSuperAgent;
import com.umeng.analytics.MobclickAgent;

public class Ac_ApplaySuperAgent extends Ac_base implements VOInterface<Integer>{
    private ActivityAcApplaySuperAgentBinding applayBinding;
    private PSuperAgent pSuperAgent;
    private int agentLevel;

    @Override
    public void initData() {
        applayBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__applay_super_agent);
        initView();
        pSuperAgent = new PSuperAgent(this, this);
        // Defaults to 0 when the launching intent carries no "agentLevel" extra.
        agentLevel = getIntent().getIntExtra("agentLevel", 0);
    }
    @Override
    public void initListener() {
        applayBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at click time, so each tap submits whatever text is
                // currently entered.
                pSuperAgent.applaySuperAgent(applayBinding.name.getText().toString(), applayBinding.phone.getText().toString(), agentLevel,  UserPref.getProvinceLocal(), UserPref.getCityLocal(), UserPref.getDistrictLocal());
            }
        });

    }

    private void initView() {
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("加入代理商");
        applayBinding.setTitleBean(titleBean);
    }

    @Override
    public void resultT(Integer integer) {
        // Any value, including null, closes the screen.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 手动埋点
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); // 手动埋点
    }
}
