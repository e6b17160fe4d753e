/*
 * Holds the views of item_buss_history_header1 in public fields so other code can set them up: one
 * button, two image views and four text views under a LinearLayout root. There are no variables or
 * expressions. setVariable takes nothing and executeBindings only clears the dirty bits, so this
 * binding never writes to these views itself. Instances come from the static inflate and bind
 * methods, all of which end in the constructor.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

/**
 * Binds item_buss_history_header1. No variables: its views are exposed as fields for the code that
 * owns them.
 */
public class ItemBussHistoryHeader1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root and 1 to 7 are found by id.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. The slot numbers
        // here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_guanzhu, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_guanzhu, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_renqi, 7);
    }
    // views
    public final Button btnGuanzhu;
    public final ImageView ivIcon;
    public final ImageView ivLevel;
    private final LinearLayout mboundView0;
    public final TextView tvAddress;
    public final TextView tvGuanzhu;
    public final TextView tvLevel;
    public final TextView tvRenqi;
    /**
     * All bits are set at the start. invalidateAll narrows this to 0x1, and a pass clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemBussHistoryHeader1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots: one for each view in the map plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnGuanzhu = (Button) bindings[1];
        this.ivIcon = (ImageView) bindings[2];
        this.ivLevel = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, because the other seven views are found by id.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[4];
        this.tvGuanzhu = (TextView) bindings[5];
        this.tvLevel = (TextView) bindings[6];
        this.tvRenqi = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding pending, so hasPendingBindings stays true until executeBindings has
        // run once.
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
        // Returns false for every id, because this layout declares no variables.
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
            // The flags are read and reset but not used, since no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemBussHistoryHeader1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBussHistoryHeader1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBussHistoryHeader1Binding>inflate(inflater, R.layout.item_buss_history_header1, root, attachToRoot, bindingComponent);
    }
    public static ItemBussHistoryHeader1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBussHistoryHeader1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_buss_history_header1, null, false), bindingComponent);
    }
    public static ItemBussHistoryHeader1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBussHistoryHeader1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs or is missing raises RuntimeException instead of getting a
        // binding for the wrong layout.
        if (!"layout/item_buss_history_header1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBussHistoryHeader1Binding(bindingComponent, view);
    }
}
