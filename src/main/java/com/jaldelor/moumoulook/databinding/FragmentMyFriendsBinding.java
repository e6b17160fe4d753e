/*
 * Binds the my-friends fragment layout, which has three sections (attention, fans, friends). Each
 * section has a RelativeLayout, a TextView, an ImageView and an XRecyclerView. The constructor
 * pulls 13 views out of the inflated tree and exposes every view except the root as a public field
 * for callers to use directly. No expression is bound: setVariable accepts BR.friendsVO but keeps
 * nothing, and executeBindings only clears mDirtyFlags. As a result, invalidateAll and
 * hasPendingBindings only track whether a rebind pass has run since the last request.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragmentMyFriendsBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers by section: attention takes 1 to 4, fans takes 5 to 8 and friends takes 9
        // to 12, each in the order layout, text, icon, list. Slot 0, the root, is not listed here.
        sViewsWithIds.put(R.id.rl_attention, 1);
        sViewsWithIds.put(R.id.tv_attention, 2);
        sViewsWithIds.put(R.id.iv_attention, 3);
        sViewsWithIds.put(R.id.rcy_attention, 4);
        sViewsWithIds.put(R.id.rl_fans, 5);
        sViewsWithIds.put(R.id.tv_fans, 6);
        sViewsWithIds.put(R.id.iv_fans, 7);
        sViewsWithIds.put(R.id.rcy_fans, 8);
        sViewsWithIds.put(R.id.rl_friends, 9);
        sViewsWithIds.put(R.id.tv_friends, 10);
        sViewsWithIds.put(R.id.iv_friends, 11);
        sViewsWithIds.put(R.id.rcy_friends, 12);
    }
    // views
    public final android.widget.ImageView ivAttention;
    public final android.widget.ImageView ivFans;
    public final android.widget.ImageView ivFriends;
    private final android.widget.LinearLayout mboundView0;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView rcyAttention;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView rcyFans;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView rcyFriends;
    public final android.widget.RelativeLayout rlAttention;
    public final android.widget.RelativeLayout rlFans;
    public final android.widget.RelativeLayout rlFriends;
    public final android.widget.TextView tvAttention;
    public final android.widget.TextView tvFans;
    public final android.widget.TextView tvFriends;

    public FragmentMyFriendsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots cover indexes 0 to 12. A smaller count would leave bindings[12] below out of
        // range.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivAttention = (android.widget.ImageView) bindings[3];
        this.ivFans = (android.widget.ImageView) bindings[7];
        this.ivFriends = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by slot 0, and its tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.rcyAttention = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[4];
        this.rcyFans = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[8];
        this.rcyFriends = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[12];
        this.rlAttention = (android.widget.RelativeLayout) bindings[1];
        this.rlFans = (android.widget.RelativeLayout) bindings[5];
        this.rlFriends = (android.widget.RelativeLayout) bindings[9];
        this.tvAttention = (android.widget.TextView) bindings[2];
        this.tvFans = (android.widget.TextView) bindings[6];
        this.tvFriends = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. invalidateAll replaces it
        // with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, because no variable is stored. It only
                // makes hasPendingBindings report true until executeBindings runs.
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
            // BR.friendsVO is reported as set, but the value is neither stored nor bound.
            // getFriendsVO always returns null.
            case BR.friendsVO :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Direct calls are ignored as well, just like the BR.friendsVO path in setVariable.
     */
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
        // Clearing the flags is the whole pass. With no views bound, this only ends the pending
        // state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMyFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyFriendsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_friends, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentMyFriendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyFriendsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are dropped. The result must
        // still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_my_friends, null, false), bindingComponent);
    }

    public static FragmentMyFriendsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyFriendsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, including one from another layout, throws
        // RuntimeException.
        if (!"layout/fragment_my_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyFriendsBinding(bindingComponent, view);
    }
}
