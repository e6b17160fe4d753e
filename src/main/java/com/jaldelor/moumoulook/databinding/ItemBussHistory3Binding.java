/*
 * Binds one BusHistoryListBean to a row with an image and two text views: the create time and a
 * state label. setBean and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits and reads the bean. It passes the advert content to
 * BussHistory.image for the image argument and the state to BussHistory.zhuangtai. It then loads
 * the image through ImgBindingAdapter.loadCornerImg and sets both texts. Instances are built with
 * inflate or bind, and bind checks the root tag against this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.BussHistory;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;

public class ItemBussHistory3Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private BusHistoryListBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 marks invalidateAll; the mask 3 covers both.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        sIncludes = null;
        // Null because all four views come from binding tags.
        sViewsWithIds = null;
    }

    public ItemBussHistory3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll below replaces this with 2, so the first pass runs even with no bean.
        this.mDirtyFlags = -1;
        // Four slots: the root, the image, then the two text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops a pending bean bit; either bit passes the mask 3, so nothing is lost.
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
            // Any other id returns false.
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
            // Example: flags at 0 become 1, and 1 & 3 is non-zero, so the image and both texts are
            // set again on the next pass.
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
        // No observed fields are registered, so edits inside the bean need another setBean or
        // invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String stringImage;
        String stringZhuangtai;
        String beanGetCreateTime;
        String beanGetAdvertCon;
        // The flags are read and reset together, so a setBean during the pass gets a later pass of
        // its own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int beanGetState = 0;
        BusHistoryListBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves the state at 0 and the advert content and time null.
            // BussHistory.image is still called with null, and its result goes to the image
            // loader.
            if (bean != null) {
                beanGetState = bean.getState();
                beanGetAdvertCon = bean.getAdvertContent();
                beanGetCreateTime = bean.getCreateTime();
            } else {
                beanGetAdvertCon = null;
                beanGetCreateTime = null;
            }
            stringZhuangtai = BussHistory.zhuangtai(beanGetState);
            // The image argument is derived from the advert content field, not from a separate
            // image field of the bean.
            stringImage = BussHistory.image(beanGetAdvertCon);
        } else {
            stringImage = null;
            stringZhuangtai = null;
            beanGetCreateTime = null;
        }
        // With no dirty bit, the image loader is not called and neither text is written.
        if ((dirtyFlags & 3) != 0) {
            // The two trailing numbers are fixed literals, the same for every row and independent
            // of the bean.
            ImgBindingAdapter.loadCornerImg(this.mboundView1, stringImage, 2, 0);
            TextViewBindingAdapter.setText(this.mboundView2, beanGetCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, stringZhuangtai);
        }
    }

    public static ItemBussHistory3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussHistory3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBussHistory3Binding) DataBindingUtil.inflate(inflater, R.layout.item_buss_history3, root, attachToRoot, bindingComponent);
    }

    public static ItemBussHistory3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussHistory3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and verifies the root through bind.
        return bind(inflater.inflate(R.layout.item_buss_history3, null, false), bindingComponent);
    }

    public static ItemBussHistory3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBussHistory3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted; otherwise a RuntimeException carries the tag
        // that was found.
        if ("layout/item_buss_history3_0".equals(view.getTag())) {
            return new ItemBussHistory3Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
