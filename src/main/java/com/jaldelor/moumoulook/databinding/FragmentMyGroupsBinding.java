/*
 * Binds the my-groups fragment layout, which has two sections, creatGroup and addGroup. Each
 * section has a RelativeLayout, a TextView, an ImageView and a RecyclerView. The constructor maps
 * 9 views out of the inflated tree and keeps every view except the root in public fields for the
 * fragment to use. Nothing is bound to data: setVariable accepts BR.friendsVO and discards it, and
 * executeBindings only resets mDirtyFlags. The lock and the flags therefore only record whether a
 * requested rebind pass has happened.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragmentMyGroupsBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // creatGroup takes slots 1 to 4 and addGroup takes slots 5 to 8, each in the order layout,
        // text, icon, list. The root is slot 0 and is not in this map.
        sViewsWithIds.put(R.id.rl_creatGroup, 1);
        sViewsWithIds.put(R.id.tv_creatGroup, 2);
        sViewsWithIds.put(R.id.iv_creatGroup, 3);
        sViewsWithIds.put(R.id.rcy_creatGroup, 4);
        sViewsWithIds.put(R.id.rl_addGroup, 5);
        sViewsWithIds.put(R.id.tv_addGroup, 6);
        sViewsWithIds.put(R.id.iv_addGroup, 7);
        sViewsWithIds.put(R.id.rcy_addGroup, 8);
    }
    // views
    public final android.widget.ImageView ivAddGroup;
    public final android.widget.ImageView ivCreatGroup;
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain RecyclerView, unlike the XRecyclerView lists in the other fragment bindings.
     */
    public final android.support.v7.widget.RecyclerView rcyAddGroup;
    public final android.support.v7.widget.RecyclerView rcyCreatGroup;
    public final android.widget.RelativeLayout rlAddGroup;
    public final android.widget.RelativeLayout rlCreatGroup;
    public final android.widget.TextView tvAddGroup;
    public final android.widget.TextView tvCreatGroup;

    public FragmentMyGroupsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots cover indexes 0 to 8. The highest slot in the map sets this minimum, or
        // bindings[8] below would be out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAddGroup = (android.widget.ImageView) bindings[7];
        this.ivCreatGroup = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.rcyAddGroup = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rcyCreatGroup = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rlAddGroup = (android.widget.RelativeLayout) bindings[5];
        this.rlCreatGroup = (android.widget.RelativeLayout) bindings[1];
        this.tvAddGroup = (android.widget.TextView) bindings[6];
        this.tvCreatGroup = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit ever set here. It is used only to keep hasPendingBindings true
                // until the next pass.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.friendsVO returns true, but nothing is kept. getFriendsVO always returns null.
            case BR.friendsVO :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFriendsVO(com.jaldelor.moumoulook.model.vo.FriendsVO FriendsVO) {
    }
    public com.jaldelor.moumoulook.model.vo.FriendsVO getFriendsVO() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass consists only of clearing the flags under the lock. No view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMyGroupsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyGroupsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyGroupsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_groups, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentMyGroupsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyGroupsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not applied, and then applies
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_my_groups, null, false), bindingComponent);
    }

    public static FragmentMyGroupsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyGroupsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this string by throwing RuntimeException.
        if (!"layout/fragment_my_groups_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyGroupsBinding(bindingComponent, view);
    }
}
