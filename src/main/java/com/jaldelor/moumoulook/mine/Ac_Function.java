/*
 * Shows a bundled HTML page from the app's assets in a WebView with JavaScript turned on. The back
 * control closes the screen.
 */
package com.jaldelor.moumoulook.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.ac_function)
public class Ac_Function extends BaseActivity {

    @ViewInject(R.id.webview_function)
    WebView webview_function;

    @Event(R.id.ll_back28)
    private void btnOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back28:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turned on before loadUrl, so the page's scripts can run from the first load.
        webview_function.getSettings().setJavaScriptEnabled(true);
        //去加载资源的文件，从Assets读取
        webview_function.loadUrl("file:///android_asset/jieshao.html");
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
