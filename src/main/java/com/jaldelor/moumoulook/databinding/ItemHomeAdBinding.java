/*
 * Fills four TextViews of the item_home_ad layout from an HpmarketBean. setBean stores the bean
 * and raises bit 0x1 of mDirtyFlags, and invalidateAll raises bit 0x2; both request a rebind. When
 * executeBindings finds either bit set it reads the date, view count, remaining money and fans
 * from the bean, formats the last three with the Market helpers and writes all four strings. The
 * date string goes to the view unchanged. The static inflate and bind methods create the binding,
 * with bind first checking the root's layout tag.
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
import com.jaldelor.moumoulook.core.Market;

public class ItemHomeAdBinding extends ViewDataBinding {
    
    private final android.widget.TextView tvDate;
    private final android.widget.TextView tvFans;
    private final android.widget.TextView tvOverPlusMoney;
    private final android.widget.TextView tvViewTimes;
    private com.jaldelor.moumoulook.model.vo.HpmarketBean mBean;
    // views
    private final android.widget.LinearLayout llContainer;
    /**
     * Set to -1 only until the constructor calls invalidateAll, which replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemHomeAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, not in field order: 0 is the root, 1 the date, 2 the remaining money, 3 the
        // view count and 4 the fans TextView. Each tag is cleared after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvFans = (android.widget.TextView) bindings[4];
        this.tvFans.setTag(null);
        this.tvOverPlusMoney = (android.widget.TextView) bindings[2];
        this.tvOverPlusMoney.setTag(null);
        this.tvViewTimes = (android.widget.TextView) bindings[3];
        this.tvViewTimes.setTag(null);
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
            // Reports work between any setter or invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only id accepted; others return false so the caller knows this layout
        // lacks that variable.
        switch (variableId) {
            case BR.bean :
                setBean((com.jaldelor.moumoulook.model.vo.HpmarketBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.jaldelor.moumoulook.model.vo.HpmarketBean Bean) {
        // Field first, flag second, so the rebind that sees 0x1 reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.HpmarketBean getBean() {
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setBean from
            // being lost: its 0x1 survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep these defaults when the bean is null: null strings, 0 and 0.0.
        java.lang.String marketOverPlusMoneyH = null;
        java.lang.String marketViewTimesHpMar = null;
        java.lang.String marketFansHpMarketFa = null;
        java.lang.String beanDate = null;
        int beanIntViewCountViewCo = 0;
        double beanDoubleOverPlusMon = 0.0;
        com.jaldelor.moumoulook.model.vo.HpmarketBean bean = mBean;
        int beanIntFans = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the date stays null and the Market helpers are still called,
                // with 0, 0.0 and 0, so the three counters show whatever those helpers return for
                // zero.
                if (bean != null) {
                    // read bean.getViewCount()
                    beanIntViewCountViewCo = bean.getViewCount();
                    // read bean.getOverPlusMoney()
                    beanDoubleOverPlusMon = bean.getOverPlusMoney();
                    // read bean.getDate()
                    beanDate = bean.getDate();
                    // read bean.getFans()
                    beanIntFans = bean.getFans();
                }


                // read com.jaldelor.moumoulook.core.Market.overPlusMoneyHp(bean.getOverPlusMoney())
                marketOverPlusMoneyH = Market.overPlusMoneyHp(beanDoubleOverPlusMon);
                // read com.jaldelor.moumoulook.core.Market.viewTimesHp(bean.getViewCount())
                marketViewTimesHpMar = Market.viewTimesHp(beanIntViewCountViewCo);
                // read com.jaldelor.moumoulook.core.Market.fansHp(bean.getFans())
                marketFansHpMarketFa = Market.fansHp(beanIntFans);
        }
        // Runs under the same 0x3 condition as the reads, so all four texts are set together or
        // not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, marketFansHpMarketFa);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverPlusMoney, marketOverPlusMoneyH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewTimes, marketViewTimesHpMar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemHomeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeAdBinding)DataBindingUtil.<ItemHomeAdBinding>inflate(inflater, R.layout.item_home_ad, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_home_ad, null, false), bindingComponent);
    }
    public static ItemHomeAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly "layout/item_home_ad_0", naming the tag found.
        if (!"layout/item_home_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeAdBinding(bindingComponent, view);
    }
}
