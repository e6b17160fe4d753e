/*
 * Pairs an advert id and an advert name with a second count stored as a long.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * Shares its simple name with java.util.Timer, so a file that imports both must qualify one of
 * them.
 */
public class Timer {
    private long advertId;
    private long secondNum;
    private String advertName;

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public long getSecondNum() {
        return secondNum;
    }

    public void setSecondNum(long secondNum) {
        this.secondNum = secondNum;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }
}
