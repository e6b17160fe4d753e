/*
 * Activity that only inflates the activity_navi_view layout when it is created.
 */
package com.jaldelor.atuonavisdk.navigation.view;

import android.app.Activity;
import android.os.Bundle;

import com.jaldelor.atuonavisdk.R;

/**
 * 描述:导航界面
 */

public class NaviView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_view);
    }
}
