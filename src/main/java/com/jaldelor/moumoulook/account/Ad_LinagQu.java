package com.jaldelor.moumoulook.account;

import android.content.Context;

import com.jaldelor.moumoulook.entity.LingQuEntity;

import java.util.List;

/**
 * The list of lucky-bag claims: who claimed, the amount and the time.
 */
public class Ad_LinagQu extends TwoLineAdapter<LingQuEntity> {

    public Ad_LinagQu(Context context, List<LingQuEntity> list) {
        super(context, list);
    }

    public void setData(List<LingQuEntity> list) {
        this.list = list;
    }

    @Override
    protected String line1(LingQuEntity item) {
        return item.getUserNickName() + "  " + item.getAmout();
    }

    @Override
    protected String line2(LingQuEntity item) {
        return item.getAwardTime();
    }
}
