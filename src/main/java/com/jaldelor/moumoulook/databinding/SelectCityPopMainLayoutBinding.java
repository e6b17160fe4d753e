/*
 * Binds the select_city_pop_main_layout layout by looking up its root LinearLayout, two TextViews
 * and three WheelView widgets once through mapBindings and exposing them as fields. The layout
 * declares no variables, so setVariable and onFieldChange always return false, and executeBindings
 * only clears the dirty flags. Instances come from the inflate overloads, which either go through
 * DataBindingUtil or inflate the layout and pass it to bind. bind refuses any view whose tag does
 * not match the expected layout tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class SelectCityPopMainLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
     * sized 6 to cover slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancle, 1);
        sViewsWithIds.put(R.id.sure, 2);
        sViewsWithIds.put(R.id.province, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.district, 5);
    }
    // views
    public final com.jaldelor.moumoulook.view.widget.city.WheelView city;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView district;
    private final android.widget.LinearLayout mboundView0;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView province;

    public SelectCityPopMainLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects all six views in one pass over the tree. The casts below rely on the slot
        // numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.TextView) bindings[1];
        this.city = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[4];
        this.district = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checks on this view; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        this.province = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[3];
        this.sure = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which here only resets the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit, because the layout binds no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the bit set by invalidateAll has not yet been cleared by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
            // invalidation is not lost. Nothing is bound with the value read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public final TextView cancle;

    public final TextView sure;


    public static SelectCityPopMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCityPopMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<SelectCityPopMainLayoutBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.select_city_pop_main_layout, root, attachToRoot, bindingComponent);
    }
    public static SelectCityPopMainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCityPopMainLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, and the tag check in bind still
        // runs on it.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.select_city_pop_main_layout, null, false), bindingComponent);
    }
    public static SelectCityPopMainLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCityPopMainLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not inflated from this layout, including one whose
        // tag is null.
        if (!"layout/select_city_pop_main_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityPopMainLayoutBinding(bindingComponent, view);
    }
}
