/*
 * Lets the user pick a marital status and returns it to the caller under "marry1" with RESULT_OK.
 * The two choices return their labels. The back control and the back key return an empty string.
 */
package com.jaldelor.moumoulook.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.ac_marry_person)
public class Ac_Marry_person extends BaseActivity {
    Intent intent;
    /**
     * Only ll_back23 returns an empty label; both other ids return a status.
     */
    @Event({R.id.ll_back23,R.id.ll_11111,R.id.ll_22222})
    private void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back23:
                intent.putExtra("marry1","");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_11111:
                intent.putExtra("marry1","未婚");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_22222:
                intent.putExtra("marry1","已婚");
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because every exit path writes into it without a null check.
        intent = new Intent();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press ends the screen with an empty "marry1", which the caller must treat as no
        // selection.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.putExtra("marry1","");
            setResult(RESULT_OK,intent);
            finish();
        }
        // Other key codes go straight to the default handling and leave the screen open.
        return super.onKeyDown(keyCode, event);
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
