/*
 * Lets the user enter a payment password and submit it through PPhoneVerification, which answers
 * through resultT; a result of 1 closes the screen with RESULT_OK so the caller can tell the
 * password was set.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcSetSercetBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.presenter.PPhoneVerification;

public class Ac_SetSercet extends Ac_base implements VOInterface<Integer> {
    private ActivityAcSetSercetBinding binding;
    private PPhoneVerification pPhoneVerification;
    public Ac_SetSercet() {
        pPhoneVerification=new PPhoneVerification(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__set_sercet);

    }

    @Override
    public void initListener() {
        // This uses binding, so initListener only works after initData has inflated the layout.
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is passed on unchanged, so an empty field sends an empty string.
                pPhoneVerification.setPayPwd(binding.sercet.getText().toString());
            }
        });
        binding.llBackBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void resultT(Integer s) {
        // Any result other than 1 leaves the screen open and returns nothing to the caller.
        if(1==s){
            setResult(RESULT_OK);
            finish();
        }
    }
}
