/*
 * Serializable record of a certified business: full and short names, industry, phone, photo
 * fields, an address split into province, city, area and detail beside a single business address,
 * and its certification type, label, state, id and owning user id. Every member is a plain
 * accessor that neither validates nor derives values, so fields left unset read as null or 0.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The business record of a certification.
 */
public class ShowInfos implements Serializable {
    private String area;
    private String businessAbbreviation;
    /**
     * Stored next to province, city, area and detailAddress. Nothing here keeps the two forms in
     * step, so setting one does not update the other.
     */
    private String businessAddress;
    /**
     * The credential and licence photo fields are plain Strings; this class neither loads nor
     * checks them.
     */
    private String businessCredentialsUp;
    private String businessFullName;
    private String businessIndustry;
    private String businessTel;
    private String bussinessLicencePhoto;
    /**
     * certificationType, label and state are ints that default to 0. Their meanings come from the
     * code that reads them, so 0 cannot be told apart from a missing value.
     */
    private int certificationType;
    private String city;
    private String detailAddress;
    /**
     * The record id is a String while userId is a long, so the two are compared in different ways.
     */
    private String id;
    private int label;
    private String province;
    private int state;
    private long userId;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusinessAbbreviation() {
        return businessAbbreviation;
    }

    public void setBusinessAbbreviation(String businessAbbreviation) {
        this.businessAbbreviation = businessAbbreviation;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessCredentialsUp() {
        return businessCredentialsUp;
    }

    public void setBusinessCredentialsUp(String businessCredentialsUp) {
        this.businessCredentialsUp = businessCredentialsUp;
    }

    public String getBusinessFullName() {
        return businessFullName;
    }

    public void setBusinessFullName(String businessFullName) {
        this.businessFullName = businessFullName;
    }

    public String getBusinessIndustry() {
        return businessIndustry;
    }

    public void setBusinessIndustry(String businessIndustry) {
        this.businessIndustry = businessIndustry;
    }

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
    }

    public String getBussinessLicencePhoto() {
        return bussinessLicencePhoto;
    }

    public void setBussinessLicencePhoto(String bussinessLicencePhoto) {
        this.bussinessLicencePhoto = bussinessLicencePhoto;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
