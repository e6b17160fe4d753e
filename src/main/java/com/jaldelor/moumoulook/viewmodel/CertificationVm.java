/*
 * Holds the merchant certification and phone-binding state for Android data binding. Five setters
 * (result, businessName, businessTel, businessIndustry, businessAddress) pass a BR id to
 * notifyPropertyChanged, so views bound to those getters redraw at once. Every other setter only
 * stores its value. The isEnable flag is static, so one value is shared by all instances rather
 * than kept per object.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Merchant certification and phone binding: the certification form, the bind-phone and the
 * phone-verification screens bind it. Name, short name kept apart, phone, industry and address
 * notify, as does result; the screens rebind the whole object after the other changes.
 */
public class CertificationVm extends BaseObservable {
    // Whether the code button can be tapped; one flag shared by every screen that sends a code.
    private static boolean isEnable;

    /**
     * Static, so it needs no instance. A value written here while one screen counts down is the
     * value every other instance sees.
     */
    public static void setIsEnable(boolean enable) {
        isEnable = enable;
    }
    // 用户id
    private long id;
    // The query's result: 1 certification submitted, 2 not certified.
    private int result;
    // 审核状态
    private int state;
    // Certification type: 1 person, 2 company.
    private int certificationType;
    // 商户全称
    private String businessName;
    // 商户简称
    private String businessSimpleName;
    // 联系电话
    private String businessTel;
    // 所属行业
    private String businessIndustry;
    // 主营业务编号
    private int label;
    // 商户地址
    private String businessAddress;
    // 详细地址
    private String detailAddress;
    // 省 市 区
    private String address;
    // 省
    private String province;
    // 市
    private String city;
    // 区
    private String area;
    // 经度
    private double lon;
    // 纬度
    private double lat;
    // 绑定的手机号
    private String phone;
    // 身份证照片
    private String businessCredentialsUp;
    // 营业执照照片
    private String bussinessLicencePhoto;
    // The code button's text, e.g. "59s" while counting down.
    private String extras;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Bindable
    public int getResult() {
        return result;
    }

    /**
     * The field is assigned before notifying because bound views call getResult when told of the
     * change. Reversing the two lines would make them show the previous value.
     */
    public void setResult(int result) {
        this.result = result;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.result);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    @Bindable
    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.businessName);
    }

    public String getBusinessSimpleName() {
        return businessSimpleName;
    }

    public void setBusinessSimpleName(String businessSimpleName) {
        this.businessSimpleName = businessSimpleName;
    }

    @Bindable
    public String getBusinessTel() {
        return businessTel;
    }

    /**
     * businessTel is the bindable contact number. A change here reaches its bound views at once,
     * unlike setPhone below.
     */
    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.businessTel);
    }

    @Bindable
    public String getBusinessIndustry() {
        return businessIndustry;
    }

    public void setBusinessIndustry(String businessIndustry) {
        this.businessIndustry = businessIndustry;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.businessIndustry);
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    @Bindable
    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.businessAddress);
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    /**
     * A double field starts at 0.0, so until setLon and setLat run, the location reads as 0,0
     * rather than as missing.
     */
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Stores the bound phone number without notifying.
     */
    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setBussinessLicencePhoto(String bussinessLicencePhoto) {
        this.bussinessLicencePhoto = bussinessLicencePhoto;
    }

    public String getExtras() {
        return extras;
    }

    /**
     * No notification is sent here. When the text changes each second of a countdown, for example
     * "59s" to "58s", bound views show it only once the screen binds again.
     */
    public void setExtras(String extras) {
        this.extras = extras;
    }
}
