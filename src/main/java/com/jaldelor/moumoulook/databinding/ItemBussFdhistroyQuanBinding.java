/*
 * Binds one BusHistoryListBean to a history row showing create time, content, red envelope amount,
 * view count and a distance. setBean and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and reads the bean. It turns the bean's fields
 * into text through FdhistroyTransr, Home_Data_treating and Market, then writes five text views.
 * Six other views, including the RotateTextView, are only looked up by id and exposed as public
 * fields for callers to fill. Instances are made through inflate or bind, and bind checks the root
 * tag against this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.FdhistroyTransr;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;
import com.jaldelor.moumoulook.view.widget.RotateTextView;

public class ItemBussFdhistroyQuanBinding extends ViewDataBinding {
    /**
     * Stays null because there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the six views reached by id, which land at slots 6 to 11 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llQuan;
    private BusHistoryListBean mBean;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Bit 1 marks a new bean and bit 2 marks invalidateAll; the mask 3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags;
    public final TextView tvAdContent;
    public final TextView tvAdMoney;
    public final TextView tvAdPopularity;
    public final TextView tvAdTime;
    public final TextView tvAdTitle;
    public final TextView tvJuliHistory;
    public final RotateTextView tvQuan;
    public final TextView tvTimeHistory;
    public final TextView tvTypeHistory;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_Ad_title, 6);
        sViewsWithIds.put(R.id.tv_ad_time, 7);
        sViewsWithIds.put(R.id.ll_quan, 8);
        sViewsWithIds.put(R.id.tv_quan, 9);
        sViewsWithIds.put(R.id.tv_type_history, 10);
        sViewsWithIds.put(R.id.tv_time_history, 11);
    }

    public ItemBussFdhistroyQuanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor overwrites this with 2, so the first pass
        // runs with no bean set.
        this.mDirtyFlags = -1;
        // The array has 12 slots: 0 to 5 come from binding tags, and 6 to 11 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Views reached by id keep their tags; only the tag-bound views below have them cleared.
        this.llQuan = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAdContent = (TextView) bindings[5];
        this.tvAdContent.setTag(null);
        this.tvAdMoney = (TextView) bindings[2];
        this.tvAdMoney.setTag(null);
        this.tvAdPopularity = (TextView) bindings[3];
        this.tvAdPopularity.setTag(null);
        // tvAdTime is looked up by id but never written in this class; the create time goes to
        // mboundView1 instead.
        this.tvAdTime = (TextView) bindings[7];
        this.tvAdTitle = (TextView) bindings[6];
        this.tvJuliHistory = (TextView) bindings[4];
        this.tvJuliHistory.setTag(null);
        this.tvQuan = (RotateTextView) bindings[9];
        this.tvTimeHistory = (TextView) bindings[11];
        this.tvTypeHistory = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bean bit. This is harmless, since executeBindings tests 3 and
            // either bit triggers the full write.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // Unknown ids return false.
            case BR.bean:
                setBean((BusHistoryListBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(BusHistoryListBean Bean) {
        // Only the flag update below is inside the lock.
        this.mBean = Bean;
        synchronized (this) {
            // Example: flags at 0 become 1, and 1 & 3 = 1, so the next pass rewrites all five
            // texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public BusHistoryListBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so edits inside the bean are shown only after
        // another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String beanGetRedEnvelope;
        String beanGetCreateTime;
        String stringContent;
        String stringDistance;
        String stringRenqi;
        // The flags are read and reset in one locked step, so a setBean during the pass leaves its
        // bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int beanGetRedEnvelope2 = 0;
        double beanGetLongitude = 0;
        double beanGetLatitude = 0;
        String beanGetAdvertCon = null;
        String beanGetCreateTime2 = null;
        int beanGetViewTim = 0;
        BusHistoryListBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves 0 for the amount, the view count and both coordinates, and null
            // for the content and time. These still pass through the helpers, so
            // Market.getDistance receives 0 and 0.
            if (bean != null) {
                beanGetRedEnvelope2 = bean.getRedEnvelopeAmount();
                beanGetAdvertCon = bean.getAdvertContent();
                beanGetCreateTime2 = bean.getCreateTime();
                beanGetLatitude = bean.getLatitude();
                beanGetLongitude = bean.getLongitude();
                beanGetViewTim = bean.getViewTimes();
            }
            beanGetRedEnvelope = FdhistroyTransr.getMoney(beanGetRedEnvelope2);
            stringContent = Home_Data_treating.content(beanGetAdvertCon);
            beanGetCreateTime = beanGetCreateTime2;
            stringDistance = Market.getDistance(beanGetLongitude, beanGetLatitude);
            stringRenqi = Home_Data_treating.renqi(beanGetViewTim);
        } else {
            beanGetRedEnvelope = null;
            stringContent = null;
            beanGetCreateTime = null;
            stringDistance = null;
            stringRenqi = null;
        }
        // Same mask as above; with no bit set, none of the five views is written.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanGetCreateTime);
            TextViewBindingAdapter.setText(this.tvAdContent, stringContent);
            TextViewBindingAdapter.setText(this.tvAdMoney, beanGetRedEnvelope);
            TextViewBindingAdapter.setText(this.tvAdPopularity, stringRenqi);
            TextViewBindingAdapter.setText(this.tvJuliHistory, stringDistance);
        }
    }

    public static ItemBussFdhistroyQuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussFdhistroyQuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate for R.layout.item_buss_fdhistroy_quan to
        // this binding type.
        return (ItemBussFdhistroyQuanBinding) DataBindingUtil.inflate(inflater, R.layout.item_buss_fdhistroy_quan, root, attachToRoot, bindingComponent);
    }

    public static ItemBussFdhistroyQuanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussFdhistroyQuanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then verifies the root through bind.
        return bind(inflater.inflate(R.layout.item_buss_fdhistroy_quan, null, false), bindingComponent);
    }

    public static ItemBussFdhistroyQuanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussFdhistroyQuanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag that
        // was found.
        if ("layout/item_buss_fdhistroy_quan_0".equals(view.getTag())) {
            return new ItemBussFdhistroyQuanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
