/*
 * Extends BaseBean with a ShowInfos business record and a phone string, both behind plain
 * accessors; either reads null when never set.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * My certification: the business record and the phone.
 */
public class ShowInfo extends BaseBean {
    private ShowInfos business;
    private String phone;

    public ShowInfos getBusiness() {
        return business;
    }

    public void setBusiness(ShowInfos business) {
        this.business = business;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
