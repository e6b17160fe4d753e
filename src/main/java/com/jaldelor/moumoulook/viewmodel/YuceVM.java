package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 预测立得
 */

public class YuceVM extends BaseObservable implements Serializable {
    /**
     * Shares the name, and so the BR.redEnvelopeAmount id, with FdBeanVM, but here it is an int.
     */
    @Bindable
    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.redEnvelopeAmount);
    }

    int redEnvelopeAmount;
}
