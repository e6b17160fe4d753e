/*
 * Serializable refund row with three strings: the amount and the time are kept as text exactly as
 * set, so any parsing, formatting or arithmetic is left to the code that shows them.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * One refund in the transaction records.
 */
public class FinancialEntity_Refund implements Serializable {
    private String pirce;
    /**
     * A string, not a date type, so sorting by it compares text.
     */
    private String time;
    private String title;

    public String getPirce() {
        return pirce;
    }

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
