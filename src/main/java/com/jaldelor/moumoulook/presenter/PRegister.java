/*
 * Handles phone registration, third-party registration, password reset by SMS code and logging
 * out, each request being matched to its reply by a numeric request type. Each of the three
 * constructors stores one view callback and leaves the other two fields unset. handleResponse
 * sends codes 10000 and 10001 to iRegisterView, 10003 and 10004 to forgetPwdView, and 10005 to
 * exitView. An instance should therefore only send the requests that belong to the view it was
 * built with. A successful registration also stores the login key and user id in UserPref before
 * the view is told.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IForgetPwdView;
import com.jaldelor.moumoulook.model.view.IRegisterView;
import com.jaldelor.moumoulook.model.view.IexitView;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.UserInfo;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

/**
 * 注册，找回密码
 */
public class PRegister extends PBase {

    /**
     * Used only by the replies to getCode (10000) and register (10001); it is set only by the
     * first constructor.
     */
    public IRegisterView iRegisterView;
    /**
     * Used only by the replies to getForgetCode (10003) and resetPwd (10004); it is set only by
     * the password-recovery constructor.
     */
    private IForgetPwdView forgetPwdView;
    /**
     * Used only by the logout reply (10005); it is set only by the logout constructor.
     */
    private IexitView exitView;

    public PRegister(Activity activity, IRegisterView view) {
        iRegisterView = view;
        mActivity = activity;
    }

    /**
     * 注销
     * @param activity
     * @param exitView
     */
    public PRegister(Activity activity, IexitView exitView){
        this.exitView=exitView;
        this.mActivity=activity;
    }

    /**
     * 找回密码
     * @param activity
     * @param view
     */
    public PRegister(Activity activity, IForgetPwdView view){
        forgetPwdView=view;
        mActivity=activity;
    }

    /**
     * 获取验证码
     *
     * @param strPhone 手机号
     */
    public void getCode(String strPhone) {
        Map<String, String> params = getParams();
        params.put("phone", strPhone);
        doPost(10000, "https://api.example/mine/register/phone/check", params);
    }

    //忘记密码输入手机验证码
    public void getForgetCode(String strPhone) {
        Map<String, String> params = getParams();
        params.put("phone", strPhone);
        doPost(10003, "https://api.example/mine/forget/sms/check", params);
    }


    public void register(String phone, String pwd, String smsCode, String invitedCode, String type, String uid) {
        Map<String, String> params = getParams();
        // Any type other than "1" or "2" adds no fields, so only the base map from getParams() is
        // posted, with no type.
        if ("1".equals(type)) {//如果是1,说明是正常登录，2就是第三方登录
            if (StringUtils.isBlank(invitedCode)) {
                // A blank invite code is sent as an empty string, so the key is always present for
                // type "1"; for type "2" the code is passed as given.
                invitedCode = "";//邀请码可填可不填，
            }
            params.put("phone", phone);
            params.put("passWord", pwd);
            params.put("smsCode", smsCode);
            params.put("type", "1");
            params.put("inviteCode", invitedCode);
        } else if ("2".equals(type)) {
            params.put("thirdUid", uid);
            params.put("type", "2");
            params.put("inviteCode", invitedCode);
        }

        doPost(10001, "https://api.example/mine/register", params);
    }


    /**
     * @param phone   手机号
     * @param newPwd  新密码
     * @param smsCode 验证码
     */
    public void resetPwd(String phone, String newPwd, String smsCode) {
        Map<String, String> params = getParams();
        params.put("phone", phone);
        params.put("passWord", newPwd);
        params.put("smsCode", smsCode);
        doPost(10004, "https://api.example/mine/forget/password/update", params);

    }

    /**
     * 注销登录
     * @param loginKey
     */
    public void accountcancel(String loginKey) {
        Map<String, String> params = getParams();
        params.put("loginKey", loginKey);
        doPost(10005, "https://api.example/mine/loginout", params, false);

    }


    @Override
    void handleResponse(int requestType, String response) {

        if (requestType == 10000) {
            ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
            // Result 1 means a code was sent, 2 means the number is already registered and 0
            // carries a server message; any other value produces no feedback.
            if (1 == resultBean.getResult()) {
                iRegisterView.setCode(resultBean.getResult());
            } else if (2 == resultBean.getResult()) {
                T.showShort(mActivity, "该手机号码已注册");
            } else if (resultBean.getResult() == 0) {
                T.showLong(mActivity, resultBean.getErrorMsg());
            }

        } else if (requestType == 10001) {
            UserInfo userInfo = JSON.parseObject(response, UserInfo.class);
            // Results 1 and 2 are both treated as success: the login key and user id are saved and
            // the first-run flag is set to 1 before the view is notified, so the view can read
            // them from UserPref.
            if (userInfo.getResult() == 1 || userInfo.getResult() == 2) {
                UserPref.setLoginKey(userInfo.getLoginKey());
                UserPref.setUserId(userInfo.getUserId());
                AppPref.setFirst(1);
                iRegisterView.setRegister(userInfo);
            } else {
                // This toast uses the application context rather than mActivity.
                T.showShort(MoAplication.sContext, userInfo.getErrorMsg());
            }

        } else if (requestType == 10003) {
            UserInfo resetPwdBean = JSON.parseObject(response, UserInfo.class);
            if (1 == resetPwdBean.getResult()) {
                forgetPwdView.getForgetCode(resetPwdBean.getResult());
            } else if (-1 == resetPwdBean.getResult()) {
                T.showLong(mActivity, "该手机还未注册");
            } else if (resetPwdBean.getResult() == 0) {
                // A result of 0 shows a message only when errorCode is 100000 (daily SMS limit
                // reached); any other error code is silent.
                if (100000 == resetPwdBean.getErrorCode()) {
                    T.showLong(mActivity, "您已超过当天短信发送次数");

                }
            }


        } else if (requestType == 10004) {//重置密码
            UserInfo kBaseBean = JSON.parseObject(response, UserInfo.class);
            if (1 == kBaseBean.getResult()) {
                forgetPwdView.resetPwd();
            } else if ( kBaseBean.getErrorCode()==100004) {
                T.showShort(MoAplication.sContext,"验证码错误，请重新输入");
            } else {
                T.showShort(MoAplication.sContext,"重置失败");
            }
        }else if (requestType==10005){
            UserInfo kBaseBean=JSON.parseObject(response,UserInfo.class);
            // The logout reply is passed on whatever its result, so exitView decides whether
            // logout succeeded.
            exitView.exit(kBaseBean);
        }
    }

    @Override
    void handleError(String message, int Type) {

    }

}
