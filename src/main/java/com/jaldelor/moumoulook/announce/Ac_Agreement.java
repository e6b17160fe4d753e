/*
 * Shows the agreement page from the bundled asset xieyishanghu.html in a WebView. The agree button
 * opens Ac_SubmitData, the back control closes the screen, and the instance is exposed through a
 * static field.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 协议/*
 */
@ContentView(R.layout.ac_agreement)
public class Ac_Agreement extends BaseActivity {
    /**
     * Set in onCreate so other screens can reach this one. It holds the most recently created
     * instance until that instance is destroyed.
     */
    public static Ac_Agreement ac_agreement;
    @Event(value = {R.id.ll_back2, R.id.btn_agreement})
    private void btnOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back2:
                finish();
                break;
            case R.id.btn_agreement:
                openActivity(Ac_SubmitData.class);
                break;
        }
    }
    @ViewInject(R.id.webview_xieyi)
    WebView webview_xieyi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac_agreement=this;
        init();
    }

    private void init() {
        // JavaScript is enabled before loading, so scripts in the asset page can run.
        webview_xieyi.getSettings().setJavaScriptEnabled(true);
        webview_xieyi.loadUrl("file:///android_asset/xieyishanghu.html");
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

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points at this instance, so a newer
        // instance created before this one is destroyed stays reachable.
        if (ac_agreement == this) {
            ac_agreement = null;
        }
        super.onDestroy();
    }
}
