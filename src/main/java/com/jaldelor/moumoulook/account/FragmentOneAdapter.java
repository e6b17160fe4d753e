package com.jaldelor.moumoulook.account;

import android.content.Context;

import com.jaldelor.moumoulook.entity.FinancialEntity_One;

import java.util.List;

/**
 * The list of withdrawals: the amount, the time and the status.
 */
public class FragmentOneAdapter extends TwoLineAdapter<FinancialEntity_One> {

    public FragmentOneAdapter(Context context, List<FinancialEntity_One> list) {
        super(context, list);
    }

    public void setData(List<FinancialEntity_One> list) {
        this.list = list;
    }

    @Override
    protected String line1(FinancialEntity_One item) {
        return item.getModeOne() + item.getMoney();
    }

    @Override
    protected String line2(FinancialEntity_One item) {
        return item.getDate() + "  " + item.getState();
    }
}
