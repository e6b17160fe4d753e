/*
 * Holds two totals, a double sendRedEnvelopeAmount and an int sendRedEnvelopeCount, each read and
 * written through a plain accessor pair.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 我的发布中做数据的统计（统计发了多少钱的红包，有多少个红包）
 */
public class StatisticsListMoney implements Serializable{

    /**
     * Neither total is derived from the other. Both are set independently and read 0 until set.
     */
    double sendRedEnvelopeAmount;
    int sendRedEnvelopeCount;

    public double getSendRedEnvelopeAmount() {
        return sendRedEnvelopeAmount;
    }

    public void setSendRedEnvelopeAmount(double sendRedEnvelopeAmount) {
        this.sendRedEnvelopeAmount = sendRedEnvelopeAmount;
    }

    public int getSendRedEnvelopeCount() {
        return sendRedEnvelopeCount;
    }

    public void setSendRedEnvelopeCount(int sendRedEnvelopeCount) {
        this.sendRedEnvelopeCount = sendRedEnvelopeCount;
    }
}
