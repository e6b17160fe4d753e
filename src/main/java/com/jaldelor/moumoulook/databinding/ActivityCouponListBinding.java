/*
 * Holds direct references to the views of the activity_coupon_list layout: a back container, a
 * create row, a placeholder block with its text, and an XRecyclerView for the list. The layout has
 * no bound variables, so setVariable rejects every id and executeBindings only clears the dirty
 * flags. Callers fill the list and the placeholder through the public fields. Instances come from
 * the static inflate or bind methods, which require the root to carry this layout's tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityCouponListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 of the array mapBindings returns are found by these ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.rl_create1, 2);
        sViewsWithIds.put(R.id.zhanwei, 3);
        sViewsWithIds.put(R.id.tv_zhanwei, 4);
        sViewsWithIds.put(R.id.rec_coupon_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final XRecyclerView recCouponList;
    @NonNull
    public final RelativeLayout rlCreate1;
    @NonNull
    public final TextView tvZhanwei;
    @NonNull
    public final RelativeLayout zhanwei;

    public ActivityCouponListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the root and five views in one pass; the count 6 must exceed the highest slot, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recCouponList = (XRecyclerView) bindings[5];
        this.rlCreate1 = (RelativeLayout) bindings[2];
        this.tvZhanwei = (TextView) bindings[4];
        this.zhanwei = (RelativeLayout) bindings[3];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the single dirty bit 0x1 so one pass is scheduled; that pass writes no views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is rejected, which tells generic callers that this layout holds no
            // variables.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCouponListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_coupon_list, null, false), bindingComponent);
    }

    public static ActivityCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs or is null fails with a RuntimeException that shows the tag it
        // had.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponListBinding(bindingComponent, view);
    }
}
