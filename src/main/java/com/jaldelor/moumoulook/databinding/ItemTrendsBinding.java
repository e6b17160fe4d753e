/*
 * Binds one trends row to an AwardFriendRedPocketVo: its nickname, award amount, date and time go
 * into four text views, while getInfo and tv1 are only found by id. setData raises dirty bit 1 and
 * invalidateAll sets the flags to 2, and each requests a rebind. executeBindings takes and clears
 * the flags under the lock and, if either bit is set, reads all four values and writes them
 * together. The value object is not observed, so edits made to it after setData show only after
 * another setData or invalidateAll.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AwardFriendRedPocketVo;

public class ItemTrendsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds only getInfo at slot 5 and tv1 at slot 6. Slots 0 to 4, the root and the four bound
     * texts, are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout getInfo;
    private AwardFriendRedPocketVo mData;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    /**
     * The constructor's invalidateAll overwrites -1 with 2, so the first pass runs even before
     * setData and writes null into every text.
     */
    private long mDirtyFlags = -1;
    public final TextView money;
    public final TextView otherName;
    public final TextView tv1;
    public final TextView tv2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.getInfo, 5);
        sViewsWithIds.put(R.id.tv1, 6);
    }

    public ItemTrendsBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0);
        // Seven slots, whose order fixes where each value lands. For example, slot 1 is otherName
        // for the nickname, slot 2 money for the amount, slot 3 tv2 for the date and slot 4
        // mboundView4 for the time.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.getInfo = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.money = (TextView) bindings[2];
        this.money.setTag(null);
        this.otherName = (TextView) bindings[1];
        this.otherName.setTag(null);
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[3];
        this.tv2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.data must match the id passed to notifyPropertyChanged in setData.
            case BR.data:
                setData((AwardFriendRedPocketVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(AwardFriendRedPocketVo Data) {
        // Stored outside the lock, which guards only the flag word that executeBindings reads and
        // clears.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public AwardFriendRedPocketVo getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String DataNickName;
        String DataGetAwardAmountDa;
        String DataDate;
        String DataTime;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing before the views are written lets a setData during this pass mark bit 1
            // again for a later pass.
            this.mDirtyFlags = 0;
        }
        AwardFriendRedPocketVo Data = this.mData;
        // With a null Data, each getter is skipped and all four texts are set to null, so the row
        // is blanked rather than left showing the previous item.
        if ((dirtyFlags & 3) != 0) {
            if (Data != null) {
                DataNickName = Data.getNickName();
            } else {
                DataNickName = null;
            }
            if (Data != null) {
                DataGetAwardAmountDa = Data.getAwardAmount();
            } else {
                DataGetAwardAmountDa = null;
            }
            if (Data != null) {
                DataDate = Data.getDate();
            } else {
                DataDate = null;
            }
            if (Data != null) {
                DataTime = Data.getTime();
            } else {
                DataTime = null;
            }
        } else {
            DataDate = null;
            DataNickName = null;
            DataGetAwardAmountDa = null;
            DataTime = null;
        }
        // All four texts share mask 3, so any change rewrites every one of them. A single field
        // cannot be refreshed on its own.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, DataTime);
            TextViewBindingAdapter.setText(this.money, DataGetAwardAmountDa);
            TextViewBindingAdapter.setText(this.otherName, DataNickName);
            TextViewBindingAdapter.setText(this.tv2, DataDate);
        }
    }

    public static ItemTrendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTrendsBinding) DataBindingUtil.inflate(inflater, R.layout.item_trends, root, attachToRoot, bindingComponent);
    }

    public static ItemTrendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_trends, null, false), bindingComponent);
    }

    public static ItemTrendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the item_trends layout root is wrapped. Others, including untagged
        // views, raise RuntimeException.
        if ("layout/item_trends_0".equals(view.getTag())) {
            return new ItemTrendsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
