/*
 * Binds one BusHistoryListBean to a row of four text views, plus a RecyclerView that callers fill
 * themselves. setBean and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and reads the bean once. It
 * passes the red envelope amount, the content and the view count through FdhistroyTransr and
 * Home_Data_treating, then writes the four texts. Instances come from the static inflate and bind
 * methods, and bind refuses any root whose tag does not name this layout.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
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
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;

public class ItemBussFdhistroyBinding extends ViewDataBinding {
    /**
     * Stays null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views reached by id rather than by a
     * binding tag; here that is only the RecyclerView, at slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView picRecycle123;
    public final TextView tvAdContent;
    public final TextView tvAdMoney;
    public final TextView tvAdPopularity;
    public final TextView tvAdTime;
    private BusHistoryListBean mBean;
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a new bean and bit 2 marks a full invalidation; executeBindings tests both at
     * once through the mask 3.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_recycle123, 5);
    }

    public ItemBussFdhistroyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor replaces this with 2, so the first binding
        // pass runs even before any bean is set.
        this.mDirtyFlags = -1;
        // The array has 6 slots: 0 to 4 come from binding tags on the root and its text views, and
        // slot 5 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views found through binding tags get their tag cleared once looked up. picRecycle123 is
        // found by id, so its tag is untouched, and nothing in this class writes to it.
        this.mboundView0.setTag(null);
        this.picRecycle123 = (RecyclerView) bindings[5];
        this.tvAdContent = (TextView) bindings[4];
        this.tvAdContent.setTag(null);
        this.tvAdMoney = (TextView) bindings[2];
        this.tvAdMoney.setTag(null);
        this.tvAdPopularity = (TextView) bindings[3];
        this.tvAdPopularity.setTag(null);
        this.tvAdTime = (TextView) bindings[1];
        this.tvAdTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than ORing into them, so a pending bean
            // bit is dropped. Nothing is lost, because the mask 3 in executeBindings treats bit 2
            // the same as bit 1.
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
            // BR.bean is the same id that setBean reports. Any other id returns false, so the
            // caller can see the value was not taken.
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
        // The field is written before the lock is taken; only the flag update is inside it.
        this.mBean = Bean;
        synchronized (this) {
            // Example: with the flags at 0 after a pass, this makes them 1, and 1 & 3 is non-zero,
            // so the next pass rewrites all four texts.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners registered on this binding that the bean property changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public BusHistoryListBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is nothing to react to here.
        // Edits made inside the bean after setBean are not shown until setBean or invalidateAll is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String beanGetRedEnvelope;
        String beanGetCreateTime;
        String stringContent;
        String stringRenqi;
        // Taking and zeroing the flags in one locked step means a setBean that arrives during the
        // pass sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int beanGetRedEnvelope2 = 0;
        String beanGetAdvertCon2 = null;
        String beanGetCreateTime2 = null;
        int beanGetViewTim2 = 0;
        BusHistoryListBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            // With a null bean the defaults stand: 0 for the amount and view count, null for the
            // content and time. These still go through the same helpers before being shown.
            if (bean != null) {
                beanGetRedEnvelope2 = bean.getRedEnvelopeAmount();
                beanGetAdvertCon2 = bean.getAdvertContent();
                beanGetCreateTime2 = bean.getCreateTime();
                beanGetViewTim2 = bean.getViewTimes();
            }
            beanGetRedEnvelope = FdhistroyTransr.getMoney(beanGetRedEnvelope2);
            beanGetCreateTime = beanGetCreateTime2;
            stringContent = Home_Data_treating.content(beanGetAdvertCon2);
            stringRenqi = Home_Data_treating.renqi(beanGetViewTim2);
        } else {
            beanGetRedEnvelope = null;
            beanGetCreateTime = null;
            stringContent = null;
            stringRenqi = null;
        }
        // This is the same test as above, so when no bit is set the null locals are never written
        // to the views.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvAdContent, stringContent);
            TextViewBindingAdapter.setText(this.tvAdMoney, beanGetRedEnvelope);
            TextViewBindingAdapter.setText(this.tvAdPopularity, stringRenqi);
            TextViewBindingAdapter.setText(this.tvAdTime, beanGetCreateTime);
        }
    }

    public static ItemBussFdhistroyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussFdhistroyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBussFdhistroyBinding) DataBindingUtil.inflate(inflater, R.layout.item_buss_fdhistroy, root, attachToRoot, bindingComponent);
    }

    public static ItemBussFdhistroyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussFdhistroyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_buss_fdhistroy, null, false), bindingComponent);
    }

    public static ItemBussFdhistroyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussFdhistroyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view ends in the exception below, which
        // reports the tag it found.
        if ("layout/item_buss_fdhistroy_0".equals(view.getTag())) {
            return new ItemBussFdhistroyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
