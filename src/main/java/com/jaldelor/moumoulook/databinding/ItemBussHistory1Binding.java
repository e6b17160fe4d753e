/*
 * Binds one BusHistoryListBean to a row of four text views showing a coupon type label, coupon
 * content, create time and a state label. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and reads the bean. It turns the
 * state and coupon type into text through BussHistory, then writes the four views. No view is
 * exposed publicly, so callers change the row only through the bean. The static inflate and bind
 * methods build instances, and bind checks the root tag against this layout.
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
import com.jaldelor.moumoulook.core.BussHistory;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;

public class ItemBussHistory1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private BusHistoryListBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 marks invalidateAll; the mask 3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    static {
        // Both are null: every view used here is found through a binding tag, none by id or
        // include.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBussHistory1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll below overwrites this with 2, so the first pass runs before any bean is
        // set.
        this.mDirtyFlags = -1;
        // Five slots: 0 for the root and 1 to 4 for the text views, in the order executeBindings
        // writes them.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bean bit. Since either bit passes the mask 3, the next pass
            // still writes everything.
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
            // BR.bean is the same id setBean announces. Other ids report false.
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
        this.mBean = Bean;
        synchronized (this) {
            // Example: flags at 0 become 1, and 1 & 3 is non-zero, so the next pass rewrites the
            // four texts.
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
        // The constructor registers no observed fields, so later edits inside the bean need
        // another setBean or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String beanGetCouponContent;
        String beanGetCreateTime;
        String stringZhuangtai;
        String stringLeixing;
        // The flags are read and zeroed together under the lock, so a setBean during the pass gets
        // its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int beanGetState = 0;
        int beanGetCouponTyp = 0;
        BusHistoryListBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves the state and coupon type at 0 and the content and time null.
            // BussHistory.zhuangtai and leixing are still called with 0.
            if (bean != null) {
                beanGetState = bean.getState();
                beanGetCouponTyp = bean.getCouponType();
                beanGetCreateTime = bean.getCreateTime();
                beanGetCouponContent = bean.getCouponContent();
            } else {
                beanGetCouponContent = null;
                beanGetCreateTime = null;
            }
            stringZhuangtai = BussHistory.zhuangtai(beanGetState);
            stringLeixing = BussHistory.leixing(beanGetCouponTyp);
        } else {
            stringLeixing = null;
            stringZhuangtai = null;
            beanGetCouponContent = null;
            beanGetCreateTime = null;
        }
        // With no bit set, the null locals are not written to the views.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringLeixing);
            TextViewBindingAdapter.setText(this.mboundView2, beanGetCouponContent);
            TextViewBindingAdapter.setText(this.mboundView3, beanGetCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, stringZhuangtai);
        }
    }

    public static ItemBussHistory1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussHistory1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBussHistory1Binding) DataBindingUtil.inflate(inflater, R.layout.item_buss_history1, root, attachToRoot, bindingComponent);
    }

    public static ItemBussHistory1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussHistory1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and verifies the root through bind.
        return bind(inflater.inflate(R.layout.item_buss_history1, null, false), bindingComponent);
    }

    public static ItemBussHistory1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussHistory1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this exact tag throws with the tag it found.
        if ("layout/item_buss_history1_0".equals(view.getTag())) {
            return new ItemBussHistory1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
