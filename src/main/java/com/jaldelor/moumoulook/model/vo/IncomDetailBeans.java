/*
 * Groups a list of ImcomDetail entries under a single date string. Both values are kept exactly as
 * set, and nothing here parses or checks the date.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class IncomDetailBeans {
    private String date;//2018-07
    private List<ImcomDetail> userIncome;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ImcomDetail> getUserIncome() {
        return userIncome;
    }

    public void setUserIncome(List<ImcomDetail> userIncome) {
        this.userIncome = userIncome;
    }
}
