/*
 * Gives typed access to the views of the frag_friends_list layout, an XRecyclerView with id
 * friends and a LinearLayout with id zanwushuju under a LinearLayout root, and holds one variable,
 * a FriendsVO. The variable reaches the binding either through setFriendsVO or through setVariable
 * with BR.friendsVO; both paths mark bit 0x1 dirty and ask for a rebind. invalidateAll marks bit
 * 0x2, and executeBindings clears both bits under the lock and reads the stored FriendsVO. Nothing
 * in the pass writes the variable into either view, so both lists are driven by the code holding
 * the public fields.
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

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * Binds frag_friends_list.
 */
public class FragFriendsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root and 1 and 2 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zanwushuju, 1);
        sViewsWithIds.put(R.id.friends, 2);
    }
    // views
    public final XRecyclerView friends;
    private final LinearLayout mboundView0;
    public final LinearLayout zanwushuju;
    // variables
    private FriendsVO mFriendsVO;
    /**
     * Set to 0x2 by the constructor's invalidateAll; for example, a later setFriendsVO makes it
     * 0x3 until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragFriendsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 3 slots: the root at 0, zanwushuju at 1 and friends at 2, following the id table
        // above rather than field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.friends = (XRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zanwushuju = (LinearLayout) bindings[1];
        setRootTag(root);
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
        // Starts as true and is cleared only by the default branch, so the result tells a generic
        // caller whether the id belongs to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.friendsVO :
                // The cast throws ClassCastException for an object of another type; null passes
                // the cast and clears the stored value.
                setFriendsVO((FriendsVO) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Kept for the list header; the rows themselves come from the adapter.
     */
    public void setFriendsVO(FriendsVO friendsVO) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mFriendsVO = friendsVO;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full rebind from invalidateAll (0x2) is kept; both bits
            // are then cleared together in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that friendsVO changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.friendsVO);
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
        // Read after the flags are cleared, so the pass sees the latest value set before it, even
        // one set while the flags were being copied.
        FriendsVO friendsVO = mFriendsVO;
    }

    public static FragFriendsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragFriendsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragFriendsListBinding>inflate(inflater, R.layout.frag_friends_list, root, attachToRoot, bindingComponent);
    }
    public static FragFriendsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragFriendsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_friends_list, null, false), bindingComponent);
    }
    public static FragFriendsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragFriendsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this literal is accepted; an untagged or foreign view
        // throws RuntimeException.
        if (!"layout/frag_friends_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragFriendsListBinding(bindingComponent, view);
    }
}
