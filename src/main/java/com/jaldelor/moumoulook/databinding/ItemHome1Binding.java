/*
 * Shows an AdveriseBean as a text line and a corner image in the item_home1 layout. setBean stores
 * the bean and raises bit 0x1 of mDirtyFlags, and invalidateAll raises bit 0x2; each then requests
 * a rebind. executeBindings snapshots and clears the flags under the lock, reads the advert name
 * and preferred picture from the bean when either bit is set, and writes them to the TextView and
 * to ImgBindingAdapter.loadCornerImg. The inflate overloads route through DataBindingUtil or
 * through bind, which checks the root tag first.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;

public class ItemHome1Binding extends ViewDataBinding {
    
    private final android.widget.ImageView ivPreferredPic;
    private final android.widget.TextView tvAdvertName;
    private com.jaldelor.moumoulook.model.vo.AdveriseBean mBean;
    // views
    private final android.widget.LinearLayout llContainer;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemHome1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 the root LinearLayout, slot 1 the name TextView, slot 2 the picture
        // ImageView; each tag is cleared after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvAdvertName = (android.widget.TextView) bindings[1];
        this.tvAdvertName.setTag(null);
        this.ivPreferredPic = (android.widget.ImageView) bindings[2];
        this.ivPreferredPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setBean or invalidateAll until executeBindings runs and zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than BR.bean return false and leave the stored bean unchanged.
        boolean variableSet = true;
        switch (variableId) {
            // setBean sends the same id, BR.bean, to notifyPropertyChanged.
            case BR.bean :
                setBean((com.jaldelor.moumoulook.model.vo.AdveriseBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.jaldelor.moumoulook.model.vo.AdveriseBean Bean) {
        // The bean is stored before the flag is raised, so the pass that sees bit 0x1 reads this
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.AdveriseBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock lets a setBean made during binding set 0x1 again and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPreferredPic = null;
        com.jaldelor.moumoulook.model.vo.AdveriseBean bean = mBean;
        java.lang.String beanAdvertName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the name text is set to null and
                // loadCornerImg receives a null picture URL.
                if (bean != null) {
                    // read bean.getPreferredPic()
                    beanPreferredPic = bean.getPreferredPic();
                    // read bean.getAdvertName()
                    beanAdvertName = bean.getAdvertName();
                }
        }
        // Same 0x3 mask as the read step, so the views are written exactly when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvertName, beanAdvertName);
            ImgBindingAdapter.loadCornerImg(this.ivPreferredPic, beanPreferredPic, 5, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent for layout params, attaching only when attachToRoot is
        // true.
        return (ItemHome1Binding)DataBindingUtil.<ItemHome1Binding>inflate(inflater, R.layout.item_home1, root, attachToRoot, bindingComponent);
    }
    public static ItemHome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHome1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home1, null, false), bindingComponent);
    }
    public static ItemHome1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHome1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/item_home1_0", throwing with the tag it found.
        if (!"layout/item_home1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHome1Binding(bindingComponent, view);
    }
}
