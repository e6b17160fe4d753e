/*
 * Shows a certification screen whose button opens Ac_Agreement and whose back control closes it.
 * The current instance is published through a static field.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 认证/*
 */
@ContentView(R.layout.ac_certification)
public class Ac_Certification extends BaseActivity {

    /**
     * Set in onCreate and refers to the most recently created instance until it is destroyed.
     */
    public static Ac_Certification ac_certification;
    @Event(value = {R.id.ll_back1, R.id.btn_certification})
    private void btnOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back1:
                finish();
                break;
            case R.id.btn_certification:
                openActivity(Ac_Agreement.class);
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac_certification=this;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so analytics records the time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only while it refers to this instance, so it is not cleared if a
        // newer instance has already replaced it.
        if (ac_certification == this) {
            ac_certification = null;
        }
        super.onDestroy();
    }
}
