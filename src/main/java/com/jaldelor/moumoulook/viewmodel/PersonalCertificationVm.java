/*
 * Carries the certification fields between the form, the server and the screen as a plain bean.
 * Only result has a @Bindable getter whose setter calls notifyPropertyChanged; every other setter
 * just stores its value. The fields are private, so anything that fills this bean by property name
 * reaches them only through these setters, and renaming a getter or setter changes the key it
 * matches.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Personal (real-name) certification: filled by the form or parsed by fastjson from the server's
 * "business" text.
 * Only result notifies; the screen rebinds the whole object after other changes.
 */
public class PersonalCertificationVm extends BaseObservable {
    // 查询结果
    private int result;
    // The certification details, a JSON text parsed again into this type.
    private String business;
    // 真实姓名
    private String businessAbbreviation;
    // 身份证号
    private String identityCard;
    // 手机号
    private String businessTel;
    // 地址
    private String businessAddress;
    // 省
    private String province;
    // 市
    private String city;
    // 区
    private String area;
    // 详细地址
    private String detailAddress;
    // 经度
    private double businessLongitude;
    // 纬度
    private double businessLatitude;
    // 身份证正面照
    private String businessCredentialsUp;
    // 身份证反面照
    private String bussinessLicencePhoto;
    // Certification type: 1 person, 2 company.
    private int certificationType;
    // 审核状态
    private int state;

    @Bindable
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.result);
    }

    public String getBusiness() {
        return business;
    }

    /**
     * Stores the raw text only; the other fields of this instance are not filled from it, so
     * turning it into a second instance is a separate step.
     */
    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusinessAbbreviation() {
        return businessAbbreviation;
    }

    public void setBusinessAbbreviation(String businessAbbreviation) {
        this.businessAbbreviation = businessAbbreviation;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public double getBusinessLongitude() {
        return businessLongitude;
    }

    /**
     * Defaults to 0 when never set, and 0 is also a real coordinate, so 0 alone does not tell an
     * unset location from a set one. The same holds for the latitude.
     */
    public void setBusinessLongitude(double businessLongitude) {
        this.businessLongitude = businessLongitude;
    }

    public double getBusinessLatitude() {
        return businessLatitude;
    }

    public void setBusinessLatitude(double businessLatitude) {
        this.businessLatitude = businessLatitude;
    }

    public String getBusinessCredentialsUp() {
        return businessCredentialsUp;
    }

    public void setBusinessCredentialsUp(String businessCredentialsUp) {
        this.businessCredentialsUp = businessCredentialsUp;
    }

    public String getBussinessLicencePhoto() {
        return bussinessLicencePhoto;
    }

    /**
     * The property takes its name from this getter and setter as spelt, so renaming them changes
     * the key a name-matching parser or layout reads.
     */
    public void setBussinessLicencePhoto(String bussinessLicencePhoto) {
        this.bussinessLicencePhoto = bussinessLicencePhoto;
    }

    public int getCertificationType() {
        return certificationType;
    }

    /**
     * Nothing checks the value; anything other than 1 or 2 is stored as given.
     */
    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores without notifying; a view bound to the review state changes only when the screen
     * rebinds.
     */
    public void setState(int state) {
        this.state = state;
    }
}
