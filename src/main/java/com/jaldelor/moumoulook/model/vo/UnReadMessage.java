/*
 * Pairs an avatar string with an integer count, which is 0 until set.
 */
package com.jaldelor.moumoulook.model.vo;

public class UnReadMessage {
    private String unReadAvatar;

    public String getUnReadAvatar() {
        return unReadAvatar;
    }

    public void setUnReadAvatar(String unReadAvatar) {
        this.unReadAvatar = unReadAvatar;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Declared after its accessors, which has no effect on how they read or write it.
     */
    private int number;
}
