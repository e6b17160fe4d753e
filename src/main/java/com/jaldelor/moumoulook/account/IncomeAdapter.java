package com.jaldelor.moumoulook.account;

import android.content.Context;

import com.jaldelor.moumoulook.entity.IncomeList;

import java.util.List;

/**
 * The list of earnings: the amount and the time.
 */
public class IncomeAdapter extends TwoLineAdapter<IncomeList> {

    public IncomeAdapter(Context context, List<IncomeList> list) {
        super(context, list);
    }

    public void setData(List<IncomeList> list) {
        this.list = list;
    }

    @Override
    protected String line1(IncomeList item) {
        return item.getMoney();
    }

    @Override
    protected String line2(IncomeList item) {
        return item.getTime();
    }
}
