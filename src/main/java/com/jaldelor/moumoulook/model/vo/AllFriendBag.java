/*
 * Serializable bundle of one FriendRedPocketVos, a list of AwardFriendRedPocketVo and a double
 * cash balance, each set and read through plain accessors that store values as given.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A friend's lucky bag with the awards taken from it and the taker's cash balance.
 */
public class AllFriendBag implements Serializable {
    /**
     * Null until set; for the whole object to serialize, the list's element type and
     * FriendRedPocketVos must be serializable too.
     */
    private List<AwardFriendRedPocketVo> awardFriendRedPocketVos;
    /**
     * A double, so the balance can carry binary rounding and should be formatted before it is
     * shown.
     */
    private double cashBalance;
    private FriendRedPocketVos friendRedPocketVo;

    public List<AwardFriendRedPocketVo> getAwardFriendRedPocketVos() {
        return awardFriendRedPocketVos;
    }

    public void setAwardFriendRedPocketVos(List<AwardFriendRedPocketVo> awardFriendRedPocketVos) {
        this.awardFriendRedPocketVos = awardFriendRedPocketVos;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public FriendRedPocketVos getFriendRedPocketVo() {
        return friendRedPocketVo;
    }

    public void setFriendRedPocketVo(FriendRedPocketVos friendRedPocketVo) {
        this.friendRedPocketVo = friendRedPocketVo;
    }
}
