/*
 * Shows one AllGroupBean in an item_add_group_list row: groupName goes into the TextView in slot
 * 1. Two dirty bits drive updates: setBean sets 0x1 for a new bean, and invalidateAll sets 0x2 to
 * refresh everything. After either, requestRebind schedules executeBindings, which takes and
 * clears both bits under the lock, then reads groupName and writes it if mask 0x3 matches. Changes
 * inside the bean are not watched; only setBean or invalidateAll refresh the row.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AllGroupBean;

/**
 * Binds item_add_group_list. The bean variable fills groupName.
 */
public class ItemAddGroupListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: 0 is the root and 1 is tagged binding_K.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Mapped from its binding tag rather than by id; only executeBindings writes to it.
     */
    private final TextView mboundView1;
    // variables
    private AllGroupBean mBean;
    /**
     * Starts with every bit set, so the first pass counts as both a new bean and a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemAddGroupListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for two slots: 0 for the root and 1 for the tagged TextView; no ids or includes are
        // needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass; without a bean it sets the text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean :
                // A value of the wrong type here throws ClassCastException from the cast.
                setBean((AllGroupBean) variable);
                break;
            default:
                // Unknown ids are reported back as not set rather than raising an error.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Not observed: a changed bean shows after the next setBean.
     */
    public void setBean(AllGroupBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR keeps a pending 0x2 set, so a full refresh already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property-change event for bean to anyone observing this binding.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass asks for
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanGroupName = null;
        AllGroupBean bean = mBean;

        // Example: flags 0x1 after setBean, 0x2 after invalidateAll, and 0x3 at construction all
        // give a nonzero result against 0x3, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the name stays null and null is passed to the text adapter.
            if (bean != null) {
                // read bean.groupName
                beanGroupName = bean.getGroupName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanGroupName);
        }
    }

    public static ItemAddGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddGroupListBinding>inflate(inflater, R.layout.item_add_group_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAddGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddGroupListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.item_add_group_list, null, false), bindingComponent);
    }
    public static ItemAddGroupListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddGroupListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier bind, is
        // rejected with an exception.
        if (!"layout/item_add_group_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddGroupListBinding(bindingComponent, view);
    }
}
