/*
 * Gives typed access to the views of the frag_seller_all_order layout: a LinearLayout with id
 * zanwushuju, an XRecyclerView with id recycle and a plain View with id iv_zhiding, under a
 * LinearLayout root. The constructor, reached from every inflate and bind overload, maps these
 * views once into final fields and schedules a first pass. mDirtyFlags is the only state that
 * changes after construction, always under the binding's lock. With no variables, filling the
 * list, showing zanwushuju and handling iv_zhiding are left to the code holding the binding.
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
 * Binds frag_seller_all_order. No variables: its views are exposed as fields for the code that
 * owns them.
 */
public class FragSellerAllOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root and 1 to 3 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zanwushuju, 1);
        sViewsWithIds.put(R.id.recycle, 2);
        sViewsWithIds.put(R.id.iv_zhiding, 3);
    }
    // views
    public final View ivZhiding;
    private final LinearLayout mboundView0;
    public final XRecyclerView recycle;
    public final LinearLayout zanwushuju;
    /**
     * The starting all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragSellerAllOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 4 slots: the root at 0 and zanwushuju, recycle and iv_zhiding at 1, 2 and 3 as
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Cast to View, so this slot accepts any view type the layout uses for iv_zhiding.
        this.ivZhiding = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The cleared marker tag makes a second bind on this root fail its tag check.
        this.mboundView0.setTag(null);
        this.recycle = (XRecyclerView) bindings[2];
        this.zanwushuju = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables; executeBindings clears it and
            // writes nothing to the views.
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
            mDirtyFlags = 0;
        }
    }

    public static FragSellerAllOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragSellerAllOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot to DataBindingUtil.inflate together with this
        // layout's resource id and the given component.
        return DataBindingUtil.<FragSellerAllOrderBinding>inflate(inflater, R.layout.frag_seller_all_order, root, attachToRoot, bindingComponent);
    }
    public static FragSellerAllOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragSellerAllOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_seller_all_order, null, false), bindingComponent);
    }
    public static FragSellerAllOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragSellerAllOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Demands this exact tag on the view; otherwise, null tag included, RuntimeException is
        // thrown with the tag in the message.
        if (!"layout/frag_seller_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragSellerAllOrderBinding(bindingComponent, view);
    }
}
