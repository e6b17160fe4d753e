/*
 * Gives typed access to the views of the dialog_renzheng layout: two Buttons with ids
 * btn_cancle_renzhneg and btn_sure_renzhneg and a TextView with id tv_info_renzheng, inside a
 * LinearLayout root. The constructor, reached from every inflate and bind overload, maps these
 * views once and stores them in final fields. After that only mDirtyFlags changes, always under
 * the binding's lock, through invalidateAll, hasPendingBindings and executeBindings. With no
 * variables, the message text and button handlers are set by the owner through the public fields.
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
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

/**
 * Binds dialog_renzheng. No variables: its views are exposed as fields for the code that owns
 * them.
 */
public class DialogRenzhengBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root and 1 to 3 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancle_renzhneg, 1);
        sViewsWithIds.put(R.id.btn_sure_renzhneg, 2);
        sViewsWithIds.put(R.id.tv_info_renzheng, 3);
    }
    // views
    public final Button btnCancleRenzhneg;
    public final Button btnSureRenzhneg;
    private final LinearLayout mboundView0;
    public final TextView tvInfoRenzheng;
    /**
     * All bits set at first, then overwritten with 0x1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogRenzhengBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The view count passed in is 4, matching the root plus the three ids registered above;
        // each slot is then cast to its field's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancleRenzhneg = (Button) bindings[1];
        this.btnSureRenzhneg = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag bind looked for, so this root cannot be passed through bind a
        // second time.
        this.mboundView0.setTag(null);
        this.tvInfoRenzheng = (TextView) bindings[3];
        // Attaches this binding to the root view for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings clears the flags this returns
            // false until invalidateAll runs again.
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

    public static DialogRenzhengBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRenzhengBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogRenzhengBinding>inflate(inflater, R.layout.dialog_renzheng, root, attachToRoot, bindingComponent);
    }
    public static DialogRenzhengBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRenzhengBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.dialog_renzheng, null, false), bindingComponent);
    }
    public static DialogRenzhengBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRenzhengBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag string is accepted; anything else, a null tag
        // included, ends in RuntimeException.
        if (!"layout/dialog_renzheng_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRenzhengBinding(bindingComponent, view);
    }
}
