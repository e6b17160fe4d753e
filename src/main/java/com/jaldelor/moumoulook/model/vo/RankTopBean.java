/*
 * Holds one ranking row: an avatar, a rank number, an int amount sum and a nickname, each with a
 * plain getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**排行榜首位数据*/
public class RankTopBean implements Serializable {
        private String userAvatar;//"userAvatar"
        /**
         * topNum is kept as a string, so ordering rows by it compares text, and "10" comes before
         * "9".
         */
        private String topNum;//"topNum"
        /**
         * amountSum is an int that reads 0 until it is set.
         */
        private int amountSum;//"amountSum"  个数
        private String userNickName;//"userNickName"//昵称

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTopNum() {
        return topNum;
    }

    public void setTopNum(String topNum) {
        this.topNum = topNum;
    }

    public int getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(int amountSum) {
        this.amountSum = amountSum;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
