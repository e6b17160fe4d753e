/*
 * Maps the promotion-goods layout's views into typed public fields and holds no data variables.
 * The constructor finds each view by id: a back row, a title, a goto row with right-hand text, an
 * https row holding a MoEditText and a text view, an XRecyclerView for goods, and a button.
 * Nothing is bound, so setVariable rejects every id, field changes are ignored and executeBindings
 * only clears the dirty flags. Instances come from the inflate overloads or from bind, which first
 * checks the root view's layout tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityPromotionGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so each child view is found by id alone at slots 1 to 9,
        // with the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_goto, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.ll_https, 5);
        sViewsWithIds.put(R.id.et_out_url, 6);
        sViewsWithIds.put(R.id.tv_https, 7);
        sViewsWithIds.put(R.id.rcy_goods_list, 8);
        sViewsWithIds.put(R.id.btn_qd, 9);
    }
    
    @NonNull
    public final Button btnQd;
    @NonNull
    public final MoEditText etOutUrl;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llGoto;
    @NonNull
    public final LinearLayout llHttps;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRecyclerView rcyGoodsList;
    @NonNull
    public final TextView tvHttps;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;


    public ActivityPromotionGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since no variable is registered for change notices.
        super(bindingComponent, root, 0);
        // Ten slots hold the root plus the nine ids above, and each cast below must match the
        // widget type that the layout uses for that id, or a ClassCastException follows.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnQd = (Button) bindings[9];
        this.etOutUrl = (MoEditText) bindings[6];
        this.llBack = (LinearLayout) bindings[1];
        this.llGoto = (LinearLayout) bindings[3];
        this.llHttps = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyGoodsList = (XRecyclerView) bindings[8];
        this.tvHttps = (TextView) bindings[7];
        this.tvRight = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Sets dirty bit 0x1, so hasPendingBindings reports true until the first binding pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, and it only marks that a pass is due.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as not set.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass: hasPendingBindings turns false, but no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPromotionGoodsBinding)DataBindingUtil.<ActivityPromotionGoodsBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_promotion_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the view through bind for the tag check.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_promotion_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPromotionGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPromotionGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_promotion_goods_0 is accepted, and any other view,
        // including one with a null tag, causes a RuntimeException.
        if (!"layout/activity_promotion_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromotionGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
