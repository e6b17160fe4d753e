/*
 * Binds one system-message row: the root and a single text view get values from an ItemSysMsg, and
 * seven other views are found by id and exposed for callers to wire up. Setting the message
 * through setItemsysmsg or setVariable raises dirty bit 1 and requests a rebind, while
 * invalidateAll sets the flags to 2. executeBindings later reads and clears these flags under the
 * object lock. When either bit is set, it copies the message content into mboundView1. A view can
 * be wrapped only through bind or the inflate helpers, and these need the layout's root tag on the
 * view.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ItemSysMsg;

public class ItemSysMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expression to their slots, 2 to 8, in
     * the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConsent;
    public final Button btnNoconsent;
    public final LinearLayout llAgreeOrNo;
    public final LinearLayout llXia;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private ItemSysMsg mItemsysmsg;
    /**
     * Bit 1 means the message changed and bit 2 means a full refresh. The constructor's
     * invalidateAll replaces the initial -1 with 2, so the first pass always writes the content
     * text.
     */
    private long mDirtyFlags = -1;
    public final TextView tvBind;
    public final TextView tvContent;
    public final TextView tvCrateTime;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_crate_time, 2);
        sViewsWithIds.put(R.id.tv_bind, 3);
        sViewsWithIds.put(R.id.ll_xia, 4);
        sViewsWithIds.put(R.id.ll_agree_or_no, 5);
        sViewsWithIds.put(R.id.btn_noconsent, 6);
        sViewsWithIds.put(R.id.btn_consent, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }

    public ItemSysMsgBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields, so nothing listens inside an ItemSysMsg. Editing the object
        // after setItemsysmsg shows only after another set or invalidateAll.
        super(bindingComponent, root, 0);
        // Nine slots: the root and content text at 0 and 1 are found by their binding tags, and
        // the rest are found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnConsent = (Button) bindings[7];
        this.btnNoconsent = (Button) bindings[6];
        this.llAgreeOrNo = (LinearLayout) bindings[5];
        this.llXia = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate this view, so only the root keeps its layout tag through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBind = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[8];
        this.tvCrateTime = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.itemsysmsg must match the id passed to notifyPropertyChanged in setItemsysmsg. Any
            // other id is rejected with false.
            case BR.itemsysmsg:
                setItemsysmsg((ItemSysMsg) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemsysmsg(ItemSysMsg Itemsysmsg) {
        // The reference is stored outside the lock. The lock guards only the flag word, which
        // executeBindings reads and clears under the same monitor.
        this.mItemsysmsg = Itemsysmsg;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemsysmsg);
        super.requestRebind();
    }

    public ItemSysMsg getItemsysmsg() {
        return this.mItemsysmsg;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String cons;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared before the views are written. A setter called during this pass
            // marks fresh bits and schedules another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ItemSysMsg itemsysmsg = this.mItemsysmsg;
        // Mask 3 covers both bits. For example, after setItemsysmsg(null) the flags are 1, 1 & 3
        // is nonzero, and setText receives null, so the row's content is emptied rather than kept.
        if ((dirtyFlags & 3) != 0) {
            if (itemsysmsg != null) {
                cons = itemsysmsg.getContent();
            } else {
                cons = null;
            }
        } else {
            cons = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cons);
        }
    }

    public static ItemSysMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSysMsgBinding) DataBindingUtil.inflate(inflater, R.layout.item_sys_msg, root, attachToRoot, bindingComponent);
    }

    public static ItemSysMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes the view through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_sys_msg, null, false), bindingComponent);
    }

    public static ItemSysMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSysMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Any other tag, including null,
        // raises RuntimeException with the tag in its message.
        if ("layout/item_sys_msg_0".equals(view.getTag())) {
            return new ItemSysMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
