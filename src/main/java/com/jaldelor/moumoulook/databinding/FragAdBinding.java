/*
 * Binds the frag_ad layout to one String variable, content, and keeps two views in step with it:
 * etAd shows the text and tvResidueAd shows how many of 140 characters remain. setContent stores
 * the value, sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears that mask, and writes both views only when a relevant bit
 * is set. The static inflate and bind helpers build an instance from the layout, or from an
 * existing view after checking its tag. The constructor calls invalidateAll so the first pass
 * writes the initial values.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragAdBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource IDs to slots in the bindings array. Slots 0 to 2 belong to the views
        // the layout tags for binding (root, etAd and tvResidueAd), so ID-only views start at slot
        // 3. A new entry needs a free slot, and the size passed to mapBindings must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_classify, 3);
        sViewsWithIds.put(R.id.tv_ad_classify, 4);
        sViewsWithIds.put(R.id.classifyName, 5);
        sViewsWithIds.put(R.id.talk_photo, 6);
        sViewsWithIds.put(R.id.rl_goodsList, 7);
        sViewsWithIds.put(R.id.tv_left, 8);
        sViewsWithIds.put(R.id.tv_choose_goods, 9);
        sViewsWithIds.put(R.id.shop_add_firstShow, 10);
        sViewsWithIds.put(R.id.icon_firstShow, 11);
        sViewsWithIds.put(R.id.title_firstShow, 12);
        sViewsWithIds.put(R.id.realPrice_first, 13);
        sViewsWithIds.put(R.id.preferentialPrice_first, 14);
        sViewsWithIds.put(R.id.sales_first, 15);
        sViewsWithIds.put(R.id.express_first, 16);
        sViewsWithIds.put(R.id.rl_coupon, 17);
        sViewsWithIds.put(R.id.tv_left1, 18);
        sViewsWithIds.put(R.id.tv_choose_coupon, 19);
        sViewsWithIds.put(R.id.couponArea, 20);
        sViewsWithIds.put(R.id.shiwu, 21);
        sViewsWithIds.put(R.id.money_discount, 22);
        sViewsWithIds.put(R.id.tv_left2, 23);
        sViewsWithIds.put(R.id.tv_right, 24);
        sViewsWithIds.put(R.id.couponTitle, 25);
        sViewsWithIds.put(R.id.valid, 26);
        sViewsWithIds.put(R.id.couponType, 27);
        sViewsWithIds.put(R.id.ll_next, 28);
        sViewsWithIds.put(R.id.btn_next, 29);
    }
    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.TextView classifyName;
    @NonNull
    public final android.widget.LinearLayout couponArea;
    @NonNull
    public final android.widget.TextView couponTitle;
    @NonNull
    public final android.widget.ImageView couponType;
    @NonNull
    public final com.jaldelor.moumoulook.view.widget.MoEditText etAd;
    @NonNull
    public final android.widget.TextView expressFirst;
    @NonNull
    public final android.widget.ImageView iconFirstShow;
    @NonNull
    public final android.widget.RelativeLayout llClassify;
    @NonNull
    public final android.widget.LinearLayout llNext;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout moneyDiscount;
    @NonNull
    public final android.widget.TextView preferentialPriceFirst;
    @NonNull
    public final android.widget.TextView realPriceFirst;
    @NonNull
    public final android.widget.RelativeLayout rlCoupon;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsList;
    @NonNull
    public final android.widget.TextView salesFirst;
    @NonNull
    public final android.widget.TextView shiwu;
    @NonNull
    public final android.widget.LinearLayout shopAddFirstShow;
    @NonNull
    public final android.support.v7.widget.RecyclerView talkPhoto;
    @NonNull
    public final android.widget.TextView titleFirstShow;
    @NonNull
    public final android.widget.TextView tvAdClassify;
    @NonNull
    public final android.widget.TextView tvChooseCoupon;
    @NonNull
    public final android.widget.TextView tvChooseGoods;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvLeft1;
    @NonNull
    public final android.widget.TextView tvLeft2;
    @NonNull
    public final android.widget.TextView tvResidueAd;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView valid;
    // variables
    @Nullable
    private String mContent;

    public FragAdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 30 is the array length, one past the highest slot, 29 (btnNext). Using a slot of 30 or
        // more without raising this number would fail with an index out of bounds error in the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[29];
        this.classifyName = (android.widget.TextView) bindings[5];
        this.couponArea = (android.widget.LinearLayout) bindings[20];
        this.couponTitle = (android.widget.TextView) bindings[25];
        this.couponType = (android.widget.ImageView) bindings[27];
        this.etAd = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[1];
        // Clears the binding tag the layout placed on this view, so the view's tag is free for
        // other use once it has been bound.
        this.etAd.setTag(null);
        this.expressFirst = (android.widget.TextView) bindings[16];
        this.iconFirstShow = (android.widget.ImageView) bindings[11];
        this.llClassify = (android.widget.RelativeLayout) bindings[3];
        this.llNext = (android.widget.LinearLayout) bindings[28];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyDiscount = (android.widget.LinearLayout) bindings[22];
        this.preferentialPriceFirst = (android.widget.TextView) bindings[14];
        this.realPriceFirst = (android.widget.TextView) bindings[13];
        this.rlCoupon = (android.widget.RelativeLayout) bindings[17];
        this.rlGoodsList = (android.widget.RelativeLayout) bindings[7];
        this.salesFirst = (android.widget.TextView) bindings[15];
        this.shiwu = (android.widget.TextView) bindings[21];
        this.shopAddFirstShow = (android.widget.LinearLayout) bindings[10];
        this.talkPhoto = (android.support.v7.widget.RecyclerView) bindings[6];
        this.titleFirstShow = (android.widget.TextView) bindings[12];
        this.tvAdClassify = (android.widget.TextView) bindings[4];
        this.tvChooseCoupon = (android.widget.TextView) bindings[19];
        this.tvChooseGoods = (android.widget.TextView) bindings[9];
        this.tvLeft = (android.widget.TextView) bindings[8];
        this.tvLeft1 = (android.widget.TextView) bindings[18];
        this.tvLeft2 = (android.widget.TextView) bindings[23];
        this.tvResidueAd = (android.widget.TextView) bindings[2];
        this.tvResidueAd.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[24];
        this.valid = (android.widget.TextView) bindings[26];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first binding pass, so etAd and the counter are filled even if content is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, the "null" bit in the flag map. executeBindings tests the
                // mask 0x3, which holds both bits, so this bit alone still refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local dirty bits are checked, because this binding holds no child bindings
        // whose pending state would also count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // A non-String value here throws ClassCastException.
            case BR.content :
                setContent((String) variable);
                return true;
            default:
                // Unknown variable ids leave the binding unchanged and return false, so the caller
                // can tell that this layout has no such variable.
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set under the lock. A pass that sees the bit therefore
     * reads the new text. After that the method notifies observers of this binding and schedules
     * the rebind.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * No observable object is registered (the constructor passes 0 to super), so there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // marks bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String javaLangStringValueOfInt140Length = null;
        int contentLength = 0;

        // Worked values: content "hello" has length 5, so the counter reads "135". A null content
        // keeps length 0 and gives "140". A 150-character text gives "-10".
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.length()
                    contentLength = content.length();
                }


                // read String.valueOf(140 - content.length())
                javaLangStringValueOfInt140Length = String.valueOf(140 - contentLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written from the same snapshot of content, so the text and its
            // counter never disagree after a pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAd, content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidueAd, javaLangStringValueOfInt140Length);
        }
    }

    /**
     * Uses the default binding component. Inflating through DataBindingUtil lets the layout be
     * attached to root when attachToRoot is true.
     */
    public static FragAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragAdBinding) DataBindingUtil.inflate(inflater, R.layout.frag_ad, root, attachToRoot, bindingComponent);
    }

    public static FragAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the resulting root view directly.
     */
    public static FragAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_ad, null, false), bindingComponent);
    }

    public static FragAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the root view of frag_ad (tag "layout/frag_ad_0"). Any other view, or one with
     * a null tag, throws before a binding is built. The constructor's setRootTag then replaces
     * that tag.
     */
    public static FragAdBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/frag_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragAdBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
