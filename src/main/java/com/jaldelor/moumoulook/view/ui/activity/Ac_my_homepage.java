/*
 * Shows the user's home page screen with a title bar and one entry that opens the home page
 * editor.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityMyHomepageBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.umeng.analytics.MobclickAgent;

/*
* 我的主页；
*
* */

public class Ac_my_homepage extends Ac_base {
    private ActivityMyHomepageBinding myHomepageBinding;
    private TitleBean bean;

    @Override
    public void initData() {
        myHomepageBinding = DataBindingUtil.setContentView(this,R.layout.activity_my_homepage);
        bean = new TitleBean(this);
        bean.setTitle("我的主页");
        myHomepageBinding.setTitleBean(bean);
    }
    @Override
    public void initListener() {
        myHomepageBinding.llCreationHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor is started and this screen finished, so going back from the editor
                // does not return here.
                startActivity(new Intent(Ac_my_homepage.this,Ac_Edit_HomePage.class));
                finish();
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // The Umeng session calls are paired across onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
