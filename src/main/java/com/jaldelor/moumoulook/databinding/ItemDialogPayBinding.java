/*
 * Holds direct references to the views of the payment dialog layout, with no bound variables or
 * expressions. A static table maps sixteen view ids to slots so mapBindings can find those views
 * by id, and the constructor copies each slot into a field, all but the root public. setVariable
 * accepts nothing and executeBindings only clears the dirty flag, so binding never changes any
 * view; callers read and drive the fields themselves.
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

public class ItemDialogPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each R.id to its slot in the bindings array; slot 0 has no entry because it is reserved
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payLinerLayout, 1);
        sViewsWithIds.put(R.id.payTitle, 2);
        sViewsWithIds.put(R.id.payMoney, 3);
        sViewsWithIds.put(R.id.weChat, 4);
        sViewsWithIds.put(R.id.rr_weixin, 5);
        sViewsWithIds.put(R.id.checkbox_weixin, 6);
        sViewsWithIds.put(R.id.zhifubao, 7);
        sViewsWithIds.put(R.id.rr_zhifubao, 8);
        sViewsWithIds.put(R.id.checkbox_zhifubao, 9);
        sViewsWithIds.put(R.id.rl_lq, 10);
        sViewsWithIds.put(R.id.lingqian, 11);
        sViewsWithIds.put(R.id.buzu, 12);
        sViewsWithIds.put(R.id.rr_lingqian, 13);
        sViewsWithIds.put(R.id.checkbox_lingqian, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
    }
    // views
    public final Button btnCancel;
    public final Button btnPay;
    public final TextView buzu;
    public final CheckBox checkboxLingqian;
    public final CheckBox checkboxWeixin;
    public final CheckBox checkboxZhifubao;
    public final LinearLayout lingqian;
    private final LinearLayout mboundView0;
    public final LinearLayout payLinerLayout;
    public final TextView payMoney;
    public final TextView payTitle;
    public final RelativeLayout rlLq;
    public final RelativeLayout rrLingqian;
    public final RelativeLayout rrWeixin;
    public final RelativeLayout rrZhifubao;
    public final LinearLayout weChat;
    public final LinearLayout zhifubao;

    private long mDirtyFlags = -1L;

    public ItemDialogPayBinding(DataBindingComponent bindingComponent, View root) {
        // The count 0 reserves no observable slots, since the layout declares no variables.
        super(bindingComponent, root, 0);
        // Seventeen slots: the root at 0 plus the sixteen ids in the static table, so every index
        // below must match that table.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[15];
        this.btnPay = (Button) bindings[16];
        this.buzu = (TextView) bindings[12];
        this.checkboxLingqian = (CheckBox) bindings[14];
        this.checkboxWeixin = (CheckBox) bindings[6];
        this.checkboxZhifubao = (CheckBox) bindings[9];
        this.lingqian = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are found by id and their
        // tags are left as they are.
        this.mboundView0.setTag(null);
        this.payLinerLayout = (LinearLayout) bindings[1];
        this.payMoney = (TextView) bindings[3];
        this.payTitle = (TextView) bindings[2];
        this.rlLq = (RelativeLayout) bindings[10];
        this.rrLingqian = (RelativeLayout) bindings[13];
        this.rrWeixin = (RelativeLayout) bindings[5];
        this.rrZhifubao = (RelativeLayout) bindings[8];
        this.weChat = (LinearLayout) bindings[4];
        this.zhifubao = (LinearLayout) bindings[7];
        setRootTag(root);
        // Schedules one pass that just clears the flag; nothing is drawn because there are no
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no notification can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is consumed and nothing else happens; views keep whatever state callers set
            // on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemDialogPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (ItemDialogPayBinding)DataBindingUtil.<ItemDialogPayBinding>inflate(inflater,
                R.layout.item_dialog_pay, root, attachToRoot, bindingComponent);
    }
    public static ItemDialogPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogPayBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the dialog view is not attached and its root XML layout
        // params are not applied.
        return bind(inflater.inflate(R.layout.item_dialog_pay, null, false), bindingComponent);
    }
    public static ItemDialogPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, is rejected with a
        // RuntimeException before the constructor runs.
        if (!"layout/item_dialog_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogPayBinding(bindingComponent, view);
    }
}
