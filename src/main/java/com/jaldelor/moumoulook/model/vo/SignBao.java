/*
 * Extends BaseBean with two nested records, the sign-in history and the treasure-box history. Each
 * is reached through a plain accessor and is null until set, so readers check both before use.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * The sign-in and treasure-box state of the daily tasks.
 */
public class SignBao extends BaseBean {
    private SignHistory signHistory;
    private TreasureAwardHistory treasureAwardHistory;

    public SignHistory getSignHistory() {
        return signHistory;
    }

    public void setSignHistory(SignHistory signHistory) {
        this.signHistory = signHistory;
    }

    public TreasureAwardHistory getTreasureAwardHistory() {
        return treasureAwardHistory;
    }

    public void setTreasureAwardHistory(TreasureAwardHistory treasureAwardHistory) {
        this.treasureAwardHistory = treasureAwardHistory;
    }
}
