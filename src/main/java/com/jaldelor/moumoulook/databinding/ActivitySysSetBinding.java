/*
 * Gives typed access to the views of the activity_sys_set layout, whose root LinearLayout holds an
 * included layout_title and a text view named huancun, and passes a TitleBean down to the included
 * title binding. setTitleBean, or an observed change on the bean, sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. requestRebind then leads to executeBindings, which copies and clears
 * the bits under the object lock. When either bit is set, executeBindings hands the current bean
 * to the title binding, then flushes that binding's pending work so the two stay in step.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;
import com.jaldelor.moumoulook.BR;

public class ActivitySysSetBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0, the root, includes one layout_title whose binding lands in slot 1; the table is
     * sized for the 3 slots passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // huancun has an id but no expression, so it gets the fixed slot 2 after the included
        // layout.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.huancun, 2);
    }
    // views
    public final android.widget.TextView huancun;
    /**
     * Child binding for the included title; invalidateAll, hasPendingBindings and executeBindings
     * below all pass through to it.
     */
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    // variables
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    public ActivitySysSetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot, which setTitleBean fills at local field id 0.
        super(bindingComponent, root, 1);
        // One walk of the view tree fills the 3 slots: 0 is the root LinearLayout, 1 the included
        // title binding, 2 huancun.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.huancun = (android.widget.TextView) bindings[2];
        this.mboundView0 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has read it; setRootTag then ties this binding
        // to the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings pushes the
        // bean into the title binding; the bean is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 alone already passes the 0x3 test in
                // executeBindings, so any pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts too, so this returns true even when
        // this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.titleBean is the only variable id this layout accepts. Any other id returns false,
            // so the caller can tell the value was ignored.
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the property change to listeners of this binding before scheduling the rebind
        // that will see bit 0x1.
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. Any other id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the bean marks bit 0x1; changes reported under any other id
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2. After only setTitleBean they
        // are 0x1, and 0x1 & 0x3 = 0x1. Either way the bean is pushed down.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBean(titleBean);
        }
        // Flushes the title binding synchronously on every pass, even when neither bit was set
        // here.
        mboundView0.executePendingBindings();
    }

    /**
     * Fills in the default binding component and defers to the four-argument overload.
     */
    public static ActivitySysSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySysSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySysSetBinding) android.databinding.DataBindingUtil.inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_sys_set, root, attachToRoot, bindingComponent);
    }
    public static ActivitySysSetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, detached, and hands the view to bind for the tag check.
     */
    public static ActivitySysSetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_sys_set, null, false), bindingComponent);
    }
    public static ActivitySysSetBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySysSetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or with no tag, fails with a RuntimeException that
        // names the tag it found.
        if (!"layout/activity_sys_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySysSetBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
