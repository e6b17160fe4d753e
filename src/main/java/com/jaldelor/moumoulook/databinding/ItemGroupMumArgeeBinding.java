/*
 * Fills one row from a GroupMsg: the user's avatar is loaded into imageGroupMum through
 * ImgBindingAdapter.loadCircleImg, and the nickname goes into a TextView. inflate or bind creates
 * the binding. setBean or setVariable stores the bean, sets a dirty bit and requests a rebind, and
 * executeBindings later reads both values and writes them out. btnArgee, tvArgee and llContent1
 * are only handed back as fields located by id and receive no values here. mDirtyFlags is read and
 * written under a lock on the instance, apart from its initial value.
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

public class ItemGroupMumArgeeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content1, 3);
        sViewsWithIds.put(R.id.btn_argee, 4);
        sViewsWithIds.put(R.id.tv_argee, 5);
    }

    // views
    @Nullable
    public final android.widget.Button btnArgee;
    @NonNull
    public final android.widget.ImageView imageGroupMum;
    @Nullable
    public final android.widget.LinearLayout llContent1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    public final android.widget.TextView tvArgee;
    // variables
    private GroupMsg mBean;

    public ItemGroupMumArgeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 hold the root, image and nickname view found by binding tag, and 3 to
        // 5 hold the id-only views registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnArgee = (android.widget.Button) bindings[4];
        this.imageGroupMum = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on the three tagged views; btnArgee, llContent1 and tvArgee keep
        // the tags their layout gave them.
        this.imageGroupMum.setTag(null);
        this.llContent1 = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvArgee = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets bit 1 so the first pass writes the image and text even with no bean set.
        invalidateAll();
    }

    public static ItemGroupMumArgeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMumArgeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupMumArgeeBinding) DataBindingUtil.<ItemGroupMumArgeeBinding>inflate(inflater, R.layout.item_group_mum_argee, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupMumArgeeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMumArgeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind so the layout tag check below still applies.
        return bind(inflater.inflate(R.layout.item_group_mum_argee, null, false), bindingComponent);
    }

    public static ItemGroupMumArgeeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMumArgeeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/item_group_mum_argee_0" is rejected with a RuntimeException
        // that carries the tag actually found.
        if (!"layout/item_group_mum_argee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMumArgeeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1 alone, which lies inside the 0x3 mask, so both views
            // are refreshed on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.bean is accepted; other ids return false and leave mBean unchanged. A
        // non-GroupMsg value under BR.bean throws a ClassCastException.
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
        // The bean is stored first, then bit 0 is raised under the lock, then a rebind is
        // requested. A null bean sends null to both views on the next pass.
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
        // No observable fields are registered, so every change callback is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setBean call arriving mid-pass sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetUserAvator = null;
        java.lang.String beanGetUserNick = null;
        com.jaldelor.moumoulook.model.vo.GroupMsg bean = mBean;


        // Either a new bean (bit 0) or invalidateAll (bit 1) causes the getters to be read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves both the nickname and the avatar value null.
                if (bean != null) {
                    // read bean.userNick
                    beanGetUserNick = bean.getUserNick();
                    // read bean.userAvator
                    beanGetUserAvator = bean.getUserAvator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded with the fixed third argument 2 for every row, then the nickname
            // is set; both receive null when there was no bean.
            ImgBindingAdapter.loadCircleImg(this.imageGroupMum, beanGetUserAvator, 2);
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
