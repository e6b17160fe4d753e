/*
 * Binds one collection list item to a MyCollectionBean: an avatar image, a level badge image and
 * three text views. setBean and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads the bean once and hands its fields to
 * ImgBindingAdapter, Home_Data_treating and TextViewBindingAdapter. The RecyclerView picRecycle123
 * is only exposed as a field and is never bound here.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.MyCollectionBean;

public class ItemMycollectionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.pic_recycle123 to slot 6, so mapBindings finds that view by id, not by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_recycle123, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAdIcon;
    @NonNull
    public final android.widget.ImageView ivAgentLevel;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView picRecycle123;
    @NonNull
    public final android.widget.TextView tvAdContent;
    @NonNull
    public final android.widget.TextView tvAdTime;
    @NonNull
    public final android.widget.TextView tvAdTitle;
    // variables
    @Nullable
    private MyCollectionBean mBean;

    // holds all changed properties
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills seven slots: 0 is the root layout, 1 to 5 are matched by binding tag, and
     * 6 is the id-mapped RecyclerView.
     */
    public ItemMycollectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAdIcon = (android.widget.ImageView) bindings[1];
        // Clears the binding tag once the view is found, which leaves the view tag free.
        this.ivAdIcon.setTag(null);
        this.ivAgentLevel = (android.widget.ImageView) bindings[3];
        this.ivAgentLevel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id, not by a binding tag, so there is no tag to clear.
        this.picRecycle123 = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvAdContent = (android.widget.TextView) bindings[5];
        this.tvAdContent.setTag(null);
        this.tvAdTime = (android.widget.TextView) bindings[4];
        this.tvAdTime.setTag(null);
        this.tvAdTitle = (android.widget.TextView) bindings[2];
        this.tvAdTitle.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first executeBindings fills every bound view,
        // even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x2, which alone passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 or any later bit reports pending work until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.bean is the only variable. Other ids return false, and a wrong value type under
            // it throws ClassCastException.
            if (BR.bean == variableId) {
                setBean((MyCollectionBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(@Nullable MyCollectionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs 0x1 into the flags, keeping any pending 0x2, so bean then invalidateAll before a
            // rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.bean are told now, but the views change only when executeBindings runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MyCollectionBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock lets a concurrent setBean set a new bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanUserCertifcateLevel = 0;
        String beanNickName = null;
        String beanAvatar = null;
        String beanAdvertContent = null;
        String beanCreateTime = null;
        boolean beanRole = false;
        String advertContentHomeDataTreatingContent = null;
        MyCollectionBean bean = mBean;
        
        // Passes for a new bean (0x1), a full refresh (0x2) or both.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean, the level stays 0, the role false and the strings null, and the
            // calls below still run with those values.
            if (bean != null) {
                // read bean.userCertifcateLevel
                beanUserCertifcateLevel = bean.getUserCertifcateLevel();
                // read bean.nickName
                beanNickName = bean.getNickName();
                // read bean.avatar
                beanAvatar = bean.getAvatar();
                // read bean.advertContent
                beanAdvertContent = bean.getAdvertContent();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
                // read bean.role
                beanRole = bean.getRole();
            }


                    // read Home_Data_treating.content(bean.advertContent)
                    advertContentHomeDataTreatingContent = Home_Data_treating.content(beanAdvertContent);
                }
        if ((dirtyFlags & 0x3L) != 0) {

                // Loads the avatar URL into the icon as a circle image, with the constant 2 passed
                // through to the adapter.
                ImgBindingAdapter.loadCircleImg(this.ivAdIcon, beanAvatar, 2);
                    // The badge image is chosen by Home_Data_treating from the level and role
                    // together, so both are read even when only one changed.
                    Home_Data_treating.setBackground(this.ivAgentLevel, beanUserCertifcateLevel, beanRole);
            // Only the content is passed through a formatter; the create time and nickname are
            // shown as stored.
            TextViewBindingAdapter.setText(this.tvAdContent, advertContentHomeDataTreatingContent);
            TextViewBindingAdapter.setText(this.tvAdTime, beanCreateTime);
            TextViewBindingAdapter.setText(this.tvAdTitle, beanNickName);
        }
    }
    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static ItemMycollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycollectionBinding)DataBindingUtil.<ItemMycollectionBinding>inflate(inflater, R.layout.item_mycollection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMycollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes through bind, so the tag check runs here too.
        return bind(inflater.inflate(R.layout.item_mycollection, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMycollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted. Any other tag throws before the
        // constructor casts slots to fixed view types.
        if (!"layout/item_mycollection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMycollectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
