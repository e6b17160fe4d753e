/*
 * Holds direct references to the views of the activity_update_work layout: a back row, a title,
 * twelve numbered rows and one extra text view. The layout declares no variables, so setVariable
 * refuses every id and executeBindings does nothing beyond clearing the dirty flags. Instances
 * come from inflate, which goes through DataBindingUtil or through bind, or from bind on an
 * existing view, where the root tag is checked before the constructor maps the views. Because the
 * constructor calls invalidateAll, a new binding always starts with a rebind pending.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class ActivityUpdateWorkBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id is given a slot in the mapBindings array, numbered in layout order from 1;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_work1, 3);
        sViewsWithIds.put(R.id.ll_work2, 4);
        sViewsWithIds.put(R.id.ll_work3, 5);
        sViewsWithIds.put(R.id.ll_work4, 6);
        sViewsWithIds.put(R.id.ll_work5, 7);
        // textView4 takes slot 8, so ll_work6 through ll_work12 sit one slot higher than their
        // number plus 2 would suggest (ll_work6 is 9, not 8).
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.ll_work6, 9);
        sViewsWithIds.put(R.id.ll_work7, 10);
        sViewsWithIds.put(R.id.ll_work8, 11);
        sViewsWithIds.put(R.id.ll_work9, 12);
        sViewsWithIds.put(R.id.ll_work10, 13);
        sViewsWithIds.put(R.id.ll_work11, 14);
        sViewsWithIds.put(R.id.ll_work12, 15);
    }
    /**
     * Starts at -1L with all bits set, so the binding reads as pending until executeBindings first
     * clears it; only bit 0 is used, for full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llWork1;
    public final android.widget.LinearLayout llWork10;
    public final android.widget.LinearLayout llWork11;
    public final android.widget.LinearLayout llWork12;
    public final android.widget.LinearLayout llWork2;
    public final android.widget.LinearLayout llWork3;
    public final android.widget.LinearLayout llWork4;
    public final android.widget.LinearLayout llWork5;
    public final android.widget.LinearLayout llWork6;
    public final android.widget.LinearLayout llWork7;
    public final android.widget.LinearLayout llWork8;
    public final android.widget.LinearLayout llWork9;

    @Override
    protected void executeBindings() {
        // With no bound expressions, this only copies and clears the flags under the lock;
        // clearing them is what lets hasPendingBindings turn false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0 and asks for a rebind, which will run
                // executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every variable id, as this layout has nothing to set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so no field
        // change ever affects this binding.
        switch (localFieldId) {
        }
        return false;
    }

    private final android.widget.LinearLayout mboundView0;
    public final TextView textView4;
    public final TextView tvTitle;

    public ActivityUpdateWorkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields.
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 plus the fifteen ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[1];
        // Fields are assigned in name order, not slot order; each index must match the slot put in
        // sViewsWithIds for that id, or the cast picks up the wrong view.
        this.llWork1 = (android.widget.LinearLayout) bindings[3];
        this.llWork10 = (android.widget.LinearLayout) bindings[13];
        this.llWork11 = (android.widget.LinearLayout) bindings[14];
        this.llWork12 = (android.widget.LinearLayout) bindings[15];
        this.llWork2 = (android.widget.LinearLayout) bindings[4];
        this.llWork3 = (android.widget.LinearLayout) bindings[5];
        this.llWork4 = (android.widget.LinearLayout) bindings[6];
        this.llWork5 = (android.widget.LinearLayout) bindings[7];
        // Slot 9, because slot 8 belongs to textView4.
        this.llWork6 = (android.widget.LinearLayout) bindings[9];
        this.llWork7 = (android.widget.LinearLayout) bindings[10];
        this.llWork8 = (android.widget.LinearLayout) bindings[11];
        this.llWork9 = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.textView4 = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityUpdateWorkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateWorkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return (ActivityUpdateWorkBinding)android.databinding.DataBindingUtil.<ActivityUpdateWorkBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_update_work, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdateWorkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateWorkBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_update_work, null, false), bindingComponent);
    }


    public static ActivityUpdateWorkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateWorkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; a null or different tag
        // throws, naming the tag found.
        if (!"layout/activity_update_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateWorkBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
flag mapping end*/

}
