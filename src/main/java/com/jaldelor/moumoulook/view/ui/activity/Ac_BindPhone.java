/*
 * Binds a phone number by SMS code and returns the number to the caller as the activity result.
 * The send button asks Pcertification to check the typed number, and its resultT starts a
 * 60-second countdown that disables the button and shows the seconds left; onFinish restores the
 * label. The bind button submits the phone and code, and resultO returns the typed number and
 * finishes. Leaving without binding, through the title back view or a key press, returns the
 * "phone" extra the activity was started with.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcBindPhoneBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.presenter.Pcertification;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;
import com.umeng.analytics.MobclickAgent;

public class Ac_BindPhone extends Ac_base implements VTInterface<Integer,Integer>{
    private CertificationVm certificationVm;
    private Pcertification pcertification;
    private ActivityAcBindPhoneBinding phoneBinding;
    @Override
    public void initData() {
        phoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__bind_phone);
        certificationVm = new CertificationVm();
        pcertification = new Pcertification(this,this);
        // Initial label for the send-code button; onFinish restores the same string when the
        // countdown ends.
        certificationVm.setExtras(getString(R.string.string_code));//获取验证码
        CertificationVm.setIsEnable(true);
        phoneBinding.setPersonInfo(certificationVm);
    }


    @Override
    public void initListener() {
        phoneBinding.sendSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pcertification.check(phoneBinding.phone.getText().toString());
            }
        });
        phoneBinding.bindding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pcertification.bingPhone(phoneBinding.phone.getText().toString(),phoneBinding.smsCode.getText().toString());
            }
        });
        phoneBinding.llBackBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent();
                intent.putExtra("phone", getIntent().getStringExtra("phone"));//没有绑定直接点击返回按钮 返回登录的值
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Called only from resultT, so the countdown begins when the presenter reports back, not when
     * the button is tapped.
     */
    private synchronized void start() {
        countDownTimer.start();
    }

    @Override
    public void resultT(Integer integer) {
        start();
    }

    @Override
    public void resultO(Integer o) {
        // With an empty phone field nothing is returned and the screen stays open.
        if (!TextUtils.isEmpty(phoneBinding.phone.getText().toString())) {
            Intent intent = new Intent();
            intent.putExtra("phone", phoneBinding.phone.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 6000 * 10 = 60000 ms in total, with a tick every 1000 ms; a tick with 59000 ms left shows
     * "59s". Each tick rebinds the view model so the label and the enabled state refresh.
     */
    CountDownTimer countDownTimer = new CountDownTimer(6000 * 10, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            certificationVm.setIsEnable(false);
            certificationVm.setExtras(millisUntilFinished / 1000+"s");
            phoneBinding.setPersonInfo(certificationVm);

        }

        @Override
        public void onFinish() {
            certificationVm.setExtras(getString(R.string.string_code));
            certificationVm.setIsEnable(true);
            phoneBinding.setPersonInfo(certificationVm);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 手动埋点
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); // 手动埋点
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so that no later tick or onFinish updates the binding
        // of a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press, not only back, and sets the result before the default
        // handling; a back press then finishes with the original "phone" extra as the result.
        Intent intent =new Intent();
        intent.putExtra("phone", getIntent().getStringExtra("phone"));//没有绑定直接点击返回按钮 返回登录的值
        setResult(RESULT_OK,intent);
        return super.onKeyDown(keyCode, event);
    }
}
