/*
 * Binds a one-line trends header: only the date of an AwardFriendRedPocketVo reaches its single
 * text view, and nothing else in the object is read. setData raises dirty bit 1 and invalidateAll
 * sets the flags to 2, and each requests a rebind. executeBindings clears the flags under the lock
 * and writes the date when either bit was set. No view is looked up by id, so the binding holds
 * only the root and that text view.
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

public class ItemTrendsYearBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is found by id. mapBindings locates both views through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private AwardFriendRedPocketVo mData;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * The constructor's invalidateAll replaces -1 with 2, so the first pass writes the date text
     * even if setData is never called, giving null text.
     */
    private long mDirtyFlags = -1;

    public ItemTrendsYearBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields. Changes inside the value object are not seen until setData
        // or invalidateAll runs again.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout and 1 the date text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Plain field write. Only the flag update is locked, because executeBindings reads and
        // clears the flags under the same monitor.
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
        String DataDate;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset before writing the view, so a setData that arrives during this pass marks bit
            // 1 again and causes another pass.
            this.mDirtyFlags = 0;
        }
        AwardFriendRedPocketVo Data = this.mData;
        // With flags at 2 from invalidateAll and Data never set, 2 & 3 = 2, so setText receives
        // null and the header is shown empty.
        if ((dirtyFlags & 3) != 0) {
            if (Data != null) {
                DataDate = Data.getDate();
            } else {
                DataDate = null;
            }
        } else {
            DataDate = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, DataDate);
        }
    }

    public static ItemTrendsYearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendsYearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTrendsYearBinding) DataBindingUtil.inflate(inflater, R.layout.item_trends_year, root, attachToRoot, bindingComponent);
    }

    public static ItemTrendsYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendsYearBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view through bind, which checks the layout
        // tag.
        return bind(inflater.inflate(R.layout.item_trends_year, null, false), bindingComponent);
    }

    public static ItemTrendsYearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendsYearBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the item_trends_year layout root. Any other tag raises
        // RuntimeException naming the tag it found.
        if ("layout/item_trends_year_0".equals(view.getTag())) {
            return new ItemTrendsYearBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
