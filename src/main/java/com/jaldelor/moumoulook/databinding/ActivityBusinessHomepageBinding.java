/*
 * Binds the business homepage layout, a RelativeLayout holding a ScrollWebView, a toolbar and many
 * rows exposed as public view fields. Only one value is bound. setBean2 stores a HomeAdBean and
 * sets dirty bit 0x2. When bit 0x2 or the full-invalidate bit 0x4 is pending, executeBindings
 * writes Market.money2 of the bean's amount into tvMoney. The setters and executeBindings share
 * the dirty bits, which are only changed inside synchronized(this). The static inflate and bind
 * methods create instances, and bind checks the root's tag first. titleBean is accepted and
 * discarded.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.model.vo.HomeAdBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.ScrollWebView;

public class ActivityBusinessHomepageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its index in the mapBindings array. Index 0 is the root
     * RelativeLayout and index 1 is tvMoney, so the ids run from 2 to 22.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final LinearLayout activityBusinessPage;
    @Nullable
    public final ImageView bg;
    @Nullable
    public final FrameLayout ivChai;
    @Nullable
    public final ImageView ivGif;
    @Nullable
    public final LinearLayout llBack;
    @Nullable
    public final LinearLayout llCall;
    @Nullable
    public final LinearLayout llChat;
    @Nullable
    public final LinearLayout llDown;
    @Nullable
    public final LinearLayout llGoto;
    @Nullable
    public final LinearLayout llHomeGet;
    @Nullable
    public final LinearLayout llLocation;
    @Nullable
    public final TextView llPreview;
    @Nullable
    public final LinearLayout llShare;
    @Nullable
    public final LinearLayout llTuiguangGet;
    // variables
    private HomeAdBean mBean2;
    /**
     * -1 sets every bit until invalidateAll in the constructor narrows it to 0x4. Bit 0x1 is
     * titleBean, 0x2 is bean2 and 0x4 is a full invalidate.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    @Nullable
    public final Toolbar toolbar1;
    @Nullable
    public final TextView tvBusinessTitle;
    @Nullable
    public final ImageView tvHistory;
    /**
     * tvMoney is the only view this class writes to; executeBindings fills it from bean2's amount.
     */
    @NonNull
    public final TextView tvMoney;
    @Nullable
    public final TextView tvQipao;
    @Nullable
    public final TextView tvText;
    @Nullable
    public final TextView tvTuiguang;
    @NonNull
    public final ScrollWebView wbBusPage;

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

    public ActivityBusinessHomepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable field slot, local id 0, which onFieldChange switches on.
        super(bindingComponent, root, 1);
        // The 23 slots cover indices 0 through 22. The id table above and the casts below must
        // agree with this count and with each other.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.activityBusinessPage = (LinearLayout) bindings[2];
        this.bg = (ImageView) bindings[10];
        this.ivChai = (FrameLayout) bindings[9];
        this.ivGif = (ImageView) bindings[11];
        this.llBack = (LinearLayout) bindings[5];
        this.llCall = (LinearLayout) bindings[14];
        this.llChat = (LinearLayout) bindings[15];
        this.llDown = (LinearLayout) bindings[13];
        this.llGoto = (LinearLayout) bindings[6];
        this.llHomeGet = (LinearLayout) bindings[18];
        this.llLocation = (LinearLayout) bindings[16];
        this.llPreview = (TextView) bindings[22];
        this.llShare = (LinearLayout) bindings[17];
        this.llTuiguangGet = (LinearLayout) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar1 = (Toolbar) bindings[4];
        this.tvBusinessTitle = (TextView) bindings[8];
        this.tvHistory = (ImageView) bindings[7];
        this.tvMoney = (TextView) bindings[1];
        // tvMoney sits in slot 1 as the view with a bound value. Its tag and the root's tag are
        // cleared, then setRootTag ties the root to this binding.
        this.tvMoney.setTag(null);
        this.tvQipao = (TextView) bindings[12];
        this.tvText = (TextView) bindings[19];
        this.tvTuiguang = (TextView) bindings[21];
        this.wbBusPage = (ScrollWebView) bindings[3];
        setRootTag(root);
        // Forces a first executeBindings pass, so tvMoney shows Market.money2(0) until a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of ORing them. 0x4 alone passes the 0x6 test, so
            // tvMoney is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from onChangeTitleBean, even though
            // only the 0x6 bits change a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.titleBean is swallowed and returns true, so callers that set titleBean on every
            // layout get no failure here. Unknown ids return false.
            case BR.titleBean:
            {
                // titleBean is accepted but not bound in this layout
                return true;
            }
            case BR.bean2:
            {
                // The cast throws for a value that is not a HomeAdBean; null is allowed.
                setBean2((HomeAdBean) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing, so getTitleBean returns null whatever is passed here.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // not used
    }
    @Nullable
    public TitleBean getTitleBean() {
        return null;
    }
    public void setBean2(@Nullable HomeAdBean Bean2) {
        // The field is written before the dirty bit is set. executeBindings reads mBean2 after
        // taking the bits, so a pass triggered by this call sees the new bean.
        this.mBean2 = Bean2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that bean2 changed, then asks for the rebind that runs
        // executeBindings.
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    @Nullable
    public HomeAdBean getBean2() {
        return mBean2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and no code here registers an observable in it. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Sets bit 0x1, which executeBindings does not test, so no view changes in
                        // response.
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
        synchronized (this) {
            // Reads and clears the bits under the lock, so bits set after this point stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAmountMarketMoney2MarketAm = null;
        HomeAdBean bean2 = mBean2;
        int bean2Amount = 0;

        // Worked case: after invalidateAll the snapshot is 0x4, and 0x4 & 0x6 = 0x4. With a null
        // bean2, bean2Amount stays 0 and Market.money2(0) is computed.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (bean2 != null) {
                        // read bean2.amount
                        bean2Amount = bean2.getAmount();
                    }
            beanAmountMarketMoney2MarketAm = Market.money2(bean2Amount);
        }

        // Uses the same mask as the read above, so the text is set exactly when a new string was
        // computed. Otherwise tvMoney keeps its earlier text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, beanAmountMarketMoney2MarketAm);
        }
    }

    @NonNull
    public static ActivityBusinessHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for
        // R.layout.activity_business_homepage.
        return (ActivityBusinessHomepageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_business_homepage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_business_homepage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. Anything else, including an untagged view,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/activity_business_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessHomepageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): bean2
        flag 2 (0x4L): null
    flag mapping end*/
}
