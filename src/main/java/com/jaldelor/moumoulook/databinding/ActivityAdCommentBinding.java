/*
 * Binds the ad-comment layout, which includes a title layout; the TitleBean set here is passed on
 * to the title layout's own binding. setTitleBean registers the bean as observed field 0, sets
 * dirty bit 0x1 and requests a rebind. When the bean later reports field id 0 changed,
 * onChangeTitleBean sets the same bit. executeBindings forwards the bean to the nested title
 * binding when bit 0x1 or 0x2 is set, then runs the nested binding's pending work in every case.
 * invalidateAll and hasPendingBindings also cover the nested binding, so invalidating or querying
 * this binding reaches the title too.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityAdCommentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four binding slots. Index 0, the root, holds one
        // inclusion of layout_title in slot 1, and mapBindings turns that slot into a
        // LayoutTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_comment, 2);
        sViewsWithIds.put(R.id.comment_write, 3);
    }
    // views
    public final android.widget.Button commentWrite;
    /**
     * Binding of the included title layout (slot 1), owned and driven by this binding's
     * executeBindings.
     */
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView rcvComment;
    // variables
    private TitleBean mTitleBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAdCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable-field slot is reserved; setTitleBean uses it through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentWrite = (android.widget.Button) bindings[3];
        this.mboundView0 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rcvComment = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because it is assigned rather than ORed, a
                // pending 0x1 is dropped, but executeBindings tests 0x3, so the bean is still
                // pushed.
                mDirtyFlags = 0x2L;
        }
        // The nested title binding is invalidated as well, so its own views are re-evaluated on
        // the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the title binding also counts, even when this binding's own
        // flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The setter passes the same id to notifyPropertyChanged.
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                return true;
        }
        return false;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Moves the change listener held in slot 0 onto the new bean, so later notifications from
        // it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 matches the slot that setTitleBean registered with updateRegistration.
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks the bean dirty. Any other property id
            // returns false and triggers no rebind from here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // 0x3 combines the bean bit 0x1 with the invalidate bit 0x2. Right after construction the
        // flags are 0x2, so the first pass passes the title binding the current bean, which is
        // null if setTitleBean has not been called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs whatever the flags are, so changes pending in the title binding are applied in the
        // same pass as this one.
        mboundView0.executePendingBindings();
    }

    public static ActivityAdCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAdCommentBinding)android.databinding.DataBindingUtil.<ActivityAdCommentBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ad_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityAdCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ad_comment, null, false), bindingComponent);
    }
    public static ActivityAdCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws before any binding is built on the view.
        if (!"layout/activity_ad_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
