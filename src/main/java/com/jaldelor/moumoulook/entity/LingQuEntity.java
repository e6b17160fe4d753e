/*
 * Serializable record of one claim: an int ADID plus three strings, each with accessors that store
 * the value as given.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * One claim in the claim records.
 */
public class LingQuEntity implements Serializable {
    /**
     * A primitive int, so an unset value reads zero, never null.
     */
    private int ADID;
    /**
     * The amount stays a string, so it is shown as received and is never rounded or converted
     * here.
     */
    private String amout;
    private String awardTime;
    private String userNickName;

    public int getADID() {
        return ADID;
    }

    public void setADID(int ADID) {
        this.ADID = ADID;
    }

    public String getAmout() {
        return amout;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    public String getAwardTime() {
        return awardTime;
    }

    public void setAwardTime(String awardTime) {
        this.awardTime = awardTime;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
