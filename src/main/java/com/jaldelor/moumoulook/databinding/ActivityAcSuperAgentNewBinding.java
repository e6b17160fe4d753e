/*
 * Binds a layout that holds a web view: the constructor maps the root and the web view into fields
 * and schedules a first pass. One observed slot is tracked. Its whole-object change sets bit 0x1,
 * while 0x2 stands for a full invalidate. executeBindings reads and clears the bits, so
 * hasPendingBindings reports false after a pass. The static inflate and bind methods are the ways
 * to get an instance, and both bind overloads check the root's layout tag first.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityAcSuperAgentNewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the web view is found by ID, at slot 1. The root is slot 0, hence the size of 2 passed
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_agent, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final com.jaldelor.moumoulook.view.widget.LoadFinishWebview webAgent;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcSuperAgentNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, slot 0, which is the one onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webAgent = (com.jaldelor.moumoulook.view.widget.LoadFinishWebview) bindings[1];
        // setRootTag stores this binding on the root for DataBindingUtil lookups; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit here, one above the single observer bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            
            // BR.titleBean is the only id taken. Any other id returns false.
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean) {
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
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
     * Only field id 0 sets bit 0x1 and requests a rebind; any other property id returns false.
     */
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean, int fieldId) {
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
        // The flags are snapshotted and zeroed under the lock, so a change that lands during the
        // pass sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
        

    public static ActivityAcSuperAgentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSuperAgentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAcSuperAgentNewBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac_super_agent_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcSuperAgentNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSuperAgentNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac_super_agent_new, null, false), bindingComponent);
    }
    public static ActivityAcSuperAgentNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSuperAgentNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with its actual tag in the message, before
        // the constructor casts the web view.
        if (!"layout/activity_ac_super_agent_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcSuperAgentNewBinding(bindingComponent, view);
    }
}
