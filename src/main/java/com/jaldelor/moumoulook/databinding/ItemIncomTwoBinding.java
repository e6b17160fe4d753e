/*
 * Shows one IncomeItem as a date text and an amount text, both refreshed only when a rebind runs.
 * setItemIncom stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * clears the flags under the lock. If either bit was set, it rebuilds both strings from the
 * current item and writes them. Instances come from the inflate and bind factories, with bind
 * checking the root tag first.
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
import com.jaldelor.moumoulook.model.vo.IncomeItem;

/**
 * Binds item_incom_two. The itemIncom variable fills incomeDate and amount / 100.0.
 */
public class ItemIncomTwoBinding extends ViewDataBinding {

    /**
     * Null tables mean mapBindings places the two text views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root and 1 and 2 are tagged binding_K.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private IncomeItem mItemIncom;
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemIncomTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array is indexed by slot, with slot 0 as the root. Each tag is cleared once its view
        // is stored, and invalidateAll queues the first bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.itemIncom is accepted; any other id returns false and the stored item stays as
        // it was.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemIncom :
                setItemIncom((IncomeItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Not observed: a changed itemIncom shows after the next setItemIncom.
     */
    public void setItemIncom(IncomeItem itemIncom) {
        // The reference is kept as given. Null is accepted and leaves both strings null on the
        // next pass.
        this.mItemIncom = itemIncom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemIncom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super constructor was given a count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass asks for
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIncomIncomeDate = null;
        String itemIncomAmount = null;
        IncomeItem itemIncom = mItemIncom;

        // Example: amount 250 gives String.valueOf(2.5), which is "2.5", and amount 500 gives
        // "5.0". Unlike item_imcomdetail, no unit is appended.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemIncom != null) {
                // read itemIncom.incomeDate
                itemIncomIncomeDate = itemIncom.getIncomeDate();
                // read itemIncom.amount / 100.0
                itemIncomAmount = String.valueOf(itemIncom.getAmount() / 100.0);
            }
        }
        // Both views are written under the same check because both come from the single variable.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemIncomIncomeDate);
            TextViewBindingAdapter.setText(this.mboundView2, itemIncomAmount);
        }
    }

    public static ItemIncomTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates item_incom_two and builds this
        // binding, attaching it to root when asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncomTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIncomTwoBinding>inflate(inflater, R.layout.item_incom_two, root, attachToRoot, bindingComponent);
    }
    public static ItemIncomTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncomTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_incom_two, null, false), bindingComponent);
    }
    public static ItemIncomTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncomTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root carrying any other tag, or none, throws before the constructor runs.
        if (!"layout/item_incom_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomTwoBinding(bindingComponent, view);
    }
}
