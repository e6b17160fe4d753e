/*
 * Binds one group list row's image, label and name to an AllGroupBean. setBean stores the bean and
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings re-reads all three bean properties
 * when either bit is set and writes them to the views together. The bean is not observed, so edits
 * to its fields appear only after setBean is called again or the binding is invalidated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.AllGroupBean;

public class ItemCreatGroupListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView imageGroupMum;
    private final LinearLayout rootLayout;
    private final TextView labelText;
    private final TextView nameText;
    // variables
    private AllGroupBean mBean;

    /**
     * 0x1 means a new bean, 0x2 a full invalidate; all ones until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemCreatGroupListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 0 reserves no observable slots, which matches setBean never calling
        // updateRegistration.
        super(bindingComponent, root, 0);
        // Four views come back in tag order: root at 0, then image, label and name.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageGroupMum = (ImageView) bindings[1];
        this.imageGroupMum.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean: // bean
                setBean((AllGroupBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(AllGroupBean Bean) {
        // No listener is attached to the bean, so property changes inside it do not reach
        // onFieldChange.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public AllGroupBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots every notification is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so a change made during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanGroupPic = null;
        String beanGroupName = null;
        String beanGroupLabel = null;
        AllGroupBean bean = mBean;
        String beanGroupLabelLabel = null;

        // Both bits select the same update, so any change rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three strings stay null, yet label is still called with
                // null and the image load still runs with a null picture.
                if (bean != null) {
                    // read bean.groupPic
                    beanGroupPic = bean.getGroupPic();
                    // read bean.groupName
                    beanGroupName = bean.getGroupName();
                    // read bean.groupLabel
                    beanGroupLabel = bean.getGroupLabel();
                }

                // read Home_Data_treating.label(bean.groupLabel)
                beanGroupLabelLabel = Home_Data_treating.label(beanGroupLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label shown is whatever Home_Data_treating.label returns for groupLabel, not the
            // raw groupLabel string.
            ImgBindingAdapter.loadCircleImg(this.imageGroupMum, beanGroupPic, 2);
            TextViewBindingAdapter.setText(this.labelText, beanGroupLabelLabel);
            TextViewBindingAdapter.setText(this.nameText, beanGroupName);
        }
    }

    public static ItemCreatGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreatGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (ItemCreatGroupListBinding)DataBindingUtil.<ItemCreatGroupListBinding>inflate(inflater,
                R.layout.item_creat_group_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCreatGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreatGroupListBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_creat_group_list, null, false), bindingComponent);
    }
    public static ItemCreatGroupListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreatGroupListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, is rejected with a
        // RuntimeException.
        if (!"layout/item_creat_group_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreatGroupListBinding(bindingComponent, view);
    }
}
