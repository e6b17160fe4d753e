/*
 * Pairs a long timestamp with three TextView fields so that a countdown value and its views travel
 * together. Because it holds live Android views, any change to their text belongs on the UI
 * thread. The fields have package access, so classes in the same package can read and write them
 * without the accessors.
 */
package com.jaldelor.moumoulook.model.vo;

import android.widget.TextView;

/**
 * 倒计时
 */

public class CountdownBean {

   //时间戳
    long timeStamps;
    //时间显示
    TextView timeTt2v;


    TextView t5;

    TextView rt2;

    public long getTimeStamps() {
        return timeStamps;
    }

    public void setTimeStamps(long timeStamps) {
        this.timeStamps = timeStamps;
    }

    public TextView getT5() {
        return t5;
    }

    public void setT5(TextView t5) {
        this.t5 = t5;
    }

    public TextView getTimeTt2v() {
        return timeTt2v;
    }

    public void setTimeTt2v(TextView timeTt2v) {
        this.timeTt2v = timeTt2v;
    }

    public TextView getRt2() {
        return rt2;
    }

    public void setRt2(TextView rt2) {
        this.rt2 = rt2;
    }

}
