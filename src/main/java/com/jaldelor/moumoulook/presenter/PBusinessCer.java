/*
 * Validates business and personal certification forms, posts them, and fetches stored
 * certification details. Each public method reads the login key from UserPref, adds it to the map
 * from getParams and calls doPost with a request code. handleResponse switches on that same code
 * and parses the JSON reply with fastjson. Results go back to the view through mVthInterface.
 * Successful submissions and a successful business info fetch also write into UserPref, so the
 * cached result flag and business fields change as a side effect. A validation failure only shows
 * a short toast and sends nothing.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ShowInfo;
import com.jaldelor.moumoulook.model.vo.ShowInfos;
import com.jaldelor.moumoulook.utils.IdCard;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;
import com.jaldelor.moumoulook.viewmodel.PersonalCertificationVm;

import java.text.ParseException;
import java.util.Map;

public class PBusinessCer extends PBase {
    /**
     * Stores the activity used for toasts and the view callback that receives results, both held
     * in inherited fields.
     */
    public PBusinessCer(Activity activity, VTHInterface vthInterface) {
        mActivity = activity;
        mVthInterface = vthInterface;
    }

    /**
     * Checks the required fields in a fixed order and stops at the first one missing, showing a
     * toast for it. Only when all pass does it post the form under request code 10026. province,
     * city, area, detailAddress and the coordinates are not checked and are sent as given.
     */
    public void certificationBusiness(String businessFullName, String businessAbbreviation, String businessTel, String businessAddress, String businessCredentialsUp, String province, String city, String area, String businessIndustry, String phone, double businessLongitude, double businessLatitude, String label, String bussinessLicencePhoto,String detailAddress) {
       if (TextUtils.isEmpty(businessFullName)){
           T.showShort(mActivity,"请输入商户全称");
       }else if (TextUtils.isEmpty(businessAbbreviation)){
           T.showShort(mActivity,"请输入商户简称");
       }else if (TextUtils.isEmpty(businessIndustry)){
           T.showShort(mActivity,"请输入行业类型");
       }else if (Integer.valueOf(label)==0){
           T.showShort(mActivity,"请选择主营业务");
       }else if (TextUtils.isEmpty(businessTel)){
           T.showShort(mActivity,"请输入客服电话");}
        else if (TextUtils.isEmpty(businessAddress)){
           T.showShort(mActivity,"请填写商铺地址");
       }else if (TextUtils.isEmpty(phone)){
           T.showShort(mActivity,"请绑定手机");
       }else if (TextUtils.isEmpty(businessCredentialsUp)){
           T.showShort(mActivity,"请上传法人身份证");
       }else if (TextUtils.isEmpty(bussinessLicencePhoto)){
           T.showShort(mActivity,"请上传营业执照");
       }else {
        // The coordinates are sent as their decimal text, e.g. 116.4 becomes "116.4".
        Map<String, String> param = getParams();
        param.put("loginKey", UserPref.getLoginKey());
        param.put("businessFullName", businessFullName);
        param.put("businessAbbreviation", businessAbbreviation);
        param.put("businessTel", businessTel);
        param.put("businessAddress", businessAddress);
        param.put("businessCredentialsUp", businessCredentialsUp);
        param.put("province", province);
        param.put("city", city);
        param.put("area", area);
        param.put("businessIndustry", businessIndustry);
        param.put("phone", phone);
        param.put("businessLongitude", String.valueOf(businessLongitude));
        param.put("businessLatitude", String.valueOf(businessLatitude));
           param.put("businessLatitude", String.valueOf(businessLatitude));
       param.put("label",label);
        param.put("bussinessLicencePhoto",bussinessLicencePhoto);

        param.put("detailAddress",detailAddress);
        String url = "https://gw.example/mine/business/approve";
        // The reply is routed to handleResponse under case 10026.
        doPost(10026, url, param);
    }
       }

    @Override
    void handleResponse(int requestCode, String response) {
        // Dispatches each reply by the request code passed to doPost; a code with no case is
        // ignored.
        switch (requestCode) {
            case 10026:
                BaseBean rbB = JSON.parseObject(response, BaseBean.class);
              // Result 1 means accepted: the view gets resultT(1, 1) and the cached result is set
              // to 3. Result 2 means a submission was already made that day. Any other value is
              // reported as a failure.
              if (1==rbB.getResult()){
                   T.showShort(mActivity,"提交成功,请等待审核");
                  mVthInterface.resultT(rbB.getResult(), 1);
                  UserPref.setResult(3);
              }else if (2==rbB.getResult()){
                  T.showShort(mActivity,"一天不能进行多次认证");
              }else {
                  T.showShort(mActivity,"提交失败");
              }
                break;

            case 10033:
                // Business certification details. The view model is filled only when result is 1,
                // but it is passed to the view in every case.
                ShowInfo showInfo= JSON.parseObject(response, ShowInfo.class);
                CertificationVm certificationVm=new CertificationVm();
                if (1==showInfo.getResult()){
                    ShowInfos business=showInfo.getBusiness();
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
                    certificationVm.setCertificationType(business.getCertificationType());
                    certificationVm.setDetailAddress(business.getDetailAddress());
                 // Joins province, city and area with single spaces, e.g. "A B C"; this string is
                 // also cached as the UserPref address.
                 certificationVm.setAddress(business.getProvince()+" "+business.getCity()+" "+business.getArea());
                    certificationVm.setLabel(business.getLabel());
                    certificationVm.setBussinessLicencePhoto(business.getBussinessLicencePhoto());
                 // Certification type 1 or 2 sets the cached result to 3; any other type sets it
                 // to 1.
                 if (1==business.getCertificationType()){
                        UserPref.setResult(3);
                    }else if (2==business.getCertificationType()){
                        UserPref.setResult(3);
                    }else {
                        UserPref.setResult(1);
                    }
                    // Caches the business fields and the business id in UserPref.
                    UserPref.setAddress(certificationVm.getAddress());
                    UserPref.setBusinessAddress(business.getBusinessAddress());
                    UserPref.setBusinessTel(business.getBusinessTel());
                    UserPref.setCertificationType(business.getCertificationType());
                    UserPref.setStates(business.getState());
                    UserPref.setBusinessName(business.getBusinessFullName());
                    UserPref.setBusinessAbbreviation(business.getBusinessAbbreviation());
                    certificationVm.setBusinessSimpleName(business.getBusinessAbbreviation());
                     UserPref.setBusinessId(business.getId());
                }else if (2==showInfo.getResult()){
                    showInfo.getBusiness();
                    String phone=showInfo.getPhone();
                     if (!TextUtils.isEmpty(phone)){certificationVm.setPhone(showInfo.getPhone());}
                  UserPref.setResult(0);
                }
                // The view receives the server result code together with the view model, whatever
                // the outcome.
                certificationVm.setResult(showInfo.getResult());
                mVthInterface.resultB(showInfo.getResult(), certificationVm);
                break;
                case 10071:
                // An empty reply is skipped with no callback. Otherwise the request code is stored
                // on the ImageBean and handed to resultO.
                if (!TextUtils.isEmpty(response)){
                    ImageBean shopParms=JSON.parseObject(response,ImageBean.class);
                    shopParms.setResultType(requestCode);
                    mVthInterface.resultO(shopParms.getResultType(),shopParms);
                }
                break;

            case 100331:
                // The business field holds nested JSON text, so it is parsed a second time into
                // the same view-model type. The view gets the request code 100331 rather than a
                // server result.
                PersonalCertificationVm personal= JSON.parseObject(response,PersonalCertificationVm.class);
                PersonalCertificationVm personalCertificationVm=JSON.parseObject(personal.getBusiness(),PersonalCertificationVm.class);
                mVthInterface.resultB(requestCode,personalCertificationVm);
                break;

            case 1000166:
                // Personal submission replies get the same result handling and messages as case
                // 10026.
                BaseBean rb = JSON.parseObject(response, BaseBean.class);
                if (1==rb.getResult()){
                    T.showShort(mActivity,"提交成功,请等待审核");
                    mVthInterface.resultT(rb.getResult(), 1);
                    UserPref.setResult(3);
                }else if (2==rb.getResult()){
                    T.showShort(mActivity,"一天不能进行多次认证");
                }else {
                    T.showShort(mActivity,"提交失败");
                }
                break;
        }
    }

    /**
     * Errors are ignored for every request code, and the view receives no callback.
     */
    @Override
    void handleError(String response, int requestCode) {
    }


    /**
     * 获取认证信息
     */
    public void getCertificationInfo() {
        Map<String, String> param = getParams();
        param.put("loginKey", UserPref.getLoginKey());
        String url = "https://gw.example/mine/showInfo";
        // The reply is handled by case 10033, which fills CertificationVm and the cached business
        // fields.
        doPost(10033, url, param);
    }
    /**
     * 获取个人认证信息
     */
    public void getPersonalCertificationInfo() {
        Map<String, String> param = getParams();
        param.put("loginKey", UserPref.getLoginKey());
        String url = "https://gw.example/mine/showPersonalInfo";
        // The reply is handled by case 100331.
        doPost(100331, url, param);
    }
    /**
     * Validates a personal certification and posts it under request code 1000166. Each failed
     * check shows a toast and sends nothing.
     */
    public void certificationPersonal(String realName, String identityCard, String businessTel, String businessAddress,
                                      String province, String city, String area, String detailAddress, double businessLongitude,
                                      double businessLatitude, String businessCredentialsUp, String bussinessLicencePhoto) {
        if (TextUtils.isEmpty(realName)){
            T.showShort(mActivity,"请输入姓名");
        }else if (StringUtils.isBlank(identityCard)){
            T.showShort(mActivity,"请填写身份证号码");
        }else {
            try {
                // The number is upper-cased before validation, and this upper-cased form is what
                // gets sent.
                identityCard=identityCard.toUpperCase();
                boolean b= IdCard.IDCardValidate(identityCard);
                if (!b){
                    T.showShort(mActivity,"请核对您的身份证号");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(businessTel)){
                T.showShort(mActivity,"请输入您的手机号码");
            }else if (!Utils.isMobileNO(businessTel)){
                T.showShort(mActivity,"请核对您的手机号码");
            }else if (TextUtils.isEmpty(businessAddress)){
                T.showShort(mActivity,"请选择您的地址");
            }else if (TextUtils.isEmpty(province)){
                T.showShort(mActivity,"请输入地址");
            }else if (TextUtils.isEmpty(city)){
                T.showShort(mActivity,"请输入地址");
            }else if (TextUtils.isEmpty(area)){
                T.showShort(mActivity,"请输入地址");
            }else if (TextUtils.isEmpty(businessCredentialsUp)){
                T.showShort(mActivity,"请上传身份证正面照");
            }else if (TextUtils.isEmpty(bussinessLicencePhoto)){
                T.showShort(mActivity,"请上传身份证反面照");
            }else {
                Map<String, String> param = getParams();
                param.put("loginKey", UserPref.getLoginKey());
                // The real name is sent under the businessAbbreviation key.
                param.put("businessAbbreviation", realName);
                param.put("identityCard", identityCard);
                param.put("businessTel", businessTel);
                param.put("businessAddress", businessAddress);
                param.put("detailAddress", detailAddress);
                param.put("province", province);
                param.put("city", city);
                param.put("area", area);
                param.put("businessLongitude", String.valueOf(businessLongitude));
                param.put("businessLatitude", String.valueOf(businessLatitude));
                // Both photo values are non-empty strings at this point, so String.valueOf returns
                // them unchanged.
                param.put("businessCredentialsUp", String.valueOf(businessCredentialsUp));
                param.put("bussinessLicencePhoto", String.valueOf(bussinessLicencePhoto));
                String url = "https://gw.example/mine/realname/approve";
                doPost(1000166, url, param);
            }
        }
    }
}
