/*
 * Holds direct references to the views of the activity_coupon_manage layout: a back container, a
 * title text, a create row, an XRecyclerView for managed coupons and a RelativeLayout held in
 * llHexiao. No variables are bound, so setVariable rejects every id and executeBindings does
 * nothing beyond clearing the dirty flags. Other code drives these views through the public
 * fields. Instances come from the static inflate and bind methods, and bind refuses a root without
 * this layout's tag.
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

public class ActivityCouponManageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 of the array mapBindings returns are found by these ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_create, 3);
        sViewsWithIds.put(R.id.rec_coupon_manage, 4);
        sViewsWithIds.put(R.id.ll_hexiao, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout llHexiao;
    @NonNull
    public final XRecyclerView recCouponManage;
    @NonNull
    public final RelativeLayout rlCreate;
    @NonNull
    public final TextView tvTitle;

    public ActivityCouponManageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the root and five views in one pass; the count 6 must exceed the highest slot, 5,
        // or the lookup cannot place them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[1];
        this.llHexiao = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recCouponManage = (XRecyclerView) bindings[4];
        this.rlCreate = (RelativeLayout) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules the first pass; with nothing bound, that pass only clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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

    public static ActivityCouponManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree with the given parent and attach flag; the
        // cast relies on that layout resolving to this binding class.
        return (ActivityCouponManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_manage, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCouponManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_coupon_manage, null, false), bindingComponent);
    }

    public static ActivityCouponManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs or is null fails with a RuntimeException that shows the tag it
        // had.
        if (!"layout/activity_coupon_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponManageBinding(bindingComponent, view);
    }
}
