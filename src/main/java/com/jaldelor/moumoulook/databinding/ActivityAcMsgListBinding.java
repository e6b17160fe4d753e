/*
 * Wraps the inflated message-list layout so the screen that owns it can reach its back row, its
 * empty-state panel and its XRecyclerView directly as fields. Every static inflate and bind
 * overload ends in the constructor, which looks the views up once through the id table. The class
 * holds no data afterwards, and its rebind cycle only sets and clears one dirty bit.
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
import android.widget.RelativeLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * Binds activity_ac__msg_list. No variables: its views are exposed as fields for the code that
 * owns them.
 */
public class ActivityAcMsgListBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags, so mapBindings builds no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root and 1 to 3 are found by id.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, and the constructor
        // casts slots 1 to 3 into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.msgs, 3);
    }
    // views
    public final LinearLayout back;
    public final RelativeLayout empty;
    private final LinearLayout mboundView0;
    public final XRecyclerView msgs;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; it is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcMsgListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the inflated layout lacks one of the three ids, its slot stays null and so does the
        // matching field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[1];
        this.empty = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked the root's layout marker tag; once mapBindings has read it, the
        // tag is cleared here, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.msgs = (XRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class uses; requestRebind schedules executeBindings,
            // which just clears it.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll,
            // since there are no views to update.
            mDirtyFlags = 0;
        }
    }

    public static ActivityAcMsgListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcMsgListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAcMsgListBinding>inflate(inflater, R.layout.activity_ac__msg_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcMsgListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcMsgListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params;
        // going through bind keeps the tag check.
        return bind(inflater.inflate(R.layout.activity_ac__msg_list, null, false), bindingComponent);
    }
    public static ActivityAcMsgListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcMsgListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, whose tag carries this marker; any other view,
        // including one with a null tag, throws with the tag it found in the message.
        if (!"layout/activity_ac__msg_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcMsgListBinding(bindingComponent, view);
    }
}
