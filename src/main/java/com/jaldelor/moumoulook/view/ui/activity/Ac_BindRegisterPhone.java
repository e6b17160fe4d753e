/*
 * Binds a phone number to an account: the user types a phone, SMS code, optional invite code and
 * password, requests a code, then submits the binding through PUser. initData must run before
 * initListener, because the listeners attach to views of the binding it creates. Text watchers
 * copy each field into userVM, which both the presenter calls and the layout read. PUser reports
 * back through the IUserView callbacks: setCode starts a 60-second resend countdown, and getUser
 * opens the main screen.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityBindRegisterPhoneBinding;
import com.jaldelor.moumoulook.model.view.IUserView;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfo;
import com.jaldelor.moumoulook.presenter.PUser;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;
import com.umeng.analytics.MobclickAgent;

public class Ac_BindRegisterPhone extends Ac_base implements IUserView {

    private ActivityBindRegisterPhoneBinding bindRegisterPhoneBinding;
    private PUser pUser;
    private UserVM userVM = new UserVM();
    /**
     * Both uid and indexType come from the launching Intent and are only forwarded to the binding
     * request in onBind.
     */
    private  String uid = "";
    private String indexType= "";

    @Override
    public void initData() {
        // userVM is attached here, and its extras and enable flag set the initial label and state
        // of the code button.
        bindRegisterPhoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_register_phone);
        userVM.setExtras("获取验证码");
        userVM.setEnable(true);
        pUser = new PUser(this, this);
        bindRegisterPhoneBinding.setBindPhone(userVM);

        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        indexType  =intent.getStringExtra("indexType");

        TitleBean titleBean = new TitleBean(Ac_BindRegisterPhone.this);
        titleBean.setTitle("绑定手机");
        bindRegisterPhoneBinding.setTitleBean(titleBean);
    }

    @Override
    public void initListener() {
        bindRegisterPhoneBinding.phone.addMoTextWatcher(textWatcher);
        bindRegisterPhoneBinding.smsCode.addMoTextWatcher(textWatcher);
        bindRegisterPhoneBinding.inviteCode.addMoTextWatcher(textWatcher);
        bindRegisterPhoneBinding.password.addMoTextWatcher(textWatcher);

        bindRegisterPhoneBinding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked starts true, so the first tap masks the password. Each branch moves
                // the cursor to the end, because swapping the transformation method would
                // otherwise reset the selection.
                if (isChecked) {
                    bindRegisterPhoneBinding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isChecked = false;
                    bindRegisterPhoneBinding.eyes.setBackgroundResource(R.mipmap.icon_password_close);
                    bindRegisterPhoneBinding.password.setSelection(bindRegisterPhoneBinding.password.getText().length());
                } else {
                    bindRegisterPhoneBinding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isChecked = true;
                    bindRegisterPhoneBinding.eyes.setBackgroundResource(R.mipmap.icon_password_visible);
                    bindRegisterPhoneBinding.password.setSelection(bindRegisterPhoneBinding.password.getText().length());
                }
            }
        });
    }

    // 快速点击识别变量
    private long oldTime;
    private long oldTimeLogin;

    public void onBind(View view){
        // The invite code is read straight from the widget and trimmed, while the other values
        // come from userVM. Build.MODEL sends the device model along.
        pUser.phoneLoginBindingPhone(userVM.getPhone(), userVM.getSmsCode(),bindRegisterPhoneBinding.inviteCode.getText().toString().trim(), Build.MODEL,uid,indexType,userVM.getPassWord());
    }

    public void getCode(View v) {
        UserPref.setIsFromAuthLogin(false);

        long mTime = System.currentTimeMillis();
        // oldTime starts at 0, so the first tap always passes. An ignored tap does not move
        // oldTime: with a tap accepted at t, a tap at t+2000 is dropped and one at t+3500 goes
        // through.
        if (mTime - oldTime > 3000) {
            oldTime = mTime;
            pUser.phoneLoginGetSmsCode(userVM.getPhone());
        } else {
            oldTimeLogin = mTime;
        }
    }

    /**
     * Runs 60000 ms with 1000 ms ticks. Integer division shows whole seconds, so 59500 ms
     * remaining displays "59s", and the button stays disabled until onFinish re-enables it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            userVM.setEnable(false);
            userVM.setExtras((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            userVM.setExtras(getString(R.string.string_code));
            userVM.setEnable(true);
        }
    };

    private synchronized void start() {
        countDownTimer.start();
    }

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence s) {
            // Routing by view id lets one watcher serve all four fields. Views with other ids are
            // ignored.
            switch (view.getId()) {
                case R.id.phone:
                    userVM.setPhone(String.valueOf(s));
                    break;
                case R.id.smsCode:
                    userVM.setSmsCode(String.valueOf(s));
                    break;
                case R.id.password:
                    userVM.setPassWord(String.valueOf(s));
                    break;
                case R.id.inviteCode:
                    userVM.setInviteCode(String.valueOf(s));
                    break;

            }

        }
    };

    private boolean isChecked = true;


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//友盟应用统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟应用统计
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops further ticks from updating userVM once the screen is torn down.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void getUser(int type, UserInfo user) {
        // Only type 4 leads to the main screen. A non-blank "from" extra from this activity's own
        // Intent is passed on before this screen finishes.
        if (type == 4) {
            UserPref.setLoginFrom(1);
            String from = getIntent().getStringExtra("from");
            Intent intent = new Intent(this, Ac_main.class);
            if (StringUtils.isNotBlank(from)) {
                intent.putExtra("from", from);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setCode(int type, String code) {
        // A non-blank code fills the invite field and locks it against edits. The toast and
        // countdown run in every case.
        if (!StringUtils.isBlank(code)) {
            bindRegisterPhoneBinding.inviteCode.setText(code);
            bindRegisterPhoneBinding.inviteCode.setEnabled(false);
        }
        showToastShort("短信发送成功");
        start();
    }
}
