/*
 * Wraps an inflated item_dialog_recharge view tree and hands eight of its views to callers as
 * final fields: two buttons, a text view, two check boxes and three layouts. The static inflate
 * and bind methods either inflate the layout or take an existing view whose tag must name this
 * layout. Both routes reach the constructor, which sorts views into nine slots by the id table
 * below. No data is bound, so a rebind only clears the dirty flag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

/**
 * Binds item_dialog_recharge. No variables: its views are exposed as fields for the code that owns
 * them.
 */
public class ItemDialogRechargeBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings expects no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot table; slots 1 to 8 must line up with the casts in the constructor, or a cast
     * there throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root and 1 to 8 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_pay, 2);
        sViewsWithIds.put(R.id.buzu, 3);
        sViewsWithIds.put(R.id.checkbox_weixin, 4);
        sViewsWithIds.put(R.id.checkbox_zhifubao, 5);
        sViewsWithIds.put(R.id.rl_lq, 6);
        sViewsWithIds.put(R.id.weChat, 7);
        sViewsWithIds.put(R.id.zhifubao, 8);
    }
    // views
    public final Button btnCancel;
    public final Button btnPay;
    public final TextView buzu;
    public final CheckBox checkboxWeixin;
    public final CheckBox checkboxZhifubao;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlLq;
    public final LinearLayout weChat;
    public final LinearLayout zhifubao;
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemDialogRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover index 0 for the root plus the eight ids; a listed id absent from the
        // tree leaves a null field.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[1];
        this.btnPay = (Button) bindings[2];
        this.buzu = (TextView) bindings[3];
        this.checkboxWeixin = (CheckBox) bindings[4];
        this.checkboxZhifubao = (CheckBox) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, which is slot 0, so a second static bind on this view
        // fails the tag check; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rlLq = (RelativeLayout) bindings[6];
        this.weChat = (LinearLayout) bindings[7];
        this.zhifubao = (LinearLayout) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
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
            // Zeroing under the lock is the pass's whole effect, since no views take values from
            // data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemDialogRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return DataBindingUtil.<ItemDialogRechargeBinding>inflate(inflater, R.layout.item_dialog_recharge, root, attachToRoot, bindingComponent);
    }
    public static ItemDialogRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so root layout params from XML are dropped before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_dialog_recharge, null, false), bindingComponent);
    }
    public static ItemDialogRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag from another layout, or no tag at all, throws here instead of miscasting views in
        // the constructor.
        if (!"layout/item_dialog_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogRechargeBinding(bindingComponent, view);
    }
}
