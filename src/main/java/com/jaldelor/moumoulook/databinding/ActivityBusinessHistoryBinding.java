/*
 * Binds the business-history layout, which shows one computed value: the HomeAdBean's amount
 * formatted by Market.money2. The constructor first maps the view tree into typed fields through a
 * slot table. setBean2 then stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock and, if the bean bit or the
 * full-invalidate bit is set, writes the text into the one bound TextView. The static inflate and
 * bind methods create instances, and bind rejects a root whose tag is not this layout's. titleBean
 * is accepted through setVariable but never stored or shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.model.vo.HomeAdBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityBusinessHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the array filled by mapBindings. Index 0 is the
     * root and index 1 is the amount TextView, so the named views start at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final LinearLayout ivDong;
    @Nullable
    public final LinearLayout ivHp;
    @Nullable
    public final ImageView ivZhiding;
    @Nullable
    public final LinearLayout llBack;
    @Nullable
    public final LinearLayout llCall;
    @Nullable
    public final LinearLayout llHomeChat;
    @Nullable
    public final LinearLayout llLocation;
    // variables
    private HomeAdBean mBean2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4. Bit
     * 0x1 is titleBean, 0x2 is bean2 and 0x4 is a full invalidate.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    @Nullable
    private final TextView mboundView1;
    @NonNull
    public final XRecyclerView rcvBuss1;
    @Nullable
    public final Toolbar toolbar2;
    @Nullable
    public final TextView tvBusinessTitle;

    static {
        sViewsWithIds.put(R.id.rcv_buss1, 2);
        sViewsWithIds.put(R.id.iv_zhiding, 3);
        sViewsWithIds.put(R.id.iv_hp, 4);
        sViewsWithIds.put(R.id.iv_dong, 5);
        sViewsWithIds.put(R.id.toolbar2, 6);
        sViewsWithIds.put(R.id.ll_back, 7);
        sViewsWithIds.put(R.id.tv_business_title, 8);
        sViewsWithIds.put(R.id.ll_call, 9);
        sViewsWithIds.put(R.id.ll_location, 10);
        sViewsWithIds.put(R.id.ll_home_chat, 11);
    }

    public ActivityBusinessHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 12 slots cover indices 0 through 11. The id table above and the casts below must
        // agree with this count and with each other.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivDong = (LinearLayout) bindings[5];
        this.ivHp = (LinearLayout) bindings[4];
        this.ivZhiding = (ImageView) bindings[3];
        this.llBack = (LinearLayout) bindings[7];
        this.llCall = (LinearLayout) bindings[9];
        this.llHomeChat = (LinearLayout) bindings[11];
        this.llLocation = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the root and on the amount TextView are cleared, and setRootTag below then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvBuss1 = (XRecyclerView) bindings[2];
        this.toolbar2 = (Toolbar) bindings[6];
        this.tvBusinessTitle = (TextView) bindings[8];
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass writes the amount text even if setBean2
        // is never called, showing Market.money2(0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so a full invalidate replaces any pending bits. 0x4 alone
            // passes the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // BR.titleBean is accepted and ignored, and returns true so the caller treats it as
            // handled. Any id other than BR.titleBean or BR.bean2 returns false.
            case BR.titleBean:
            {
                // titleBean is accepted but not bound in this layout
                return true;
            }
            case BR.bean2:
            {
                // A value that is not a HomeAdBean throws ClassCastException here. null passes,
                // and the view then shows the zero amount.
                setBean2((HomeAdBean) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing: the value is neither stored nor registered, and getTitleBean always returns
     * null.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // not used
    }
    @Nullable
    public TitleBean getTitleBean() {
        return null;
    }
    public void setBean2(@Nullable HomeAdBean Bean2) {
        this.mBean2 = Bean2;
        synchronized (this) {
            // OR keeps the other pending bits. 0x2 lies inside the 0x6 mask, so the next
            // executeBindings pass rereads the amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean2);
        // The TextView changes only when executeBindings runs, and this call asks for that pass.
        super.requestRebind();
    }
    @Nullable
    public HomeAdBean getBean2() {
        return mBean2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observable slot reserved by super(..., 1). No code in this
        // class calls updateRegistration, and any other id returns false.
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
                        // Bit 0x1 is outside the 0x6 mask, so this makes hasPendingBindings return
                        // true but changes no view.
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
            // Takes a snapshot of the bits and clears them under the lock. A bit that a setter on
            // another thread sets after this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAmountMarketMoney2MarketAm = null;
        HomeAdBean bean2 = mBean2;
        int bean2Amount = 0;

        // 0x6 means bean2 (0x2) or a full invalidate (0x4). Example: after setBean2 the snapshot
        // is 0x2, and 0x2 & 0x6 = 0x2, so the amount is read. A snapshot of only 0x1 skips both
        // blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (bean2 != null) {
                        // read bean2.amount
                        bean2Amount = bean2.getAmount();
                    }
            // With a null bean2 the amount stays 0, so the text becomes Market.money2(0) and is
            // not left as it was.
            beanAmountMarketMoney2MarketAm = Market.money2(bean2Amount);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanAmountMarketMoney2MarketAm);
        }
    }

    @NonNull
    public static ActivityBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout id, and the cast holds only
        // while that layout maps to this class.
        return (ActivityBusinessHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_business_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_business_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view from another layout, or with no tag, throws here instead of having its slots
        // cast wrongly.
        if (!"layout/activity_business_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): bean2
        flag 2 (0x4L): null
    flag mapping end*/
}
