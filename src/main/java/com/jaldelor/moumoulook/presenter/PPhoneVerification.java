/*
 * Checks phone numbers, SMS codes and payment passwords on the client, showing a toast and
 * stopping on bad input; valid input is POSTed with the stored loginKey. handleResponse parses
 * each reply as a BaseBean and shows either a success message or the server's errorMsg. The SMS
 * check and verification report through mVtInterface, and setting the pay password reports through
 * mVoInterface. Each constructor sets only one of those fields.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;

import java.util.Map;

public class PPhoneVerification extends PBase {

    public PPhoneVerification(Activity mActivity, VTInterface mVtInterface) {
        this.mActivity = mActivity;
        this.mVtInterface = mVtInterface;
    }

    public PPhoneVerification(Activity mActivity, VOInterface voInterface) {
        this.mActivity = mActivity;
        this.mVoInterface = voInterface;
    }

    /**
     * 手机验证，请求发送验证码
     */
    public void check(String phone) {
        // The blank check runs first, so an empty field gets the enter-number prompt rather than
        // the format message from isMobileNO.
        if (StringUtils.isBlank(phone)) {
            T.showShort(mActivity, "请输入手机号码");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            T.showShort(mActivity, "请核对您的手机号码");
            return;
        }
        // isRequireVerify is always sent as "1".
        int requireVerifyCode = 1;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("phone", phone);
        params.put("isRequireVerify", String.valueOf(requireVerifyCode));
        doPost(10036, "https://api.gateway.example/mine/binding/sms/check", params);
    }

    public void setPayPwd(String payPwd) {
        // Only the emptiness check trims; the untrimmed password is what gets sent. A null payPwd
        // throws NullPointerException at trim().
        if (TextUtils.isEmpty(payPwd.trim())) {
            T.showShort(mActivity, "请输入密码");
        } else {
            Map<String, String> params = getParams();
            params.put("loginKey", UserPref.getLoginKey());
            params.put("payPwd", payPwd);
            doPost(1000155, "https://api.gateway.example/payment/setPayPwd", params);
        }

    }


    public void verifySmsCode(String phone, String smsCode) {
        // Here the phone is checked only for emptiness, not for format as in check(). A null phone
        // or smsCode throws at trim().
        if (TextUtils.isEmpty(phone.trim())) {
            T.showShort(mActivity, "请输入手机号码");
        } else if (TextUtils.isEmpty(smsCode.trim())) {
            T.showShort(mActivity, "请输入验证码");
        } else {
            Map<String, String> params = getParams();
            params.put("loginKey", UserPref.getLoginKey());
            params.put("phone", phone);
            params.put("smsCode", smsCode);
            doPost(1000154, "https://api.gateway.example/mine/verifySmsCode", params);
        }
    }

    @Override
    void handleResponse(int requestType, String data) {
        switch (requestType) {
            case 10036:
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                if (1 == baseBean.getResult()) {
                    T.showShort(mActivity, "发送成功");
                    if (mVtInterface != null) {
                        // The value passed on success is always 1, because this branch runs only
                        // when result equals 1.
                        mVtInterface.resultT(baseBean.getResult());
                    }
                } else {
                    T.showShort(mActivity, baseBean.getErrorMsg());
                }
                break;
            case 1000154:
                BaseBean baseBean2 = JSON.parseObject(data, BaseBean.class);
                if (1 == baseBean2.getResult()) {
                    if (mVtInterface != null) {
                        mVtInterface.resultO(baseBean2.getResult());
                    }
                } else {
                    T.showShort(mActivity, baseBean2.getErrorMsg());
                }
                break;
            case 1000155:
                BaseBean baseBean1 = JSON.parseObject(data, BaseBean.class);
                if (1 == baseBean1.getResult()) {
                    T.showShort(mActivity, "设置成功");
                } else {
                    T.showShort(mActivity, baseBean1.getErrorMsg());
                }
                // Unlike the other two cases, the view is notified on failure as well and receives
                // the raw result code.
                if (mVoInterface != null) {
                    mVoInterface.resultT(baseBean1.getResult());
                }
                break;
        }
    }

    @Override
    void handleError(String msg, int type) {

    }


}
