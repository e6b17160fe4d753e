/*
 * Guide screen shown before login. A paged LogoLayout reports page changes, and the start button
 * is visible only while page index 2 is shown. Tapping the button opens the login activity and
 * closes this one. Umeng analytics is notified on resume and pause.
 */
package com.jaldelor.moumoulook.logo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Logo引导界面
 */
@ContentView(R.layout.ac_logo)
public class Ac_Logo extends BaseActivity {
    int mViewCount;
    int mCurSel;

    @ViewInject(R.id.LogoLayout_id)
    LogoLayout LogoLayout_id;
    @ViewInject(R.id.bth_begin)
    ImageView bth_begin;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        bth_begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes the guide from the back stack, so Back from the login screen
                // does not return here.
                openActivity(Ac_Login.class);//跳转到登录界面
                Ac_Logo.this.finish();
            }
        });

    }


    private void init() {
        mViewCount = LogoLayout_id.getChildCount();
        mCurSel = 0;
        // From the first swipe on, the button's visibility follows every page change; swiping away
        // from index 2 hides it again.
        LogoLayout_id.setOnViewChangeListener(new MOnViewChangeListener());
    }

    private class MOnViewChangeListener implements OnViewChangeListener {
        @Override
        public void onViewChange(int view) {
            Log.e("'onViewChange", view + "");
            // Only index 2 shows the button; every other index, including 0, hides it.
            if (view == 2) {
                bth_begin.setVisibility(View.VISIBLE);
            } else {
                bth_begin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
