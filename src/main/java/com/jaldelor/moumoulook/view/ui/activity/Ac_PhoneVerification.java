/*
 * Verifies a phone number by SMS code and then hands off to password setup. Tapping send calls
 * PPhoneVerification.check, and resultT starts a 60-second countdown that disables the button and
 * shows the seconds left. Tapping next calls verifySmsCode, and resultO opens Ac_SetSercet; an OK
 * result from it closes this screen too. The button label and its enabled flag live in
 * CertificationVm and reach the layout through setPersonInfo.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcPhoneVerificationBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.presenter.PPhoneVerification;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;

/**
 * 验证手机
 */
public class Ac_PhoneVerification extends Ac_base implements VTInterface<Integer,Integer> {

    private ActivityAcPhoneVerificationBinding binding;
    private CertificationVm certificationVm;
    /**
     * Built when the field is initialised, before initData runs, with this activity as both
     * context and result callback.
     */
    private PPhoneVerification pPhoneVerification = new PPhoneVerification(this,this);
    /**
     * Request code for Ac_SetSercet, checked in onActivityResult.
     */
    private int PWD = 999;


    @Override
    public void initData() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_ac__phone_verification);
        certificationVm=new CertificationVm();
        // The send button starts with the string_code label, and onFinish restores the same label.
        certificationVm.setExtras(getString(R.string.string_code));
        certificationVm.setIsEnable(true);
        binding.setPersonInfo(certificationVm);
    }

    @Override
    public void initListener() {
        /**
         * 获取验证码
         */
        binding.sendSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike next, this passes the phone text on without an empty check here.
                pPhoneVerification.check(binding.phone.getText().toString());
            }
        });
        /**
         * 验证验证码
         */
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the phone first and then the code, so with both empty only the phone
                // prompt is shown.
                if (TextUtils.isEmpty(binding.phone.getText().toString())){
                    T.showShort(Ac_PhoneVerification.this,"请输入手机号码");
                }else if (TextUtils.isEmpty(binding.smsCode.getText().toString())){
                    T.showShort(Ac_PhoneVerification.this,"请输入验证码");
                }else {
                    pPhoneVerification.verifySmsCode(binding.phone.getText().toString(),binding.smsCode.getText().toString());
                }

            }
        });

        //返回
        binding.llBackBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void resultT(Integer type) {
        //开始验证码倒计时
        start();
    }

    @Override
    public void resultO(Integer type) {
        //验证码成功，设置密码
        startActivityForResult(new Intent(this,Ac_SetSercet.class),PWD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the password screen closes this one; backing out of it leaves the
        // user here.
        if (resultCode==RESULT_OK&&requestCode==PWD){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no further ticks update the binding of a
        // destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private synchronized void start(){
        countDownTimer.start();
    }

    /**
     * Counts 60,000 ms in 1,000 ms ticks. Integer division gives whole seconds, so 59,400 ms left
     * shows "59s". The button stays disabled until onFinish.
     */
    CountDownTimer countDownTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            certificationVm.setIsEnable(false);
            certificationVm.setExtras(  l/1000+"s" );
            binding.setPersonInfo(certificationVm);
        }

        @Override
        public void onFinish() {
            certificationVm.setExtras( getString(R.string.string_code));
            certificationVm.setIsEnable(true);
            binding.setPersonInfo(certificationVm);
        }
    };
}
