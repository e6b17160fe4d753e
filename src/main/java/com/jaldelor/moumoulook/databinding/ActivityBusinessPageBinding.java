/*
 * Backs the business page layout with a data binding whose only bound value is the formatted
 * amount shown in tvMoney. The constructor maps the inflated views into fields and ends with
 * invalidateAll. setBean2 stores a HomeAdBean, raises its dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits, formats the bean's amount with
 * Market.money2 and writes it to tvMoney. The other public views are only exposed as fields for
 * the caller. mDirtyFlags is the state shared between the setters and the binding pass, and each
 * read or write of it is guarded by synchronized(this).
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityBusinessPageBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view of the layout to its slot in the bindings array that the constructor
     * reads. Slots 0 and 1 (the root and tvMoney) are filled without this table, and the
     * constructor clears those two views' tags.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_business_page, 2);
        sViewsWithIds.put(R.id.wb_bus_page, 3);
        sViewsWithIds.put(R.id.toolbar1, 4);
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.ll_goto, 6);
        sViewsWithIds.put(R.id.tv_history, 7);
        sViewsWithIds.put(R.id.tv_business_title, 8);
        sViewsWithIds.put(R.id.iv_chai, 9);
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.iv_gif, 11);
        sViewsWithIds.put(R.id.tv_qipao, 12);
        sViewsWithIds.put(R.id.ll_down, 13);
        sViewsWithIds.put(R.id.ll_call, 14);
        sViewsWithIds.put(R.id.ll_chat, 15);
        sViewsWithIds.put(R.id.ll_location, 16);
        sViewsWithIds.put(R.id.ll_share, 17);
        sViewsWithIds.put(R.id.ll_home_get, 18);
        sViewsWithIds.put(R.id.tv_text, 19);
        sViewsWithIds.put(R.id.ll_tuiguang_get, 20);
        sViewsWithIds.put(R.id.tv_tuiguang, 21);
        sViewsWithIds.put(R.id.ll_preview, 22);
    }
    // views
    public final android.widget.LinearLayout activityBusinessPage;
    public final android.widget.ImageView bg;
    public final android.widget.FrameLayout ivChai;
    public final android.widget.ImageView ivGif;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llCall;
    public final android.widget.LinearLayout llChat;
    public final android.widget.LinearLayout llDown;
    public final android.widget.LinearLayout llGoto;
    public final android.widget.LinearLayout llHomeGet;
    public final android.widget.LinearLayout llLocation;
    public final android.widget.TextView llPreview;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llTuiguangGet;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar1;
    public final android.widget.TextView tvBusinessTitle;
    public final android.widget.ImageView tvHistory;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvQipao;
    public final android.widget.TextView tvText;
    public final android.widget.TextView tvTuiguang;
    public final com.jaldelor.moumoulook.view.widget.ScrollWebView wbBusPage;
    // variables
    private com.jaldelor.moumoulook.model.vo.HomeAdBean mBean2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityBusinessPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one locally observed field; onFieldChange routes that field,
        // id 0, to onChangeTitleBean.
        super(bindingComponent, root, 1);
        // Fills a 23-slot array with the views under root; each cast below must match the view
        // type at that slot in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.activityBusinessPage = (android.widget.LinearLayout) bindings[2];
        this.bg = (android.widget.ImageView) bindings[10];
        this.ivChai = (android.widget.FrameLayout) bindings[9];
        this.ivGif = (android.widget.ImageView) bindings[11];
        this.llBack = (android.widget.LinearLayout) bindings[5];
        this.llCall = (android.widget.LinearLayout) bindings[14];
        this.llChat = (android.widget.LinearLayout) bindings[15];
        this.llDown = (android.widget.LinearLayout) bindings[13];
        this.llGoto = (android.widget.LinearLayout) bindings[6];
        this.llHomeGet = (android.widget.LinearLayout) bindings[18];
        this.llLocation = (android.widget.LinearLayout) bindings[16];
        this.llPreview = (android.widget.TextView) bindings[22];
        this.llShare = (android.widget.LinearLayout) bindings[17];
        this.llTuiguangGet = (android.widget.LinearLayout) bindings[20];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar1 = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvBusinessTitle = (android.widget.TextView) bindings[8];
        this.tvHistory = (android.widget.ImageView) bindings[7];
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvQipao = (android.widget.TextView) bindings[12];
        this.tvText = (android.widget.TextView) bindings[19];
        this.tvTuiguang = (android.widget.TextView) bindings[21];
        this.wbBusPage = (com.jaldelor.moumoulook.view.widget.ScrollWebView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so the first binding pass writes tvMoney even if setBean2 is
        // never called; tvMoney then shows Market.money2(0).
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x4 alone is enough, since 0x4 & 0x6 = 0x4
                // makes executeBindings recompute and rewrite tvMoney.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1 with every bit set, and bits are cleared only at the start of
     * executeBindings. So this is true from construction or any setter call until the next binding
     * pass runs.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids other than BR.titleBean and BR.bean2 return false, so the caller knows this layout
            // has no such variable.
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            case BR.bean2 :
                setBean2((com.jaldelor.moumoulook.model.vo.HomeAdBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is stored, so getTitleBean returns null, while setVariable still reports true for
     * BR.titleBean.
     */
    public void setTitleBean(@Nullable com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
    }

    /**
     * A null bean is accepted and binds as an amount of 0. The field is written before the dirty
     * bit is raised, so the pass requested here reads the new bean.
     */
    public void setBean2(@Nullable com.jaldelor.moumoulook.model.vo.HomeAdBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.HomeAdBean getBean2() {
        return mBean2;
    }

    /**
     * Only local field 0 is handled; any other id is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 raises bit 0x1 and returns true. executeBindings tests 0x6, and 0x1 & 0x6
     * = 0, so this alone leaves a pending binding but rewrites no view.
     */
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setBean2 call during the pass
        // raises bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean2TvMoneyJavaLangStringMoney2BeanAmount = null;
        com.jaldelor.moumoulook.model.vo.HomeAdBean bean2 = mBean2;
        // Stays 0 when bean2 is null, so the text still goes through Market.money2(0) rather than
        // being skipped.
        int bean2Amount = 0;

        // 0x6 combines the bean2 bit (0x2) and the invalidateAll bit (0x4). For example, flags 0x2
        // after setBean2 give 0x2 & 0x6 = 0x2, so the amount is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


                if (bean2 != null) {
                    // read bean2.amount
                    bean2Amount = bean2.getAmount();
                }

                bean2TvMoneyJavaLangStringMoney2BeanAmount = com.jaldelor.moumoulook.core.Market.money2(bean2Amount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask, so tvMoney changes only when bean2 was set or everything was
            // invalidated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, bean2TvMoneyJavaLangStringMoney2BeanAmount);
        }
    }

    public static ActivityBusinessPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
     * true.
     */
    public static ActivityBusinessPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBusinessPageBinding>inflate(inflater, R.layout.activity_business_page, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the layout's root comes back unattached and gets no layout parameters
        // from any container.
        return bind(inflater.inflate(R.layout.activity_business_page, null, false), bindingComponent);
    }
    public static ActivityBusinessPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // only views inflated from this layout carry the matching tag
        if (!"layout/activity_business_page_0".equals(view.getTag())) {
            // The message reports the tag that was actually found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessPageBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): bean2
        flag 2 (0x4L): null
    flag mapping end*/
}
