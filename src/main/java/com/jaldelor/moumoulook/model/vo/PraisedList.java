/*
 * Observable holder for a list of PraisedUser entries and a count, kept as separate fields. Only
 * the count is bindable: setPraisedCount notifies data binding, while setPraisedList fires no
 * change event, so bound views follow changes to the count but not replacement of the list.
 */
package com.jaldelor.moumoulook.model.vo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class PraisedList extends BaseObservable {
    private List<PraisedUser> praisedList;
    private int praisedCount;
    public List<PraisedUser> getPraisedList() {
        return praisedList;
    }

    public void setPraisedList(List<PraisedUser> praisedList) {
        this.praisedList = praisedList;
    }

    @Bindable
    public int getPraisedCount() {
        return praisedCount;
    }

    public void setPraisedCount(int praisedCount) {
        this.praisedCount = praisedCount;
        // generated data-binding id of praisedCount
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.praisedCount);
    }
}
