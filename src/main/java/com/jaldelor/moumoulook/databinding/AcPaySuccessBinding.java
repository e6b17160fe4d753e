/*
 * Wraps the pay-success layout: it finds the button, avatar image, back row and two text views by
 * id and exposes them as public fields. The static inflate and bind factories all end in the
 * constructor. No variables are bound here, so setVariable rejects every id and executeBindings
 * only clears the dirty flags. Callers fill the views through the fields themselves.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class AcPaySuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnSure;
    public final ImageView imgAvatar;
    public final LinearLayout llBack;
    private final LinearLayout mboundView0;
    public final TextView tvMoney;
    public final TextView tvNickname;
    /**
     * Starts with every bit set so the binding counts as pending before its first pass;
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }

    public AcPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views, each cast below to its widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[5];
        this.imgAvatar = (ImageView) bindings[2];
        this.llBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvNickname = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return   {@code true} if any variable is invalidated.  {@code false} otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since the layout has no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout defines no variable of any id.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // Taking and zeroing the flags under the lock keeps an invalidate from another thread
            // from being lost. With no bound expressions the taken flags go unused.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static AcPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AcPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AcPaySuccessBinding)DataBindingUtil.<AcPaySuccessBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.ac_pay_success, root, attachToRoot, bindingComponent);
    }
    public static AcPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AcPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.ac_pay_success, null, false), bindingComponent);
    }
    public static AcPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AcPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag, and an untagged view gives null
        // here; both throw.
        if (!"layout/ac_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcPaySuccessBinding(bindingComponent, view);
    }
}
