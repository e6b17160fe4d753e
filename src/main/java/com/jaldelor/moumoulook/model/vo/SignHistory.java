/*
 * Serializable sign-in record with plain accessors: count and status are ints, type and value
 * Strings, and upgrade a boolean.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * Sign-in: count of days signed, the "-"-joined award types and values, status of today.
 */
public class SignHistory implements Serializable {
    private int count;
    private int status;
    /**
     * Splitting on "-" turns, for example, "1-2-3" into three entries; type and value are split
     * separately by the caller, not here.
     */
    private String type;
    private String value;
    /**
     * A primitive boolean, so an unset flag reads false.
     */
    private boolean upgrade;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }
}
