/*
 * Binds the bill screen layout, where the only variable, a TitleBean, is passed on to an included
 * title binding. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, hands the bean to the child binding, and
 * runs the child's pending bindings in the same pass. The static inflate and bind methods create
 * instances through the constructor, so each new binding starts fully invalidated.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityBillBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 the included title binding and 2 the
        // recycler view. The include is declared inside view slot 0, and its binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no bound expressions, so it is only looked up by id and
        // stored in slot 2.
        sViewsWithIds.put(R.id.rcv_bill, 2);
    }
    // views
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView rcvBill;
    // variables
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    /**
     * Bit 0x1 marks titleBean as changed and 0x2 marks a full invalidation. The -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public ActivityBillBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable registration slots; slot 0 tracks the TitleBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView01.setTag(null);
        this.rcvBill = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning works as well as OR-ing would, because 0x2 alone passes the 0x3 test
                // in executeBindings and the title is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so its own views refresh on the next pass.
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
        // Pending work in the included title binding also means this binding is not settled.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell this layout does not use the
                // variable. A known id given a value of the wrong type throws ClassCastException
                // at the cast.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Moves the slot 0 listener to the new bean and drops the old one. Later property changes
        // on the bean then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification, and only it marks the title dirty.
            // Other property ids return false and cause no rebind here.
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
            // Flags are copied and cleared under the lock. Changes that arrive while bindings run
            // then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // The 0x3 mask covers both bits. After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 =
        // 0x2, so the bean, even a null one, is handed to the child.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setTitleBean(titleBean);
        }
        // Runs the child's bindings now, in this pass, rather than waiting for the child's own
        // scheduled rebind.
        mboundView0.executePendingBindings();
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBillBinding)android.databinding.DataBindingUtil.<ActivityBillBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_bill, root, attachToRoot, bindingComponent);
    }
    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBillBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_bill, null, false), bindingComponent);
    }
    public static ActivityBillBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBillBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with no tag, is
        // rejected before the constructor casts its slots.
        if (!"layout/activity_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
