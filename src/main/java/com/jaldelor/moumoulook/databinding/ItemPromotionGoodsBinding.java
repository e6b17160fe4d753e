/*
 * Binds one promotion-goods row layout to a GoodsBean, and the only view it writes is tvGoodsName,
 * filled from the bean's item title. The public view fields are left for the caller to fill. The
 * static inflate and bind factories build an instance, and the constructor maps the views and
 * calls invalidateAll. setBean marks a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and writes the title, so a change reaches
 * the screen only if it sets a bit before requesting a rebind.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.GoodsBean;

public class ItemPromotionGoodsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by their ids rather than by binding tags, mapped to their slot in the array
     * mapBindings returns. Slots 0 and 1 are left for the tagged root and the title view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_choose, 2);
        sViewsWithIds.put(R.id.tv_goods_pic, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_marketPrice, 5);
        sViewsWithIds.put(R.id.tv_goods_inventory, 6);
    }

    public final ImageView ivChoose;
    private final LinearLayout llRoot;
    public final TextView tvGoodsInventory;
    public final TextView tvGoodsName;
    public final ImageView tvGoodsPic;
    public final TextView tvMarketPrice;
    public final TextView tvPrice;

    private GoodsBean mBean;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll. Bit 0x1 marks a new bean and 0x2 a full refresh, and executeBindings redraws
     * when either is set.
     */
    private long mDirtyFlags = -1L;

    public ItemPromotionGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivChoose = (ImageView) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvGoodsInventory = (TextView) bindings[6];
        this.tvGoodsName = (TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.tvGoodsPic = (ImageView) bindings[3];
        this.tvMarketPrice = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[4];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced; this is harmless
            // because 0x2 alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean :
                setBean((GoodsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    
    public void setBean(GoodsBean Bean) {

        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public GoodsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The super constructor was given zero observable fields, so no property notification
            // arrives here. A change inside the bean shows only after setBean is called again.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setBean arriving during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanItemTitle = null;
        com.jaldelor.moumoulook.model.vo.GoodsBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the title stays null, and null is what the text view receives.
                if (bean != null) {
                    // read bean.itemTitle
                    beanItemTitle = bean.getItemTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, beanItemTitle);
        }
    }

    public static ItemPromotionGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil.inflate builds the binding itself. The parent-less overloads
     * below inflate first and then go through bind and its tag check.
     */
    public static ItemPromotionGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPromotionGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_promotion_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemPromotionGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPromotionGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_promotion_goods, null, false), bindingComponent);
    }
    public static ItemPromotionGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPromotionGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, such as a row inflated from
        // another layout or an untagged view, and reports the tag it found.
        if (!"layout/item_promotion_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPromotionGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
