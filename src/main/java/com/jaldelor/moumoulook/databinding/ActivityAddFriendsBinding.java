/*
 * Gives typed access to the add-friends screen's back button, search bar, close icon, status text
 * and friend list, with no data variables bound. The constructor finds each view by id through
 * mapBindings and stores it in a public field. The only state is the dirty flag: invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

import com.jaldelor.moumoulook.R;

public class ActivityAddFriendsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight non-root views are found by id in slots 1 to 8; none has a bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back_1, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_seach, 3);
        sViewsWithIds.put(R.id.et_search111, 4);
        sViewsWithIds.put(R.id.iv_close111, 5);
        sViewsWithIds.put(R.id.tv_searchState, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.rcv_addlist, 8);
    }
    // views
    public final com.jaldelor.moumoulook.view.widget.MoEditText etSearch111;
    public final android.widget.ImageView ivClose111;
    public final android.widget.ImageView ivSeach;
    public final android.widget.LinearLayout llBack1;
    public final android.widget.LinearLayout llSearch;
    public final android.support.v7.widget.RecyclerView rcvAddlist;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView tvSearchState;
    private final android.widget.RelativeLayout mRootLayout;

    public ActivityAddFriendsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root at 0 plus the eight id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch111 = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[4];
        this.ivClose111 = (android.widget.ImageView) bindings[5];
        this.ivSeach = (android.widget.ImageView) bindings[3];
        this.llBack1 = (android.widget.LinearLayout) bindings[1];
        this.llSearch = (android.widget.LinearLayout) bindings[2];
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared, because the others are located by id.
        this.mRootLayout.setTag(null);
        this.rcvAddlist = (android.support.v7.widget.RecyclerView) bindings[8];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[7];
        this.tvSearchState = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for full invalidation in this layout.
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

    /**
     * There are no variables, so every id returns false and the value is ignored.
     */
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
            // Clearing the flag makes hasPendingBindings return false; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    public static ActivityAddFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil with the layout id; attachToRoot decides whether the view is added
        // to root.
        return android.databinding.DataBindingUtil.<ActivityAddFriendsBinding>inflate(inflater, R.layout.activity_add_friends, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddFriendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddFriendsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_add_friends, null, false), bindingComponent);
    }
    public static ActivityAddFriendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddFriendsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's throws here, before any cast in the
        // constructor.
        if (!"layout/activity_add_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddFriendsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
