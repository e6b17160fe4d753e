/*
 * Holds one ImcomDetail and writes three of its values into the public name, time and price views
 * when a rebind runs. setItemIncomDetail stores the object and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the lock and, if either bit was set,
 * recomputes and writes all three strings together. Instances are built through the inflate and
 * bind factories, which check the root tag before the constructor casts the tagged views.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ImcomDetail;

/**
 * Binds one row of item_imcomdetail: the entry's name, its time and its amount (cents, shown in
 * yuan followed by "元").
 */
public class ItemImcomdetailBinding extends ViewDataBinding {

    /**
     * With both tables null, the three text views are found by their binding tags, which the
     * constructor clears after reading them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 to 3 are tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Public so callers can reach the views directly, but any text put in them is overwritten on
     * every pass where the mask 0x3 matches.
     */
    public final TextView name;
    public final TextView time;
    public final TextView price;
    // variables
    private ImcomDetail mItemIncomDetail;
    /**
     * -1 keeps every bit set, so a bind counts as pending before invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemImcomdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 3 are the name, time and price views; a view of
        // another type makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.itemIncomDetail is accepted. Any other id returns false and leaves the current
        // entry in place.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemIncomDetail: // itemIncomDetail
                setItemIncomDetail((ImcomDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemIncomDetail(@Nullable ImcomDetail ItemIncomDetail) {
        // Null is accepted and leaves all three strings unset on the next pass. Later edits to the
        // same object show only after this setter or invalidateAll runs again.
        this.mItemIncomDetail = ItemIncomDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemIncomDetail);
        super.requestRebind();
    }

    @Nullable
    public ImcomDetail getItemIncomDetail() {
        // Returns the same reference last passed to the setter, or null if none was set.
        return mItemIncomDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the entry is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIncomDetailEnventName = null;
        String itemIncomDetailCreateTime = null;
        String itemIncomDetailAmoutYuan = null;
        ImcomDetail itemIncomDetail = mItemIncomDetail;

        // Both bits lead to the same work, because all three views depend on the one variable, so
        // there is no per-view mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry the texts become null.
                if (itemIncomDetail != null) {
                    // read itemIncomDetail.enventName
                    itemIncomDetailEnventName = itemIncomDetail.getEnventName();
                    // read itemIncomDetail.createTime
                    itemIncomDetailCreateTime = itemIncomDetail.getCreateTime();
                    // read (itemIncomDetail.amout / 100.0) + "元"
                    itemIncomDetailAmoutYuan = (itemIncomDetail.getAmout() / 100.0) + "元";
                }
        }
        // Example: an amout of 1250 gives 1250 / 100.0 = 12.5, so price shows 12.5 with the
        // suffix, and 1000 shows 10.0. The double divisor keeps the fraction, where integer
        // division would give 12.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemIncomDetailEnventName);
            TextViewBindingAdapter.setText(this.time, itemIncomDetailCreateTime);
            TextViewBindingAdapter.setText(this.price, itemIncomDetailAmoutYuan);
        }
    }

    public static ItemImcomdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates item_imcomdetail and builds this
        // binding, attaching it to root when asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImcomdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImcomdetailBinding>inflate(inflater, R.layout.item_imcomdetail, root, attachToRoot, bindingComponent);
    }
    public static ItemImcomdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImcomdetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.item_imcomdetail, null, false), bindingComponent);
    }
    public static ItemImcomdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImcomdetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from a different layout throws here before any cast in the constructor can fail.
        if (!"layout/item_imcomdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImcomdetailBinding(bindingComponent, view);
    }
}
