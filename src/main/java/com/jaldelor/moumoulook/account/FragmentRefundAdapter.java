package com.jaldelor.moumoulook.account;

import android.content.Context;

import com.jaldelor.moumoulook.entity.FinancialEntity_Refund;

import java.util.List;

/**
 * The list of refunds: the title, the amount and the time.
 */
public class FragmentRefundAdapter extends TwoLineAdapter<FinancialEntity_Refund> {

    public FragmentRefundAdapter(Context context, List<FinancialEntity_Refund> list) {
        super(context, list);
    }

    public void setList(List<FinancialEntity_Refund> list) {
        this.list = list;
    }

    @Override
    protected String line1(FinancialEntity_Refund item) {
        return item.getTitle() + "  " + item.getPirce();
    }

    @Override
    protected String line2(FinancialEntity_Refund item) {
        return item.getTime();
    }
}
