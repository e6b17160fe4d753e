/*
 * Registration screen that collects phone, SMS code, invite code and password into a bound UserVM
 * and submits them through the PRegister presenter. Text watchers copy each edit into the view
 * model, so RegisterEvent reads only the model when register or onCode is called. The presenter
 * reports back through the IRegisterView callbacks. setCode starts a 60-second countdown that
 * disables and relabels the code button, and setRegister opens the main screen and closes this
 * one. The timer is cancelled in onDestroy.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityRegisterBinding;
import com.jaldelor.moumoulook.model.view.IRegisterView;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfo;
import com.jaldelor.moumoulook.presenter.PRegister;
import com.jaldelor.moumoulook.utils.CodeUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;
import com.umeng.analytics.MobclickAgent;

public class Ac_register extends Ac_base implements IRegisterView {
    private ActivityRegisterBinding registerBinding;
    private PRegister pRegister;
    /**
     * Created in the constructor so it exists before initData binds it to the layout.
     */
    private UserVM registerVM;
    private String code;
    /**
     * State of the show-password toggle: true means the next tap masks the password, false means
     * it reveals it.
     */
    private boolean isChecked = true;

    public Ac_register() {
        registerVM = new UserVM();
    }

    @Override
    public void initData() {
        registerBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        registerBinding.tvXieyi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        pRegister = new PRegister(this, this);
        registerBinding.setRegister(registerVM);
        registerBinding.setRegEvent(new RegisterEvent());
        // The code button starts enabled and labelled with the string_code resource; the countdown
        // later overwrites both.
        registerVM.setExtras(getString(R.string.string_code));
        registerVM.setEnable(true);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("注册");
        registerBinding.setTitleBean(titleBean);
        code = CodeUtils.getInstance().createCode();
    }

    @Override
    public void initListener() {
        // Only the phone and password fields report focus changes, while all four fields feed the
        // shared watcher.
        registerBinding.phone.setFocusChanged(this.focusChanged);
        registerBinding.pwd.setFocusChanged(this.focusChanged);
        registerBinding.phone.addMoTextWatcher(textWatcher);
        registerBinding.pwd.addMoTextWatcher(textWatcher);
        registerBinding.smsCode.addMoTextWatcher(textWatcher);
        registerBinding.inviteCode.addMoTextWatcher(textWatcher);
        registerBinding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChecked) {
                    registerBinding.pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isChecked = false;
                    // Moves the cursor back to the end of the text after the transformation
                    // changes.
                    registerBinding.pwd.setSelection(registerBinding.pwd.getText().length());
                } else {
                    registerBinding.pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isChecked = true;
                    registerBinding.pwd.setSelection(registerBinding.pwd.getText().length());
                }
            }
        });
    }

    /**
     * The presenter calls this once the SMS request succeeds. The countdown starts only here, not
     * when the code button is tapped.
     */
    @Override
    public void setCode(int code) {
        showToastShort("短信发送成功");
        start();
    }

    @Override
    public void setRegister(UserInfo user) {
        startActivity(new Intent(this, Ac_main.class));
        finish();
    }

    private synchronized void start() {
        countDownTimer.start();
    }

    MoEditText.FocusChanged focusChanged = new MoEditText.FocusChanged() {
        @Override
        public void onFocusChanged(View v, boolean hasFocus) {
            // Entering or leaving the password field with an invalid phone shows a reminder, but
            // focus still moves.
            switch (v.getId()) {
                case R.id.pwd:
                    if (!Utils.isMobileNO(registerVM.getPhone())) {
                        showToastShort("请核对您的手机号码");
                        return;
                    }
                    break;
            }
        }
    };

    /**
     * Runs for 60 s with 1 s ticks. Each tick keeps the button disabled and shows the whole
     * seconds left by integer division, e.g. 45300 ms left gives "45s". onFinish restores the
     * label and re-enables the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            registerVM.setEnable(false);
            registerVM.setExtras(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            registerVM.setExtras(getString(R.string.string_code));
            registerVM.setEnable(true);
        }
    };

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v, CharSequence charSequence) {
            // Routes text by view id into the matching model field; ids not listed are ignored.
            switch (v.getId()) {
                case R.id.phone:
                    registerVM.setPhone(String.valueOf(charSequence));
                    break;
                case R.id.smsCode:
                    registerVM.setSmsCode(String.valueOf(charSequence));
                    break;
                case R.id.inviteCode:
                    registerVM.setInviteCode(String.valueOf(charSequence));
                    break;
                case R.id.pwd:
                    registerVM.setPassWord(String.valueOf(charSequence));
                    break;
            }
        }
    };

    public class RegisterEvent {
        /**
         * Time of the last submission that passed validation. It starts at 0, so the first tap is
         * never throttled.
         */
        private long lastRegisterTime;

        public void register() {
            // Taps within 3000 ms of the last accepted submission are dropped: a tap 2500 ms after
            // it is ignored, one at 3100 ms goes through.
            if (System.currentTimeMillis() - lastRegisterTime > 3000) {
                registerMethod();
            }
        }

        private void registerMethod() {
            StatService.onEvent(Ac_register.this, "resist", "点击注册按钮", 1);
            String phone = registerVM.getPhone();
            String pwd = registerVM.getPassWord();
            String smsCode = registerVM.getSmsCode();
            String inviteCode = registerVM.getInviteCode();
            // Checks run in order and stop at the first failure with a toast: phone format, SMS
            // code present and at least 4 characters, password present and at least 6 characters,
            // then password different from the phone.
            if (!Utils.isMobileNO(phone)) {
                T.showShort(Ac_register.this, "请核对您的手机号码");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                T.showShort(Ac_register.this,"请输入验证码");
                return;
            }
            if (smsCode.length() < 4) {
                T.showShort(Ac_register.this,"验证码不能少于4位");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                T.showShort(Ac_register.this,"请输入登录密码");
                return;
            }
            if (pwd.length()<6){
                T.showShort(Ac_register.this,"密码不能少于6位");
                return;
            }
            if (phone.equals(pwd)) {
                T.showShort(Ac_register.this,"密码不能和账号相同");
                return;
            }
            // The throttle timestamp is taken only after validation, so a failed attempt never
            // delays a corrected retry.
            lastRegisterTime = System.currentTimeMillis();
            pRegister.register(phone, pwd, smsCode, inviteCode, "1", null);
        }

        /**
         * Requests an SMS code for a valid phone; the countdown waits for the presenter's setCode
         * callback.
         */
        public void onCode() {
            String phone = registerVM.getPhone();
            if (!Utils.isMobileNO(phone)) {
                T.showShort(Ac_register.this, "请核对您的手机号码");
                return;
            }
            pRegister.getCode(phone);
        }
    }

    //xieyi
    public void yhxy(View view) {
        Intent wx = new Intent();
        wx.putExtra("flag", "yhxy");
        wx.setClass(this, Ac_Function.class);
        startActivity(wx);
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

    @Override
    public void onDestroy() {
        // Cancelling the timer stops ticks from updating the view model after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
