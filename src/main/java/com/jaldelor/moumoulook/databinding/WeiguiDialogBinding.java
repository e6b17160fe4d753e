/*
 * Gives callers the two buttons of weigui_dialog as public fields so they can attach their own
 * handlers. There are no variables, so each binding pass only clears the dirty flag. All inflate
 * and bind methods end in the constructor, which maps the root and both buttons, clears the root's
 * tag and requests that pass.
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
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

/**
 * Binds weigui_dialog. No variables: its views are exposed as fields for the code that owns them.
 */
public class WeiguiDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root and 1 and 2 are found by id.
        sIncludes = null;
        // Maps btn_queren111 to slot 1 and btn_quxiao111 to slot 2; the constructor casts both
        // slots to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_queren111, 1);
        sViewsWithIds.put(R.id.btn_quxiao111, 2);
    }
    // views
    public final Button btnQueren111;
    public final Button btnQuxiao111;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reads as pending until the first pass;
     * invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WeiguiDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses three slots; a button missing from the layout leaves its slot and its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnQueren111 = (Button) bindings[1];
        this.btnQuxiao111 = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, so bind refuses this view if it is offered again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which here only zeroes mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only bit used.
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
        // No variable exists, so every id returns false and nothing changes.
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
            // Takes and clears the flags under the lock that invalidateAll uses; nothing is
            // written to the buttons.
            mDirtyFlags = 0;
        }
    }

    public static WeiguiDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WeiguiDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.weigui_dialog and create this binding, attaching
        // to root only if asked.
        return DataBindingUtil.<WeiguiDialogBinding>inflate(inflater, R.layout.weigui_dialog, root, attachToRoot, bindingComponent);
    }
    public static WeiguiDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WeiguiDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.weigui_dialog, null, false), bindingComponent);
    }
    public static WeiguiDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WeiguiDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged layout/weigui_dialog_0, including one with a null tag, is refused
        // with a RuntimeException naming that tag.
        if (!"layout/weigui_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeiguiDialogBinding(bindingComponent, view);
    }
}
