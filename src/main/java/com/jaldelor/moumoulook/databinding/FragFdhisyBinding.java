/*
 * Gives typed access to the views of the frag_fdhisy layout: an XRecyclerView with id rv_list
 * inside a LinearLayout root. All creation paths, the inflate overloads and both bind overloads,
 * finish in the constructor, which maps the two views once into fields and schedules a first pass.
 * Later only mDirtyFlags changes, under the binding's own lock. The binding holds no variables, so
 * the list's adapter and data are set up by the code that owns rvList.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * Binds frag_fdhisy. No variables: its views are exposed as fields for the code that owns them.
 */
public class FragFdhisyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: 0 is the root and 1 is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    // views
    private final LinearLayout mboundView0;
    public final XRecyclerView rvList;
    /**
     * Overwritten with 0x1 by invalidateAll at the end of the constructor, so the initial all-ones
     * value is never observed.
     */
    private long mDirtyFlags = -1L;

    public FragFdhisyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps two views: the root at slot 0 and rv_list at slot 1; if the layout's rv_list is not
        // an XRecyclerView the cast below throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag stops bind from accepting this root a second time.
        this.mboundView0.setTag(null);
        this.rvList = (XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // There are no variables to set, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies then zeroes the flags under the lock; with nothing to bind, the pass just
            // leaves hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    public static FragFdhisyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragFdhisyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate with the parent and attachToRoot as given, using
        // this layout's resource id.
        return DataBindingUtil.<FragFdhisyBinding>inflate(inflater, R.layout.frag_fdhisy, root, attachToRoot, bindingComponent);
    }
    public static FragFdhisyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragFdhisyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_fdhisy, null, false), bindingComponent);
    }
    public static FragFdhisyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragFdhisyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks that the view is the root of this layout by its tag; any mismatch, a missing tag
        // included, throws RuntimeException.
        if (!"layout/frag_fdhisy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragFdhisyBinding(bindingComponent, view);
    }
}
