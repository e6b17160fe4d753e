/*
 * Serializable treasure-box state with plain accessors: a countdown, a click marker, an award type
 * and value, and an upgrade flag.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The treasure box: seconds until it opens, its last award type and value.
 */
public class TreasureAwardHistory implements Serializable {
    /**
     * A long count of seconds; a caller showing it as a clock divides it, for example 3725 gives 1
     * h 2 min 5 s.
     */
    private long countDown;
    /**
     * Kept as a String, not a boolean, so callers compare it as text and must allow null.
     */
    private String isClick;
    private int type;
    private int value;
    private boolean upgrade;

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }
}
