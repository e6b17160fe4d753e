package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One entry of the friends' income detail, as the income lists send it: its name, its time and
 * its amount in cents.
 */
public class ImcomDetail implements Serializable {
    private String enventName;//收益名称
    private String createTime;//收益日期
    private int amout;

    public String getEnventName() {
        return enventName;
    }

    public void setEnventName(String enventName) {
        this.enventName = enventName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAmout() {
        return amout;
    }

    public void setAmout(int amout) {
        this.amout = amout;
    }
}
