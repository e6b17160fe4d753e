/*
 * Binds a page layout of twenty slots, nearly all plain views found by id. The only bound
 * expression writes into tvMoney the string that Market.money2 returns for a HomeAdBean's amount.
 * setBean2 sets bit 0x2 and invalidateAll sets bit 0x4; executeBindings acts when either is
 * present. A titleBean variable is accepted by setVariable but stored nowhere, and getTitleBean
 * always returns null. setBean2 registers no listener, so changes inside a HomeAdBean reach
 * tvMoney only through another setBean2 or invalidateAll call.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;

public class ActivityBusinessBusipageBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Eighteen views have ids but no expressions and fill slots 2 through 19; slot 0 is the
        // root and slot 1 is tvMoney.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ll_down, 12);
        sViewsWithIds.put(R.id.ll_call, 13);
        sViewsWithIds.put(R.id.ll_chat, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.ll_home_get, 17);
        sViewsWithIds.put(R.id.tv_text, 18);
        sViewsWithIds.put(R.id.ll_preview, 19);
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
    public final android.support.v7.widget.Toolbar toolbar1;
    public final android.widget.TextView tvBusinessTitle;
    public final android.widget.ImageView tvHistory;
    public final android.widget.TextView tvText;
    public final com.jaldelor.moumoulook.view.widget.ScrollWebView wbBusPage;
    // variables
    private com.jaldelor.moumoulook.model.vo.HomeAdBean mBean2;

    /**
     * Bit 0x1 is titleBean, 0x2 is bean2 and 0x4 is a full invalidation. The value stays -1 until
     * the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvMoney;

    public ActivityBusinessBusipageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one registration slot, which onFieldChange routes to onChangeTitleBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.activityBusinessPage = (android.widget.LinearLayout) bindings[2];
        this.bg = (android.widget.ImageView) bindings[10];
        this.ivChai = (android.widget.FrameLayout) bindings[9];
        this.ivGif = (android.widget.ImageView) bindings[11];
        this.llBack = (android.widget.LinearLayout) bindings[5];
        this.llCall = (android.widget.LinearLayout) bindings[13];
        this.llChat = (android.widget.LinearLayout) bindings[14];
        this.llDown = (android.widget.LinearLayout) bindings[12];
        this.llGoto = (android.widget.LinearLayout) bindings[6];
        this.llHomeGet = (android.widget.LinearLayout) bindings[17];
        this.llLocation = (android.widget.LinearLayout) bindings[15];
        this.llPreview = (android.widget.TextView) bindings[19];
        this.llShare = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root and tvMoney are bound, so only their tags are cleared; the views found by
        // id keep theirs.
        this.mboundView0.setTag(null);
        this.toolbar1 = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvBusinessTitle = (android.widget.TextView) bindings[8];
        this.tvHistory = (android.widget.ImageView) bindings[7];
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvText = (android.widget.TextView) bindings[18];
        this.wbBusPage = (com.jaldelor.moumoulook.view.widget.ScrollWebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 mask, so the money text is recomputed and rewritten on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Returns true without storing anything, so a caller that sets titleBean sees it
            // accepted while no view changes.
            case BR.titleBean :
                break;
            case BR.bean2 :
                setBean2((com.jaldelor.moumoulook.model.vo.HomeAdBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // titleBean is accepted but not bound in this layout
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
    }
    public void setBean2(com.jaldelor.moumoulook.model.vo.HomeAdBean Bean2) {
        // The bean is stored without updateRegistration, so changes made later inside it are not
        // observed here.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bean2Amount = 0;
        java.lang.String marketMoney2MarketAm = null;
        com.jaldelor.moumoulook.model.vo.HomeAdBean bean2 = mBean2;

        // 0x6 is bean2 (0x2) plus invalidate (0x4). After setBean2, dirtyFlags is 0x2 and 0x2 &
        // 0x6 = 0x2, so the text is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the amount at 0, and 0 is still passed to Market.money2.
                // tvMoney then shows whatever money2 gives for 0 rather than being cleared.
                if (bean2 != null) {
                    // read bean2.amount
                    bean2Amount = bean2.getAmount();
                }

                marketMoney2MarketAm = Market.money2(bean2Amount);
        }
        // This is the same mask as the computation above, so the string written is always the one
        // computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, marketMoney2MarketAm);
        }
    }

    public static ActivityBusinessBusipageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessBusipageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBusinessBusipageBinding)android.databinding.DataBindingUtil.<ActivityBusinessBusipageBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_business_busipage, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessBusipageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessBusipageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_business_busipage, null, false), bindingComponent);
    }
    public static ActivityBusinessBusipageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessBusipageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view throws before the constructor
        // casts its twenty slots.
        if (!"layout/activity_business_busipage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessBusipageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): bean2
        flag 2 (0x4L): null
    flag mapping end*/
}
