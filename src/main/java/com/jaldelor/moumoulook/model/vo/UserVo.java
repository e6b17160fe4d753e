/*
 * Holds a single integer certification type code, 0 by default, with a plain getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

public class UserVo {
    private int certificationType;

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }
}
