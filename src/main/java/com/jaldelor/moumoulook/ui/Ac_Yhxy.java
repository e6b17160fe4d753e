/*
 * Shows a bundled HTML page from the app assets in a WebView with JavaScript enabled, and closes
 * when the back area is tapped. Umeng analytics records each resume and pause.
 */
package com.jaldelor.moumoulook.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jaldelor.moumoulook.R;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.ac_yhxy)
public class Ac_Yhxy extends BaseActivity {
    @ViewInject(R.id.webview_xieyi1)
    WebView webview_xieyi1;

    /**
     * ll_back29 is the only id wired here, and tapping it finishes the activity.
     */
    @Event(value = {R.id.ll_back29}, type =View.OnClickListener.class)
    private void btnOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back29:
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JavaScript is switched on before loadUrl so scripts in the page run from the first load.
        webview_xieyi1.getSettings().setJavaScriptEnabled(true);
        webview_xieyi1.loadUrl("file:///android_asset/xieyi.html");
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
