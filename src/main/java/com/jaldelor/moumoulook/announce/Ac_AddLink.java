/*
 * Lets the user enter a link name and an address, then returns them to the calling screen with
 * RESULT_OK as the extras name and wangzhi.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 添加网址
 */
@ContentView(R.layout.activity_ac__add_link)
public class Ac_AddLink extends BaseActivity {


    /**
     * Saving needs both fields to be non-empty. Otherwise each field goes to isEmpty with its own
     * prompt, and the screen stays open with nothing returned.
     */
    @Event({R.id.ll_back_login, R.id.save_wangzhi,R.id.wangzhi_name,R.id.wangzhi})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back_login:
                finish();
                break;
            case R.id.save_wangzhi:
                if (!TextUtils.isEmpty(wangzhi_Name.getText().toString()) && !TextUtils.isEmpty(wangzhi.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("name", wangzhi_Name.getText().toString());
                    intent.putExtra("wangzhi", wangzhi.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    isEmpty(wangzhi_Name,"请输入网址名称");
                    isEmpty(wangzhi,"请输入网址");

                }

                break;
            // Tapping one field hands it to editMethod and makes the other field non-focusable.
            case R.id.wangzhi_name:
                editMethod(wangzhi_Name);
                wangzhi.setFocusable(false);

                break;
            case R.id.wangzhi:
                editMethod(wangzhi);
                wangzhi_Name.setFocusable(false);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @ViewInject(R.id.wangzhi)
    EditText wangzhi;
    @ViewInject(R.id.wangzhi_name)
    EditText wangzhi_Name;
    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are called in pairs so analytics records the time
        // spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
