/*
 * Shows the recharge screen through data binding and binds a TitleBean titled "充值" to the layout.
 * Click listeners are attached to the WeChat, Alipay and confirm rows, and the screen is reported
 * to the analytics library on resume and pause.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityPayBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 充值页面
 */

public class Ac_pay extends Ac_base {

    private ActivityPayBinding payBinding;
    private TitleBean bean;

    @Override
    public void initData() {
        // Sets the layout and returns its generated binding; initListener reads the row views from
        // this binding, so it relies on initData having run first.
        payBinding= DataBindingUtil.setContentView(this, R.layout.activity_pay);
        bean=new TitleBean(this);
        bean.setTitle("充值");

        // The bean's title is filled in before it is handed to the binding.
        payBinding.setTitleBean(bean);
    }

    @Override
    public void initListener() {
        payBinding.rlWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        payBinding.rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        payBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onResume()
      {
        super.onResume();
        // Paired with the onPause call so the analytics library can time this screen.
        MobclickAgent.onResume(this);
      }

    @Override
    public void onPause()
      {
        super.onPause();
        MobclickAgent.onPause(this);
      }
}
