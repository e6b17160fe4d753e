/*
 * Shows one GroupMsg as a list row: the avatar goes into image through
 * ImgBindingAdapter.loadCircleImg, and the nickname into a TextView. llSelect is only returned as
 * a field located by id. inflate or bind builds the binding. setBean or setVariable stores the
 * bean, marks bit 0 dirty and requests a rebind, and executeBindings reads the flags, fetches the
 * two values and writes them. mDirtyFlags is the shared state, and the setters and executeBindings
 * change it only under a lock on the instance.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.GroupMsg;

public class ItemGroupMunListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // llSelect has no expression, so it is registered by id at slot 3, the slot after the
        // three tagged views.
        sViewsWithIds.put(R.id.ll_select, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView image;
    @Nullable
    public final android.widget.LinearLayout llSelect;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private GroupMsg mBean;

    public ItemGroupMunListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, image 1, nickname 2, llSelect 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on the tagged views; llSelect keeps its own.
        this.image.setTag(null);
        this.llSelect = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set so the first pass fills both views even before any bean arrives.
        invalidateAll();
    }

    public static ItemGroupMunListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMunListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupMunListBinding) DataBindingUtil.<ItemGroupMunListBinding>inflate(inflater, R.layout.item_group_mun_list, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupMunListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMunListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then uses bind so the tag check is applied.
        return bind(inflater.inflate(R.layout.item_group_mun_list, null, false), bindingComponent);
    }

    public static ItemGroupMunListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMunListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged "layout/item_group_mun_list_0" makes this throw a RuntimeException
        // that names the tag found.
        if (!"layout/item_group_mun_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMunListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone replaces the all-ones start value and falls inside the 0x3 mask, so
            // everything is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.bean is handled; any other id returns false. Passing a non-GroupMsg value under
        // BR.bean throws a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((GroupMsg) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable GroupMsg Bean) {
        // Stores the bean before raising bit 0 under the lock. A null bean results in null being
        // sent to both views.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public GroupMsg getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBean call during the pass triggers a
        // further pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetUserAvator = null;
        java.lang.String beanGetUserNick = null;
        com.jaldelor.moumoulook.model.vo.GroupMsg bean = mBean;


        // Bit 0 or bit 1 triggers the reads; otherwise the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the avatar and nickname values null.
                if (bean != null) {
                    // read bean.userNick
                    beanGetUserNick = bean.getUserNick();
                    // read bean.userAvator
                    beanGetUserAvator = bean.getUserAvator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the avatar and then the nickname; the third loadCircleImg argument is the
            // fixed 2.
            ImgBindingAdapter.loadCircleImg(this.image, beanGetUserAvator, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetUserNick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
