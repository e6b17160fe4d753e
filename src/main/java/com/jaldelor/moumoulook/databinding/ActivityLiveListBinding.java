/*
 * Binds the live-list screen's layout, whose only bound value is an observable title bean passed
 * to the included title layout's binding. The tab layout and view pager are only exposed as
 * fields, and nothing in this class updates them. setTitleBean registers the bean, sets bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and passes the bean on
 * when that bit or the invalidate-all bit 0x4 is set. Instances come from the static inflate and
 * bind factories, which check the root view's tag first.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityLiveListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_title into slot 1 of the 4-slot array; slots 2 and 3
        // hold the tab layout and pager, which have ids but no bound expression.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tl_live_list, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.vp_live_list, 3);
    }
    // views
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final android.support.design.widget.TabLayout tlLiveList;
    public final android.support.v4.view.ViewPager vpLiveList;
    // variables
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    public ActivityLiveListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, is reserved for the title bean; invalidateAll at the
        // end schedules the first full pass.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tlLiveList = (android.support.design.widget.TabLayout) bindings[2];
        this.vpLiveList = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the invalidate-all bit, and the test in executeBindings masks with
                // 0x5, so either this bit or the titleBean bit passes the bean on.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the included title binding reports its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR.content returns true, so a caller setting it sees success, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            // content is accepted but not bound to any view
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither accessor keeps a value, so getContent returns null even after setContent has been
     * called.
     */
    public void setContent(String Content) {
    }
    public String getContent() {
        return null;
    }
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Registering before storing moves the change listener to the new bean at slot 0, so its
        // later field-0 reports mark this binding dirty.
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
        // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. For example, a setTitleBean call leaves
        // 0x1, and 0x1 & 0x5 is non-zero, so the bean is passed on; invalidateAll leaves 0x4,
        // which also matches.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // localize variables for thread safety

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitleBean(titleBean);
        }
        // The included binding is flushed on every pass, even when no bean was passed on, so its
        // own pending changes are applied now.
        mboundView0.executePendingBindings();
    }

    /**
     * The root-attached variants go through DataBindingUtil; the variants without a root inflate a
     * detached view and hand it to bind.
     */
    public static ActivityLiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_live_list, null, false), bindingComponent);
    }
    public static ActivityLiveListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of activity_live_list is accepted; any other view
        // throws before construction.
        if (!"layout/activity_live_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
