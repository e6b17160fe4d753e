/*
 * Binds one collection tile to a MyCollectionBean: a corner-rounded photo, a title and two text
 * views filled by Home_Data_treating.renqi. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads the bean once
 * and writes the image and three texts in one pass. The LinearLayout ll is found by id and exposed
 * but never bound.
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

public class ItemMycollectionShiBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.ll to slot 5, so mapBindings finds that view by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageview1;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.RelativeLayout rlShi;
    @NonNull
    public final android.widget.TextView textview1;
    // variables
    @Nullable
    private MyCollectionBean mBean;

    // holds all changed properties
    private long mDirtyFlags = -1L;
    /**
     * These two text views are private. Their text comes only from executeBindings, through renqi.
     */
    @NonNull
    private final android.widget.TextView levelRenqiView;
    @NonNull
    private final android.widget.TextView collectCountRenqiView;

    /**
     * mapBindings fills six slots: 0 is the root RelativeLayout, 1 to 4 are matched by binding
     * tag, and 5 is the id-mapped ll.
     */
    public ItemMycollectionShiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageview1 = (android.widget.ImageView) bindings[1];
        this.imageview1.setTag(null);
        // Found by id, so unlike the tagged views there is no binding tag to clear.
        this.ll = (android.widget.LinearLayout) bindings[5];
        this.levelRenqiView = (android.widget.TextView) bindings[3];
        this.levelRenqiView.setTag(null);
        this.collectCountRenqiView = (android.widget.TextView) bindings[4];
        this.collectCountRenqiView.setTag(null);
        this.rlShi = (android.widget.RelativeLayout) bindings[0];
        this.rlShi.setTag(null);
        this.textview1 = (android.widget.TextView) bindings[2];
        this.textview1.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings writes every bound view, even before
        // setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which by itself passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, where the flags start at -1, until executeBindings resets
            // them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Anything but BR.bean returns false, and a value of the wrong type under it fails the
            // cast.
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
            // ORs in 0x1, so a pending 0x2 is kept and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MyCollectionBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the super class, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a setBean made during
            // this pass from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanUserCertifcateLevel = 0;
        int beanCollectCount = 0;
        String beanPhoto = null;
        String beanTitle = null;
        String userCertifcateLevelMoumoulookHome_Data_treatingRenqi = null;
        String collectCountMoumoulookHome_Data_treatingRenqi = null;
        MyCollectionBean bean = mBean;
        
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves both ints at 0 and both strings null. renqi still runs on 0 for
            // both views, and the photo load gets a null URL.
            if (bean != null) {
                // read bean.userCertifcateLevel
                beanUserCertifcateLevel = bean.getUserCertifcateLevel();
                // read bean.collectCount
                beanCollectCount = bean.getCollectCount();
                // read bean.photo
                beanPhoto = bean.getPhoto();
                // read bean.title
                beanTitle = bean.getTitle();
            }


                    // read Home_Data_treating.renqi(bean.userCertifcateLevel)
                    userCertifcateLevelMoumoulookHome_Data_treatingRenqi = Home_Data_treating.renqi(beanUserCertifcateLevel);
                    // read Home_Data_treating.renqi(bean.collectCount)
                    collectCountMoumoulookHome_Data_treatingRenqi = Home_Data_treating.renqi(beanCollectCount);
                }
        if ((dirtyFlags & 0x3L) != 0) {

                // Loads the photo with corner rounding, passing the constants 5 and 0 through to
                // the adapter.
                ImgBindingAdapter.loadCornerImg(this.imageview1, beanPhoto, 5, 0);
            TextViewBindingAdapter.setText(this.levelRenqiView, userCertifcateLevelMoumoulookHome_Data_treatingRenqi);
            TextViewBindingAdapter.setText(this.collectCountRenqiView, collectCountMoumoulookHome_Data_treatingRenqi);
            // The title is shown as stored, with no formatter.
            TextViewBindingAdapter.setText(this.textview1, beanTitle);
        }
    }
    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static ItemMycollectionShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycollectionShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycollectionShiBinding)DataBindingUtil.<ItemMycollectionShiBinding>inflate(inflater, R.layout.item_mycollection_shi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMycollectionShiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycollectionShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check also applies here.
        return bind(inflater.inflate(R.layout.item_mycollection_shi, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMycollectionShiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycollectionShiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout, before the constructor casts slots such as
        // slot 0 to RelativeLayout.
        if (!"layout/item_mycollection_shi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMycollectionShiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
