package com.jaldelor.moumoulook.model.vo;

/**
 * The result of opening a lucky bag: the amount in cents, or the prize and its picture.
 */
public class ChaiBean extends BaseBean {
    private int awardAmount;
    private String prize;
    private String prizePic;

    public int getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(int awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getPrizePic() {
        return prizePic;
    }

    public void setPrizePic(String prizePic) {
        this.prizePic = prizePic;
    }
}
