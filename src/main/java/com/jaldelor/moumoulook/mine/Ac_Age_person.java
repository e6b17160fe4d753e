/*
 * Shows a list of age ranges and hands the chosen range back to the screen that opened this one,
 * under the extra "age1". Each choice puts its label into the shared result Intent, sets RESULT_OK
 * and finishes at once. The back control and key presses return the same extra with an empty
 * string, so the caller always gets RESULT_OK and has to read an empty value as no choice.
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

@ContentView(R.layout.ac_age_person)
public class Ac_Age_person extends BaseActivity {

    /**
     * Result Intent shared by every exit path; it is created in onCreate, so it is non-null by the
     * time clicks or key events arrive.
     */
    Intent intent;
    /**
     * Each listed view id has a matching case below; ll_back24 is the only one that returns an
     * empty label.
     */
    @Event({R.id.ll_back24,R.id.ll_a,R.id.ll_b,R.id.ll_c,R.id.ll_d,R.id.ll_e,R.id.ll_f,R.id.ll_g})
    private void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back24:
                // An empty "age1" still comes back with RESULT_OK, which lets the caller tell no
                // choice apart from a range.
                intent.putExtra("age1","");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_a://0-10
                intent.putExtra("age1","10岁以下");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_b://10-20
                intent.putExtra("age1","10-20岁");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_c://20-30
                intent.putExtra("age1","20-30岁");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_d://30-40
                intent.putExtra("age1","30-40岁");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_e://40-50
                intent.putExtra("age1","40-50岁");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_f://50-60
                intent.putExtra("age1","50-60岁");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_g://>60
                intent.putExtra("age1","60岁以上");
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created here and not at a click, because onClick and onKeyDown write into it
        // without a null check.
        intent = new Intent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for any key code, not only back, and always ends the screen with an empty "age1".
        intent.putExtra("age1","");
        setResult(RESULT_OK,intent);
        finish();
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Screen time is reported to the analytics agent in pairs: onResume here and onPause
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
