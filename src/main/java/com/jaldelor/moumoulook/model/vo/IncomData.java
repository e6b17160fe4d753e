/*
 * Holds a list of IncomeItem sums together with an int count; the count is a separate field, set
 * on its own and never worked out from the list.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class IncomData {
    private List<IncomeItem> userIncomeSums;
    private int incomeCount;

    public List<IncomeItem> getUserIncomeSums() {
        return userIncomeSums;
    }

    public void setUserIncomeSums(List<IncomeItem> userIncomeSums) {
        this.userIncomeSums = userIncomeSums;
    }

    public int getIncomeCount() {
        return incomeCount;
    }

    public void setIncomeCount(int incomeCount) {
        this.incomeCount = incomeCount;
    }
}
