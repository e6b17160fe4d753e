/*
 * Holds direct references to the views of the activity_update_sex layout and tracks in a
 * dirty-flag bitmask whether a rebind is pending. An instance comes either from inflate, which
 * hands the layout to DataBindingUtil or inflates it and passes the result to bind, or from bind
 * on an existing view; bind checks the root tag before the constructor maps the views. The
 * constructor ends with invalidateAll, so every new instance starts with a rebind pending. The
 * titleBean variable is accepted but no view reads it, so executeBindings only clears the flags.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityUpdateSexBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; slot 0 is
     * the root, which the constructor reads as mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_nan, 3);
        sViewsWithIds.put(R.id.ll_nv, 4);
    }
    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs; bit 0 marks a titleBean change and bit 1 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llNan;
    public final android.widget.LinearLayout llNv;

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; with no bound expressions nothing else
        // runs, but the clearing is what makes hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 (bit 1) rather than OR-ing it in, so a pending bit 0 is replaced;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, for example 0x1 after a titleBean field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for BR.titleBean without storing the value; any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
            switch(variableId) {
            case BR.titleBean :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // No view in this layout is bound to titleBean, so the value is not kept.
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean) {
    }
    /**
     * Always null, since setTitleBean keeps nothing.
     */
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 passed to super in the
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; any other field id leaves the flags alone
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private final android.widget.LinearLayout mboundView0;
    public final TextView tvTitle;

    public ActivityUpdateSexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields, the single slot handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 5 slots: the root at 0 plus the four ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llNan = (android.widget.LinearLayout) bindings[3];
        this.llNv = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityUpdateSexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateSexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return (ActivityUpdateSexBinding)android.databinding.DataBindingUtil.<ActivityUpdateSexBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_update_sex, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdateSexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateSexBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_update_sex, null, false), bindingComponent);
    }


    public static ActivityUpdateSexBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateSexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; a null tag or another
        // layout's tag throws, with the tag found in the message.
        if (!"layout/activity_update_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateSexBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
flag mapping end*/

}
