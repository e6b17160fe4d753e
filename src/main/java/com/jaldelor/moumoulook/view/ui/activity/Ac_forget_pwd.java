/*
 * Runs the reset-password screen. Text watchers copy the phone, password and SMS-code fields into
 * a UserVM bound to the layout, and the bound ForgetPwd handler validates those values and sends
 * code or reset requests through PRegister. PRegister reports back through getForgetCode, which
 * starts a 60-second countdown on the code button, and through resetPwd, which stores the new
 * phone, logs out of IM and hands control back to login. initData must run before initListener,
 * because the listeners are attached to views of the binding that initData creates.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityForgetPwdBinding;
import com.jaldelor.moumoulook.model.view.IForgetPwdView;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.presenter.PRegister;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

public class Ac_forget_pwd extends Ac_base implements IForgetPwdView{

    private ActivityForgetPwdBinding forgetPwdBinding;
    /**
     * Holds the form values and the code button's state (its label in extras and its enable flag),
     * which the layout reads through data binding.
     */
    private UserVM userVM=new UserVM();
    private PRegister pRegister;
    /**
     * True means the next tap on rlPassword masks the password; each tap flips it and swaps the
     * eye icon to match.
     */
    private boolean isChecked=true;

    @Override
    public void initData() {
        forgetPwdBinding=(ActivityForgetPwdBinding) DataBindingUtil.setContentView(this,R.layout.activity_forget_pwd);
        // Sets the code button's idle label; onFinish restores the same string once a countdown
        // ends.
        userVM.setExtras(getString(R.string.string_code));
        pRegister=new PRegister(this,this);
        userVM.setEnable(true);
        forgetPwdBinding.setForgetPwd(userVM);
        forgetPwdBinding.setRegEvent(new ForgetPwd());
        TitleBean titleBean=new TitleBean(this);
        titleBean.setTitle("重置密码");
        forgetPwdBinding.setTitleBean(titleBean);
        forgetPwdBinding.rlPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked){
                    forgetPwdBinding.forgetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isChecked=false;
                    forgetPwdBinding.eyes.setBackgroundResource(R.mipmap.icon_password_close);
                    // Moves the caret back to the end of the text after the transformation method
                    // changes.
                    forgetPwdBinding.forgetPwd.setSelection(forgetPwdBinding.forgetPwd.getText().length());
                }else {
                    forgetPwdBinding.forgetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isChecked=true;
                    forgetPwdBinding.forgetPwd.setSelection(forgetPwdBinding.forgetPwd.getText().length());
                    forgetPwdBinding.eyes.setBackgroundResource(R.mipmap.icon_password_visible);
                }

            }
        });
    }

    @Override
    public void initListener() {
        // focusChanged switches only on a default case that returns, so focus changes trigger no
        // action here.
        forgetPwdBinding.forgetPhone.setFocusChanged(focusChanged);
        forgetPwdBinding.forgetPwd.setFocusChanged(focusChanged);
        // ForgetPwd reads only from userVM, so these watchers are the only path by which typed
        // text reaches its validation.
        forgetPwdBinding.forgetPhone.addMoTextWatcher(textWatcher);
        forgetPwdBinding.forgetPwd.addMoTextWatcher(textWatcher);
        forgetPwdBinding.forgetSmsCode.addMoTextWatcher(textWatcher);
    }

    @Override
    public void getForgetCode(int marketDetailBeans) {
        showToastShort("短信发送成功");
        start();
    }

    @Override
    public void resetPwd() {
        Intent intent=new Intent(Ac_forget_pwd.this,Ac_login.class);
        intent.putExtra("from","Ac_forget_pwd");
        intent.putExtra("phone",userVM.getPhone());

        User user=UserPref.getUser();
        if(user!=null){
            user.setPhone(userVM.getPhone());
            UserPref.setUser(user);
        }
        Toast.makeText(Ac_forget_pwd.this,"重置成功",Toast.LENGTH_SHORT).show();
        LoginBusiness.logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("imlog","腾讯IM退出登录失败");
            }

            @Override
            public void onSuccess() {
                Log.e("imlog","腾讯IM退出登录成功");
            }
        });
        String from=getIntent().getStringExtra("from");
        // isNotBlank is checked first, so a missing "from" extra never reaches equals. When opened
        // from Ac_login, the intent goes back as the result; otherwise Ac_login is started fresh.
        // The screen finishes in both cases.
        if(StringUtils.isNotBlank(from)&&from.equals("Ac_login")){
            setResult(Activity.RESULT_OK,intent);
        }else{
            startActivity(intent);
        }
        finish();

    }

    /**
     * Bound to the layout as regEvent; its methods run from the layout's click bindings.
     */
    public class ForgetPwd{

        /**
         * Checks run in order, and the first failure shows its toast and stops without a request.
         * For example, a valid phone with code "123" is rejected for being under 4 characters, and
         * password "12345" is rejected for being under 6. A password equal to the phone is also
         * refused.
         */
        public void forgetPwd(){

            String phone=userVM.getPhone();
            String pwd=userVM.getPassWord();
            String smsCode=userVM.getSmsCode();

            if (StringUtils.isBlank(phone)){
                T.showShort(Ac_forget_pwd.this,"请输入手机号码");
            }else if (!Utils.isMobileNO(phone)){
                T.showShort(Ac_forget_pwd.this,"请核对您的手机号码");
            }else if (TextUtils.isEmpty(smsCode)){
                T.showShort(Ac_forget_pwd.this,"请输入验证码");
            }else if (smsCode.length()<4){
                T.showShort(Ac_forget_pwd.this,"验证码不能少于4位");
            }else if (StringUtils.isBlank(pwd)){
                T.showShort(Ac_forget_pwd.this,"请输入密码");
            }else if (pwd.length()<6){
                T.showShort(Ac_forget_pwd.this,"密码不能少于6位");
            }else if (phone.equals(pwd)){
                T.showShort(Ac_forget_pwd.this,"密码不能和账号相同");
            }else {
                pRegister.resetPwd(phone,pwd,smsCode);
            }


        }

        /**
         * Requesting a code needs only a non-blank phone that passes Utils.isMobileNO.
         */
        public void onCode(){
            String phone=userVM.getPhone();
            if (StringUtils.isBlank(phone)){
                T.showShort(Ac_forget_pwd.this,"请输入手机号码");
            }else if (!Utils.isMobileNO(phone)){
                T.showShort(Ac_forget_pwd.this,"请核对您的手机号码");
            }else {
                pRegister.getForgetCode(phone);
            }
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. The label shows the whole seconds left, so 59400 ms
     * gives 59400/1000 = "59s". Each tick keeps the button disabled.
     */
    CountDownTimer countDownTimer=new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            userVM.setEnable(false);
            userVM.setExtras(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            userVM.setExtras(getString(R.string.string_code));
            userVM.setEnable(true);
        }
    };

    private synchronized void start(){
        countDownTimer.start();
    }

    MoEditText.FocusChanged focusChanged=new MoEditText.FocusChanged() {
        @Override
        public void onFocusChanged(View v, boolean hasFocus) {
            switch (v.getId()){
                default:
                    return;
            }
        }
    };

    /**
     * Routes each change by view id to the matching userVM field; other ids are ignored.
     */
    MoEditText.MoTextWatcher textWatcher=new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View editText, CharSequence charSequence) {
            switch (editText.getId()){
                case R.id.forget_phone:
                    userVM.setPhone(String.valueOf(charSequence));
                    break;
                case R.id.forget_pwd:
                    userVM.setPassWord(String.valueOf(charSequence));
                    break;
                case R.id.forget_smsCode:
                    userVM.setSmsCode(String.valueOf(charSequence));
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause to record the page session for Umeng analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so that no tick or finish updates userVM after the screen is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
