/*
 * Gives typed access to the views of a person row: a checkbox, an image, a LinearLayout container
 * and a nickname text. The views are located by resource id through sViewsWithIds and exposed as
 * public fields. No values are bound, so the code holding this binding sets their content and
 * listeners directly. setVariable accepts nothing and executeBindings only clears the dirty flags.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

/**
 * Binds item_person. No variables: its views are exposed as fields for the code that owns them.
 */
public class ItemPersonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root and 1 to 4 are found by id.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. The constructor reads
        // slots 1 to 4 with casts that must match the types of these ids' views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox_select, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ll_select, 3);
        sViewsWithIds.put(R.id.nickname, 4);
    }
    // views
    public final CheckBox checkBoxSelect;
    public final ImageView image;
    public final LinearLayout llSelect;
    private final LinearLayout mboundView0;
    public final TextView nickname;
    private long mDirtyFlags = -1L;

    public ItemPersonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Views found by id carry no binding tag, so only the root's tag is cleared. setRootTag
        // then links the root to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBoxSelect = (CheckBox) bindings[1];
        this.image = (ImageView) bindings[2];
        this.llSelect = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending, but that pass writes to no view.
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
        // Declines every id; there is no variable to store.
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
            // The copied flags are not tested, since there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates item_person and builds this
        // binding, attaching it to root when asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPersonBinding>inflate(inflater, R.layout.item_person, root, attachToRoot, bindingComponent);
    }
    public static ItemPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and wraps the root through bind.
        return bind(inflater.inflate(R.layout.item_person, null, false), bindingComponent);
    }
    public static ItemPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's throws before the id lookups run.
        if (!"layout/item_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonBinding(bindingComponent, view);
    }
}
