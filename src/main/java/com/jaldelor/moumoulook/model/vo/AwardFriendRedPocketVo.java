package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One award taken from a friend's lucky bag. type 0 marks a heading row (its date holds the heading
 * text), type 1 an award. awardAmount is the amount in yuan as text.
 */
public class AwardFriendRedPocketVo implements Serializable {
    private String awardAmount;
    private String date;
    private String nickName;
    private String time;
    private int type;

    public AwardFriendRedPocketVo() {
    }

    public AwardFriendRedPocketVo(String date, int type) {
        this.date = date;
        this.type = type;
    }

    /**
     * The amount with two decimals, e.g. "1.5" gives "1.50"; a null or unreadable amount is given
     * back unchanged.
     */
    public String getAwardAmountVM() {
        if (awardAmount == null) {
            return null;
        }
        try {
            return new BigDecimal(awardAmount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return awardAmount;
        }
    }

    public String getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
