/*
 * Gives typed access to the views of the user-page layout, for a screen that binds no variables. A
 * static table maps each view id to a slot in the array that mapBindings fills. The constructor
 * casts those slots into fields, tags the root and calls invalidateAll. Some inflate overloads go
 * through DataBindingUtil; the others inflate the layout themselves and pass the view to bind,
 * which checks the root tag before constructing. The dirty-flag word only records whether a rebind
 * is pending, and executeBindings clears it without writing to any view.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jaldelor.moumoulook.R;

public class ActivityAcUserPageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must match the index cast in the constructor. Slot 0 is the root
     * layout, which has no id in this table, so ten ids plus the root give the eleven slots passed
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
        sViewsWithIds.put(R.id.toolbar3, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.ll_goto, 4);
        sViewsWithIds.put(R.id.tv_history, 5);
        sViewsWithIds.put(R.id.tv_business_title, 6);
        sViewsWithIds.put(R.id.ll_call, 7);
        sViewsWithIds.put(R.id.ll_location, 8);
        sViewsWithIds.put(R.id.ll_home_get, 9);
        sViewsWithIds.put(R.id.ll_chat, 10);
    }
    // views
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llCall;
    public final android.widget.LinearLayout llChat;
    public final android.widget.LinearLayout llGoto;
    public final android.widget.RelativeLayout llHomeGet;
    public final android.widget.LinearLayout llLocation;
    /**
     * The root LinearLayout from slot 0 stays private because the table gives it no id; its tag is
     * cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar3;
    public final android.widget.TextView tvBusinessTitle;
    public final android.widget.TextView tvHistory;
    public final com.jaldelor.moumoulook.view.widget.ScrollWebView web;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third super argument is the number of observable fields this binding registers; with 0,
     * nothing ever reaches onFieldChange.
     */
    public ActivityAcUserPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[3];
        this.llCall = (android.widget.LinearLayout) bindings[7];
        this.llChat = (android.widget.LinearLayout) bindings[10];
        this.llGoto = (android.widget.LinearLayout) bindings[4];
        this.llHomeGet = (android.widget.RelativeLayout) bindings[9];
        this.llLocation = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout marker tag on the root; setRootTag below then associates the root
        // view with this binding instead.
        this.mboundView0.setTag(null);
        this.toolbar3 = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvBusinessTitle = (android.widget.TextView) bindings[6];
        this.tvHistory = (android.widget.TextView) bindings[5];
        this.web = (com.jaldelor.moumoulook.view.widget.ScrollWebView) bindings[1];
        setRootTag(root);
        // Leaves bit 0x1 set and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the single flag 0x1 from the mapping below replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains; only executeBindings resets the word to 0.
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
     * No variables are declared for this layout, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAcUserPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout resource and returns the binding for it; root may be
     * null when attachToRoot is false.
     */
    public static ActivityAcUserPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAcUserPageBinding)android.databinding.DataBindingUtil.<ActivityAcUserPageBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac__user__page, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcUserPageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcUserPageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a parent are not applied, then hands
        // the view to bind for the tag check.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac__user__page, null, false), bindingComponent);
    }
    public static ActivityAcUserPageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcUserPageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag, or no tag at all (null fails equals), throws, and the
        // message shows the tag actually found.
        if (!"layout/activity_ac__user__page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcUserPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
