/*
 * Serializable holder of three text fields (a promotion's description, image address and title)
 * with plain getters and setters and no checks.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One promotion on a business home page.
 */
public class PromotionBean implements Serializable {
    private String actionDesc;
    /**
     * Kept as a String; nothing here checks that it is a valid address, and an unset value is
     * null.
     */
    private String actionImageUrl;
    private String actionTitle;

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getActionImageUrl() {
        return actionImageUrl;
    }

    public void setActionImageUrl(String actionImageUrl) {
        this.actionImageUrl = actionImageUrl;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }
}
