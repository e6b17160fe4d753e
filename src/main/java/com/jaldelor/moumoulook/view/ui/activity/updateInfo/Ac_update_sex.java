/*
 * Offers two rows whose taps return a fixed string under "sex1" and finish immediately. The
 * top-bar back row and the hardware back key return the incoming "sex" extra instead, null if the
 * caller sent none. The layout, the reply Intent and all click handlers are set up in initData,
 * leaving initListener empty.
 */
package com.jaldelor.moumoulook.view.ui.activity.updateInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityUpdateSexBinding;
import com.jaldelor.moumoulook.view.ui.activity.Ac_base;

public class Ac_update_sex extends Ac_base {

    private ActivityUpdateSexBinding updateSexBinding;
    private Intent intent;
    private String sex;

    @Override
    public void initData() {
        updateSexBinding = DataBindingUtil.setContentView(this,R.layout.activity_update_sex);
        intent = new Intent();
        // Kept only for the back paths; it never preselects a row.
        sex = getIntent().getStringExtra("sex");

        updateSexBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("sex1",sex);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        updateSexBinding.llNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("sex1","男");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        updateSexBinding.llNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("sex1","女");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    @Override
    public void initListener() {

    }

    // 监听back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            intent.putExtra("sex1",sex);
            setResult(RESULT_OK,intent);
            finish();
        }
        // The back key reaches the default handling too, after finish.
        return super.onKeyDown(keyCode, event);
    }
}
