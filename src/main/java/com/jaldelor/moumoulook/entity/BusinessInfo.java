/*
 * Serializable holder for a merchant's certification record: nine text fields and an int state,
 * each read and written through plain accessors that store values as given, without trimming or
 * validation. Because it is Serializable, a whole record can be handed from one screen to another
 * as an Intent extra, and every field travels with it.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * A merchant's certification details.
 */
public class BusinessInfo implements Serializable {
    /**
     * businessAddress and detailAddress are separate fields, and neither setter touches the other,
     * so a caller that changes one must set the other itself.
     */
    private String businessAddress;
    /**
     * The three credential fields are plain strings; the class never checks that one is set before
     * another.
     */
    private String businessCredentialsFace;
    private String businessIndustry;
    private String businessName;
    private String businessSite;
    /**
     * Stored as text, so leading zeros and a leading plus sign survive, which an int would drop.
     */
    private String businessTel;
    private String businssCredentialsDown;
    private String businssCredentialsUp;
    private String detailAddress;
    /**
     * A primitive int, so it reads zero until setState is called; no code here gives meaning to
     * its values.
     */
    private int state;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessCredentialsFace() {
        return businessCredentialsFace;
    }

    public void setBusinessCredentialsFace(String businessCredentialsFace) {
        this.businessCredentialsFace = businessCredentialsFace;
    }

    public String getBusinessIndustry() {
        return businessIndustry;
    }

    public void setBusinessIndustry(String businessIndustry) {
        this.businessIndustry = businessIndustry;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessSite() {
        return businessSite;
    }

    public void setBusinessSite(String businessSite) {
        this.businessSite = businessSite;
    }

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
    }

    public String getBusinssCredentialsDown() {
        return businssCredentialsDown;
    }

    public void setBusinssCredentialsDown(String businssCredentialsDown) {
        this.businssCredentialsDown = businssCredentialsDown;
    }

    public String getBusinssCredentialsUp() {
        return businssCredentialsUp;
    }

    public void setBusinssCredentialsUp(String businssCredentialsUp) {
        this.businssCredentialsUp = businssCredentialsUp;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
