/*
 * Binds a message list screen whose only variable is a TitleBean, which is forwarded to an
 * included title bar, while the list view is exposed for callers to fill. Setting the bean, or a
 * whole-object change inside it, marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * clears the mask and passes the bean to the title binding when either bit is set.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityAcInteractMsgBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the title include inside the root stored at 1, and
        // msgs found by id at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.msgs, 2);
    }
    // views
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding titleLayout;
    private final android.widget.LinearLayout rootLayout;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView msgs;
    // variables
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    public ActivityAcInteractMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed local fields, namely the TitleBean in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleLayout = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        // Only the root was reached by its binding tag, so only its tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgs = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[2];
        setRootTag(root);
        // Starts with 0x2, so the first pass hands the title, even a null one, to the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included title has changes that are not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, and a non-TitleBean value for titleBean throws
        // ClassCastException.
        if (BR.titleBean == variableId) {
            setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 moves the change listener to the new bean, so a later whole-object
     * notification from it comes back through onFieldChange.
     */
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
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
    /**
     * Only field id 0 marks the title; a single-property notification returns false and schedules
     * nothing here.
     */
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock. Either bit in 0x3 forwards the bean, and the
     * included binding then runs its own pending work on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitleBean(titleBean);
        }
        titleLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityAcInteractMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcInteractMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityAcInteractMsgBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ac__interact_msg,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityAcInteractMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the result is never attached, then goes through the tag check
     * in bind.
     */
    public static ActivityAcInteractMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac__interact_msg, null, false), bindingComponent);
    }

    public static ActivityAcInteractMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects, with a RuntimeException, any root whose tag is not the expected layout tag, a null
     * tag included.
     */
    public static ActivityAcInteractMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_ac__interact_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcInteractMsgBinding(bindingComponent, view);
    }
}
