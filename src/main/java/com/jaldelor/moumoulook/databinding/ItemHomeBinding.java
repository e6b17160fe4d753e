/*
 * Binds an AdveriseBean to the item_home layout, setting two texts and the visibility of two
 * images, and exposes the layout's other views as public fields. setBean stores the bean and
 * raises bit 0x1 of mDirtyFlags, and invalidateAll raises bit 0x2. When either bit is set,
 * executeBindings reads about, balance, business abbreviation and top flag from the bean. It shows
 * ivTopFlag only when the top flag equals 1 and imageView4 only when
 * Home_Data_treating.jindu(balance) is true. The public views carry no bound values and are left
 * for outside code to use directly.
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

public class ItemHomeBinding extends ViewDataBinding {
    
    /**
     * Public views are reached by id through sViewsWithIds and have no bound value here; callers
     * work on them directly.
     */
    public final android.widget.TextView btnHomeAttention;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imgHomeCollect;
    public final android.widget.ImageView imgHomeLike;
    public final android.widget.ImageView leftImage;
    public final android.widget.LinearLayout llCollect;
    public final android.widget.LinearLayout llHomeShare;
    public final android.widget.LinearLayout llSkim;
    /**
     * The private views are written only by executeBindings, from the bean.
     */
    private final android.widget.ImageView ivTopFlag;
    private final android.widget.TextView tvAbout;
    private final android.widget.TextView tvBusinessAbbreviation;
    public final android.widget.TextView txHomeCollection;
    public final android.widget.TextView txHomeDegree;
    public final android.widget.TextView txHomeShare;
    private com.jaldelor.moumoulook.model.vo.AdveriseBean mBean;
    // views
    private final android.widget.LinearLayout llContainer;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot, 5 to 14, so mapBindings locates these views by id instead
        // of by tag; their tags are therefore not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 5);
        sViewsWithIds.put(R.id.btn_home_attention, 6);
        sViewsWithIds.put(R.id.ll_skim, 7);
        sViewsWithIds.put(R.id.img_home_like, 8);
        sViewsWithIds.put(R.id.tx_home_degree, 9);
        sViewsWithIds.put(R.id.ll_collect, 10);
        sViewsWithIds.put(R.id.img_home_collect, 11);
        sViewsWithIds.put(R.id.tx_home_collection, 12);
        sViewsWithIds.put(R.id.ll_home_share, 13);
        sViewsWithIds.put(R.id.tx_home_share, 14);
    }
    public ItemHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: 0 to 4 are the tagged bound views (root, ivTopFlag, imageView4,
        // tvBusinessAbbreviation, tvAbout) and 5 to 14 the views found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnHomeAttention = (android.widget.TextView) bindings[6];
        this.imageView4 = (android.widget.ImageView) bindings[2];
        this.imageView4.setTag(null);
        this.imgHomeCollect = (android.widget.ImageView) bindings[11];
        this.imgHomeLike = (android.widget.ImageView) bindings[8];
        this.leftImage = (android.widget.ImageView) bindings[5];
        this.llCollect = (android.widget.LinearLayout) bindings[10];
        this.llHomeShare = (android.widget.LinearLayout) bindings[13];
        this.llSkim = (android.widget.LinearLayout) bindings[7];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivTopFlag = (android.widget.ImageView) bindings[1];
        this.ivTopFlag.setTag(null);
        this.tvAbout = (android.widget.TextView) bindings[4];
        this.tvAbout.setTag(null);
        this.tvBusinessAbbreviation = (android.widget.TextView) bindings[3];
        this.tvBusinessAbbreviation.setTag(null);
        this.txHomeCollection = (android.widget.TextView) bindings[12];
        this.txHomeDegree = (android.widget.TextView) bindings[9];
        this.txHomeShare = (android.widget.TextView) bindings[14];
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
            // True from a setBean or invalidateAll until the next executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id but BR.bean, leaving the stored bean untouched.
        switch (variableId) {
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
        // The bean is stored before bit 0x1 is raised, so the pass that sees the bit reads it.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step, so a setBean made during binding marks 0x1
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanAbout = null;
        // The numeric locals stay 0 when the bean is null, so jindu receives 0 and the top flag
        // compares as 0.
        int beanBalance = 0;
        java.lang.String beanBusinessAbbreviation = null;
        com.jaldelor.moumoulook.model.vo.AdveriseBean bean = mBean;
        int beanIntHome_Data_treatingjindubeanBa = 0;
        int beanIntTopFlagBeanBooleanCc = 0;
        int beanTopFlag = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.getAbout()
                    beanAbout = bean.getAbout();
                    // read bean.getBalance()
                    beanBalance = bean.getBalance();
                    // read bean.getBusinessAbbreviation()
                    beanBusinessAbbreviation = bean.getBusinessAbbreviation();
                    // read bean.getTopFlag()
                    beanTopFlag = bean.getTopFlag();
                }
                // read Home_Data_treating.jindu(bean.getBalance())
                boolean Home_Data_treatingjindubeanBalance = com.jaldelor.moumoulook.core.Home_Data_treating.jindu(beanBalance);
                // read bean.getTopFlag() == 1
                boolean beanTopFlagBeanBoolean3 = beanTopFlag == 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(Home_Data_treatingjindubeanBalance) {
                            // These bits are ORed into the local copy only and leave mDirtyFlags
                            // as zeroed above.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanTopFlagBeanBoolean3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read Home_Data_treating.jindu(bean.getBalance()) ? View.VISIBLE : View.GONE
                beanIntHome_Data_treatingjindubeanBa = ((Home_Data_treatingjindubeanBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.getTopFlag() == 1 ? View.VISIBLE : View.GONE
                beanIntTopFlagBeanBooleanCc = ((beanTopFlagBeanBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Under the same 0x3 condition as the reads, both visibilities and both texts are written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView4.setVisibility(beanIntHome_Data_treatingjindubeanBa);
            this.ivTopFlag.setVisibility(beanIntTopFlagBeanBooleanCc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessAbbreviation, beanBusinessAbbreviation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, beanAbout);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Home_Data_treating.jindu(bean.getBalance()) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Home_Data_treating.jindu(bean.getBalance()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.getTopFlag() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.getTopFlag() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeBinding)DataBindingUtil.<ItemHomeBinding>inflate(inflater, R.layout.item_home, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home, null, false), bindingComponent);
    }
    public static ItemHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged "layout/item_home_0", quoting the tag found.
        if (!"layout/item_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBinding(bindingComponent, view);
    }
}
