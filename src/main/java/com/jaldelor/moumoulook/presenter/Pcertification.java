/*
 * Drives the certification screens. Each public method checks its inputs in order, and the first
 * empty one shows a toast and ends the call. Otherwise the method adds the login key and posts a
 * request tagged with a numeric code. handleResponse gets the reply with that code, parses it,
 * shows a toast, updates UserPref and calls one of three listener fields. Which listener is set
 * depends on the constructor used, so each request must come from a presenter built with the
 * listener its reply calls.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IPersonCetrification;
import com.jaldelor.moumoulook.model.view.IShowInfo;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.ShowInfo;
import com.jaldelor.moumoulook.model.vo.ShowInfos;
import com.jaldelor.moumoulook.utils.SharedPrefsUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;

import java.util.Map;

public class Pcertification extends PBase {

    private IPersonCetrification iPersonCetrification;

    /**
     * Receives the view model built from every 10033 reply; every constructor except the
     * VTInterface one sets it.
     */
    private IShowInfo iShowInfo;


    public Pcertification(Activity mActivity, IPersonCetrification iPersonCetrification, IShowInfo iShowInfo) {
        this.mActivity = mActivity;
        this.iPersonCetrification = iPersonCetrification;
        this.iShowInfo = iShowInfo;
    }


    /**
     * 构造函数
     *
     * @param activity       上下文
     * @param ibindPhoneView 接口
     */
    public Pcertification(Activity activity, VTInterface ibindPhoneView) {
        // Of the constructors here, only this one sets mVtInterface, which the 10029 and 10036
        // replies call. It takes the value from the activity only when the activity implements
        // VTInterface.
        mActivity = activity;
        if (activity instanceof VTInterface) {
            mVtInterface = (VTInterface) activity;
        }
    }

    public Pcertification(Activity mActivity, VOInterface voInterface, IShowInfo iShowInfo) {
        this.mActivity = mActivity;
        // As above, mVoInterface is the activity when it implements VOInterface, otherwise the
        // passed argument. It is used by the 10026 reply.
        if (mActivity instanceof VOInterface) {
            mVoInterface = (VOInterface) mActivity;
        } else {
            mVoInterface = voInterface;
        }
        this.iShowInfo = iShowInfo;
    }

    /**
     * With only iShowInfo set, this fits the getCertificationInfo calls.
     */
    public Pcertification(Activity mActivity, IShowInfo iShowInfo) {
        this.mActivity = mActivity;
        this.iShowInfo = iShowInfo;
    }


    public void certificationBusiness(String businessName, String businessTel, String businessAddress, String businessCredentialsUp, String businessCredentialsFace, String province, String city, String area, String businessIndustry, String phone) {
        // The checks run in this order, and the first empty field ends the call with its toast, so
        // the user sees one message at a time. Province, city and area share one message.
        // businessAddress is not checked and is sent as given.
        if (TextUtils.isEmpty(businessName)) {
            T.showShort(mActivity, "请输入商户全称");
            return;
        }
        if (TextUtils.isEmpty(businessIndustry)) {
            T.showShort(mActivity, "请输入行业类型");
            return;
        }
        if (TextUtils.isEmpty(businessTel)) {
            T.showShort(mActivity, "请输入客服电话");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            T.showShort(mActivity, "请输入地址");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            T.showShort(mActivity, "请输入地址");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            T.showShort(mActivity, "请输入地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            T.showShort(mActivity, "请绑定手机");
            return;
        }
        if (TextUtils.isEmpty(businessCredentialsFace)) {
            T.showShort(mActivity, "请上传营业执照或统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(businessCredentialsUp)) {
            T.showShort(mActivity, "请上传法人身份证");
            return;
        }
        // The 10026 reply calls mVoInterface, which only the VOInterface constructor sets among
        // those here.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("businessName", businessName);
        params.put("businessTel", businessTel);
        params.put("businessAddress", businessAddress);
        params.put("businessCredentialsUp", businessCredentialsUp);
        params.put("businessCredentialsFace", businessCredentialsFace);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("businessIndustry", businessIndustry);
        params.put("phone", phone);
        doPost(10026, "https://gateway.example/mine/business/approve", params);
    }

    public void certificationPerson(String applyName, String businessCredentialsDown, String phone) {
        // The checks go name, phone, then the hand-held ID photo; the first empty one shows its
        // toast and returns.
        if (TextUtils.isEmpty(applyName)) {
            T.showShort(mActivity, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            T.showShort(mActivity, "请输入电话号码");
            return;
        }
        if (TextUtils.isEmpty(businessCredentialsDown)) {
            T.showShort(mActivity, "请上传手持身份证照片");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("applyName", applyName);
        params.put("businessCredentialsDown", businessCredentialsDown);
        params.put("phone", phone);
        doPost(10027, "https://gateway.example/mine/personal/approve", params);

    }

    /**
     * Both overloads send the same 10033 request; its reply fills a CertificationVm for iShowInfo.
     */
    public void getCertificationInfo() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        doPost(10033, "https://gateway.example/mine/showInfo", params);
    }

    public void getCertificationInfo(boolean isShowLoadingView) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // Same request as the overload above, with isShowLoadingView forwarded to doPost as its
        // fourth argument.
        doPost(10033, "https://gateway.example/mine/showInfo", params, isShowLoadingView);
    }

    /**
     * 绑定手机
     */
    public void bingPhone(String bindingMobile, String smsCode) {
        // trim() runs before the check, so a null argument throws NullPointerException and
        // whitespace-only input counts as empty. The values sent are the untrimmed ones.
        if (TextUtils.isEmpty(bindingMobile.trim())) {
            T.showShort(mActivity, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(smsCode.trim())) {
            T.showShort(mActivity, "请输入验证码");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("bindingMobile", bindingMobile);
        params.put("smsCode", smsCode);
        doPost(10029, "https://gateway.example/mine/bindingPhone", params);
    }

    /**
     * 验证手机号码是否已经绑定
     *
     * @param bingPhone
     */
    public void check(String bingPhone) {
        // Blank input is rejected before the format check, so a blank entry gets the enter-number
        // toast rather than the check-number one.
        if (StringUtils.isBlank(bingPhone)) {
            T.showShort(mActivity, "请输入手机号码");
            return;
        }
        if (!Utils.isMobileNO(bingPhone)) {
            T.showShort(mActivity, "请核对您的手机号码");
            return;
        }
        Map<String, String> params = getParams();
        params.put("phone", bingPhone);
        params.put("loginKey", UserPref.getLoginKey());
        // On success the 10036 reply calls mVtInterface.resultT(1).
        doPost(10036, "https://gateway.example/mine/binding/sms/check", params);
    }

    @Override
    void handleResponse(int requestCode, String responseInfo) {
        CertificationVm certificationVm;
        BaseBean baseBean;
        // Each case matches the code its request was posted with; any other code falls through the
        // switch and nothing happens.
        switch (requestCode) {
            case 10026://提交认证
                baseBean = JSON.parseObject(responseInfo, BaseBean.class);
                // Result 1 is success and stores 3 through UserPref.setResult. Result 2 gets the
                // once-a-day message, and any other value gets the generic failure toast.
                if (1 == baseBean.getResult()) {
                    T.showShort(mActivity, "提交成功,请等待审核");
                    mVoInterface.resultT(1);
                    UserPref.setResult(3);
                } else {
                    if (2 == baseBean.getResult()) {
                        T.showShort(mActivity, "一天不能进行多次认证");
                    } else
                        T.showShort(mActivity, "提交失败");
                }

                break;
            case 10033://显示认证界面
                ShowInfo showInfo = JSON.parseObject(responseInfo, ShowInfo.class);
                certificationVm = new CertificationVm();
                // On result 1 the business block is copied both into the view model and into
                // UserPref, so getBusiness() must be non-null in this branch.
                if (1 == showInfo.getResult()) {
                    ShowInfos business = showInfo.getBusiness();
                    certificationVm.setId(business.getUserId());
                    certificationVm.setBusinessCredentialsUp(business.getBusinessCredentialsUp());
                    certificationVm.setBusinessName(business.getBusinessFullName());
                    certificationVm.setBusinessSimpleName(business.getBusinessAbbreviation());
                    certificationVm.setBusinessTel(business.getBusinessTel());
                    certificationVm.setBusinessIndustry(business.getBusinessIndustry());
                    certificationVm.setBusinessAddress(business.getBusinessAddress());
                    certificationVm.setPhone(showInfo.getPhone());
                    certificationVm.setState(business.getState());
                    certificationVm.setProvince(business.getProvince());
                    certificationVm.setCity(business.getCity());
                    certificationVm.setArea(business.getArea());
                    certificationVm.setCertificationType(business.getCertificationType());//1公民 2企业
                    // The parts are joined with single spaces: province A, city B and area C give
                    // "A B C". A null part is concatenated as the text null.
                    certificationVm.setAddress(business.getProvince() + " " + business.getCity() + " " + business.getArea());
                    // certificationType 1 stores 1 and type 2 stores 3 through UserPref.setResult;
                    // 3 is the same value the 10026 success writes. Any other type leaves the
                    // stored result unchanged.
                    if (1 == business.getCertificationType())
                        UserPref.setResult(1);
                    else if (2 == business.getCertificationType())
                        UserPref.setResult(3);
                    UserPref.setAddress(certificationVm.getAddress());
                    UserPref.setBusinessAddress(business.getBusinessAddress());
                    UserPref.setBusinessTel(business.getBusinessTel());
                    UserPref.setCertificationType(business.getCertificationType());
                    UserPref.setStates(business.getState());
                    UserPref.setBusinessName(business.getBusinessFullName());
                    UserPref.setBusinessAbbreviation(business.getBusinessAbbreviation());
                    certificationVm.setBusinessSimpleName(business.getBusinessAbbreviation());
                    // The abbreviation is also written to its own shared-preferences file named
                    // simpleName, under the same key.
                    new SharedPrefsUtils(mActivity, "simpleName").setPrefString("simpleName", business.getBusinessAbbreviation());
                    UserPref.setBusinessId(String.valueOf(business.getUserId()));
                } else if (2 == showInfo.getResult()) {
                    // Result 2 reads phone from the raw JSON rather than from ShowInfo, and copies
                    // it only when it is a non-empty string. The stored result is reset to 0.
                    JSONObject object = JSON.parseObject(responseInfo);
                    Object to = object.get("phone");
                    if (!TextUtils.isEmpty((String) to))
                        certificationVm.setPhone((String) to);
                    UserPref.setResult(0);
                }
                // This runs for every result, so on a result other than 1 or 2 the listener gets a
                // view model that holds only the result.
                certificationVm.setResult(showInfo.getResult());
                iShowInfo.certificationInfo(certificationVm);
                break;
            case 10029://绑定手机
                baseBean = JSON.parseObject(responseInfo, BaseBean.class);
                // Error codes are read only when result is not 1: 700000 means the number is taken
                // and 100004 means a wrong SMS code.
                if (1 == baseBean.getResult()) {
                    T.showShort(mActivity, "绑定成功");
                    mVtInterface.resultO(1);
                } else if (700000 == baseBean.getErrorCode()) {
                    T.showShort(mActivity, "该手机号码已被占用");
                } else if (100004 == baseBean.getErrorCode()) {
                    T.showShort(mActivity, "验证码错误");
                } else {
                    T.showShort(mActivity, "绑定失败");
                }
                break;
            case 10036://发送验证码
                baseBean = JSON.parseObject(responseInfo, BaseBean.class);
                // Error code 100000 is the daily SMS limit and gets a long toast; other failures
                // get the short generic one.
                if (1 == baseBean.getResult()) {
                    T.showShort(mActivity, "发送成功");
                    mVtInterface.resultT(1);
                } else if (100000 == baseBean.getErrorCode()) {
                    T.showLong(mActivity, "您已超过当天短信发送次数");
                } else
                    T.showShort(mActivity, "发送失败");
                break;
        }
    }

    @Override
    void handleError(String responseInfo, int requestCode) {

    }
}
