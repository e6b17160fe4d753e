/*
 * Gives callers direct access to the swipe-to-refresh container and the RecyclerView of
 * list_msgchat. With no variables to bind, each pass only clears the dirty flag. Every inflate and
 * bind path ends in the constructor, which maps the root and the two id'd views, clears the root's
 * tag and schedules one pass.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

/**
 * Binds list_msgchat. No variables: its views are exposed as fields for the code that owns them.
 */
public class ListMsgchatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root and 1 and 2 are found by id.
        sIncludes = null;
        // Maps swipe_layout to slot 1 and msg to slot 2; the constructor casts those slots to
        // SwipeRefreshLayout and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.msg, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView msg;
    public final SwipeRefreshLayout swipeLayout;
    /**
     * Starts with all bits set, so the binding reads as pending until the first pass; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListMsgchatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses three slots; a view missing from the layout leaves its slot and field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its plain tag cleared, the root can no longer pass the tag check in bind.
        this.mboundView0.setTag(null);
        this.msg = (RecyclerView) bindings[2];
        this.swipeLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Requests the first pass, which here only zeroes mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only bit this class uses.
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
        // There is no variable, so every id is refused and nothing changes.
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
            // Takes and clears the flags under the lock that invalidateAll uses; there are no
            // views to update afterward.
            mDirtyFlags = 0;
        }
    }

    public static ListMsgchatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListMsgchatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.list_msgchat and create this binding, attaching to
        // root only if asked.
        return DataBindingUtil.<ListMsgchatBinding>inflate(inflater, R.layout.list_msgchat, root, attachToRoot, bindingComponent);
    }
    public static ListMsgchatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListMsgchatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.list_msgchat, null, false), bindingComponent);
    }
    public static ListMsgchatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListMsgchatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged layout/list_msgchat_0, including one with a null tag, is refused
        // with a RuntimeException naming that tag.
        if (!"layout/list_msgchat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListMsgchatBinding(bindingComponent, view);
    }
}
