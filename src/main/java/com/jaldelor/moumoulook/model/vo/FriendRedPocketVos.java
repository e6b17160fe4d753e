/*
 * Describes one friend red-packet entry: an advert id, an amount, an award state and a countdown
 * value, each stored and returned unchanged.
 */
package com.jaldelor.moumoulook.model.vo;

public class FriendRedPocketVos {
    private long advertId;
    private int amount;
    /**
     * awardState is a bare int; no values are given meaning or checked here.
     */
    private int awardState;
    /**
     * countDown is set directly and nothing here decrements it, so it keeps the set value until it
     * is set again.
     */
    private long countDown;

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAwardState() {
        return awardState;
    }

    public void setAwardState(int awardState) {
        this.awardState = awardState;
    }

}
