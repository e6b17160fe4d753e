/*
 * Gives typed access to the views of the activity_update_married layout: a back row, a title text
 * and three rows, none bound to data. The constructor maps 6 slots into the public fields, and
 * invalidateAll leaves one flag set until executeBindings clears it. setVariable and onFieldChange
 * always return false.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

public class ActivityUpdateMarriedBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: back 1, title 2, rows at 3 to 5, with the root at 0.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_back, 1);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_title, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_married1, 3);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_married2, 4);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_married3, 5);
    }
    // views
    public final android.widget.LinearLayout llBack;
    /**
     * llMarriedN reads slot N+2, so llMarried3 is slot 5.
     */
    public final android.widget.LinearLayout llMarried1;
    public final android.widget.LinearLayout llMarried2;
    public final android.widget.LinearLayout llMarried3;
    /**
     * Unnamed root LinearLayout at slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;

    public ActivityUpdateMarriedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps slots 0 to 5; the super call above reserved no observable slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llMarried1 = (android.widget.LinearLayout) bindings[3];
        this.llMarried2 = (android.widget.LinearLayout) bindings[4];
        this.llMarried3 = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings is true until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is refused, as the layout declares no variables.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without registered observers, no local id ever matches.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all the pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUpdateMarriedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateMarriedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Parent-aware inflation through DataBindingUtil, cast to this type.
        return (ActivityUpdateMarriedBinding) android.databinding.DataBindingUtil.inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_update_married, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateMarriedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateMarriedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation, then bind checks the tag.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_update_married, null, false), bindingComponent);
    }
    public static ActivityUpdateMarriedBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateMarriedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for activity_update_married, untagged ones included, raises a
        // RuntimeException.
        if (!"layout/activity_update_married_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateMarriedBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
