/*
 * Offers three relationship-status rows. A tap on any of them returns that row's fixed label under
 * "married1" and closes the screen at once, with no confirm step. The top-bar back row and the
 * hardware back key instead return the value read from the incoming "married" extra, which is null
 * when none was passed.
 */
package com.jaldelor.moumoulook.view.ui.activity.updateInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityUpdateMarriedBinding;
import com.jaldelor.moumoulook.view.ui.activity.Ac_base;

public class Ac_update_married extends Ac_base {

    private ActivityUpdateMarriedBinding updateMarriedBinding;
    /**
     * One reply Intent is shared by every exit. Each exit writes the same key, so the single put
     * before finish is what the caller gets.
     */
    private Intent intent;
    private String married;

    @Override
    public void initData() {
        updateMarriedBinding = DataBindingUtil.setContentView(this,R.layout.activity_update_married);
        intent = new Intent();
        married = getIntent().getStringExtra("married");

        updateMarriedBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("married1",married);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        updateMarriedBinding.llMarried1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("married1","恋爱");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        updateMarriedBinding.llMarried2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("married1","单身");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        updateMarriedBinding.llMarried3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("married1","已婚");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Empty because initData already wires every click handler.
     */
    @Override
    public void initListener() {

    }

    // 监听back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            intent.putExtra("married1",married);
            setResult(RESULT_OK,intent);
            finish();
        }
        // Non-back keys pass straight to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
