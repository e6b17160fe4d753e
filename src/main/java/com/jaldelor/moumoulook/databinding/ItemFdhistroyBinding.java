/*
 * Binds one item_fdhistroy row from an FdHistroyBean: an avatar image, a level badge and three
 * text views. setBean or setVariable stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock. When the bean bit or the
 * invalidate-all bit 0x2 is set, it reads the bean and writes all five bound views. picRecycle123
 * has an id but no bound data, and the caller fills it.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.FdHistroyBean;

public class ItemFdhistroyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 6 comes from ids; slots 0 to 5 are the root and the bound views, which mapBindings
     * finds by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pic_recycle123, 6);
    }
    // views
    public final android.widget.ImageView ivAdIcon;
    public final android.widget.ImageView ivAgentLevel;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView picRecycle123;
    public final android.widget.TextView tvAdContent;
    public final android.widget.TextView tvAdTime;
    public final android.widget.TextView tvAdTitle;
    // variables
    private FdHistroyBean mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind; the field holds -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemFdhistroyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots, indices 0 to 6, and each cast depends on its slot holding the view
        // type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAdIcon = (android.widget.ImageView) bindings[1];
        // The tag was needed only for mapBindings to locate this bound view, so it is cleared once
        // the view is found.
        this.ivAdIcon.setTag(null);
        this.ivAgentLevel = (android.widget.ImageView) bindings[3];
        this.ivAgentLevel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picRecycle123 = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvAdContent = (android.widget.TextView) bindings[5];
        this.tvAdContent.setTag(null);
        this.tvAdTime = (android.widget.TextView) bindings[4];
        this.tvAdTime.setTag(null);
        this.tvAdTitle = (android.widget.TextView) bindings[2];
        this.tvAdTitle.setTag(null);
        // Registers this binding on the root, and invalidateAll then schedules the first pass, so
        // the views get default values even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 already forces every value to be
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the one the constructor leaves, means a binding pass is still
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.bean is the id setBean passes to notifyPropertyChanged. Other ids return false.
        if (BR.bean == variableId) {
            setBean((FdHistroyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is allowed; the next pass then binds null text and avatar, certification type 0
     * and role false.
     */
    public void setBean(FdHistroyBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public FdHistroyBean getBean() {
        return mBean;
    }

    /**
     * No observable fields were registered (0 was passed to super), so there is no field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setBean that arrives during this
        // pass sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanCertificationTypeInt1 = 0;
        boolean beanRole = false;
        java.lang.String beanNickName = null;
        java.lang.String beanCreateTime = null;
        com.jaldelor.moumoulook.model.vo.FdHistroyBean bean = mBean;
        java.lang.String beanAdvertContent = null;
        java.lang.String beanAvatar = null;
        java.lang.String HomeDataTreatingContentBeanAdvertContent = null;

        // 0x3 combines the bean bit and the invalidate-all bit, so either one triggers a full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                // The getters run only for a non-null bean, but Home_Data_treating.content is
                // called either way and receives null when there is no bean.
                if (bean != null) {
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.certificationType
                    beanCertificationTypeInt1 = bean.getCertificationType();
                    // read bean.advertContent
                    beanAdvertContent = bean.getAdvertContent();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.role
                    beanRole = bean.getRole();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                }
                // read Home_Data_treating.content(bean.advertContent)
                HomeDataTreatingContentBeanAdvertContent = Home_Data_treating.content(beanAdvertContent);
        }
        // Views are written only in a pass that just recomputed the values; otherwise they keep
        // what they show.
        if ((dirtyFlags & 0x3L) != 0) {

            // The badge helper receives both certificationType and role, and the tv_ad content
            // shown below is the result of Home_Data_treating.content rather than the raw
            // advertContent.
            ImgBindingAdapter.loadCircleImg(this.ivAdIcon, beanAvatar, 3);
            Home_Data_treating.setBackground(this.ivAgentLevel, beanCertificationTypeInt1, beanRole);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdContent, HomeDataTreatingContentBeanAdvertContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTime, beanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTitle, beanNickName);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the four-argument overload takes
     * a custom one.
     */
    public static ItemFdhistroyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdhistroyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFdhistroyBinding)DataBindingUtil.<ItemFdhistroyBinding>inflate(inflater, R.layout.item_fdhistroy, root, attachToRoot, bindingComponent);
    }
    public static ItemFdhistroyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdhistroyBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_fdhistroy, null, false), bindingComponent);
    }
    public static ItemFdhistroyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdhistroyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries layout/item_fdhistroy_0; any other view, including
        // one with a null tag, is rejected with a RuntimeException before the constructor casts
        // its children.
        if (!"layout/item_fdhistroy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFdhistroyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
