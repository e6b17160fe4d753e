/*
 * Binds one coupon list item to a CouponmarketBean, turning the bean's fields into display text
 * through Market's formatting methods. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * bean once and writes all eight text views in one pass. Instances come from the static inflate
 * and bind methods, and bind accepts only a root view tagged as this layout.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.model.vo.CouponmarketBean;

public class ItemMarketCouponBinding extends ViewDataBinding  {

    /**
     * Both are null: this layout has no included binding layouts, and no view is looked up by id,
     * so mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView couponTypeView;
    @NonNull
    private final android.widget.TextView stateView;
    @NonNull
    private final android.widget.TextView startDateView;
    @NonNull
    private final android.widget.TextView endDateView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView redEnvelopeCountView;
    @NonNull
    private final android.widget.TextView getRedCountView;
    @NonNull
    private final android.widget.TextView useRedCountView;
    // variables
    @Nullable
    private CouponmarketBean mBean;

    // holds all changed properties
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns nine slots matched by binding tag: slot 0 is the root
     * LinearLayout and slots 1 to 8 are the text views, cast here to fixed types.
     */
    public ItemMarketCouponBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has found it, which leaves the view
        // tag free.
        this.rootLayout.setTag(null);
        this.couponTypeView = (android.widget.TextView) bindings[1];
        this.couponTypeView.setTag(null);
        this.stateView = (android.widget.TextView) bindings[2];
        this.stateView.setTag(null);
        this.startDateView = (android.widget.TextView) bindings[3];
        this.startDateView.setTag(null);
        this.endDateView = (android.widget.TextView) bindings[4];
        this.endDateView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[5];
        this.contentView.setTag(null);
        this.redEnvelopeCountView = (android.widget.TextView) bindings[6];
        this.redEnvelopeCountView.setTag(null);
        this.getRedCountView = (android.widget.TextView) bindings[7];
        this.getRedCountView.setTag(null);
        this.useRedCountView = (android.widget.TextView) bindings[8];
        this.useRedCountView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can fill all views
        // even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any bean bit still pending is dropped, but 0x2 alone
                // passes the 0x3 test in executeBindings, so all eight views are rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are written once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: the initial -1, the full-refresh bit 0x2 or the bean bit 0x1.
            // Only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.bean is accepted. Any other id returns false and changes nothing. A value
            // that is not a CouponmarketBean under BR.bean fails the cast with
            // ClassCastException.
            if (BR.bean == variableId) {
                setBean((CouponmarketBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(@Nullable CouponmarketBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives. For example, invalidateAll followed by setBean
            // before the rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.bean hear of the change now, but the view text only changes when
        // executeBindings runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CouponmarketBean getBean() {
        return mBean;
    }

    /**
     * The super constructor was given zero observable fields, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setBean arriving while views are written sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanState = 0;
        double beanMoney = 0;
        int beanCouponType = 0;
        String beanPhysicalVolume = null;
        String beanEndDate = null;
        double beanDiscount = 0;
        String beanStartDate = null;
        int beanUseRedCount1 = 0;

        int beanGetRedCount1 = 0;
        int beanRedEnvelopeCount1 = 0;

        String stringUseRedCount = null;
        String stringGetRedCount = null;
        String beanPhysicalVolumeCount = null;
        String stringRedEnvelopeCount = null;
        String beanCouponTypeCount = null;
        String beanStartDateCount = null;
        String beanEndDateCount = null;
        String stringState = null;

        // Read once into a local, so every value in this pass comes from the same bean even if
        // setBean runs meanwhile.
        CouponmarketBean bean = mBean;
        
        // True for 0x1 (new bean), 0x2 (full refresh) or 0x3. With neither bit set, nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the locals keep 0, 0.0 and null, yet the Market calls below still
            // run on those defaults, and the views show whatever those calls return.
            if (bean != null) {
                // read bean.state
                beanState = bean.getState();
                // read bean.money
                beanMoney = bean.getMoney();
                // read bean.couponType
                beanCouponType = bean.getCouponType();
                // read bean.physicalVolume
                beanPhysicalVolume = bean.getPhysicalVolume();
                // read bean.useRedCount
                beanUseRedCount1 = bean.getUseRedCount();
                // read bean.endDate
                beanEndDate = bean.getEndDate();
                // read bean.discount
                beanDiscount = bean.getDiscount();
                // read bean.startDate
                beanStartDate = bean.getStartDate();

                beanGetRedCount1 = bean.getGetRedCount();
                beanRedEnvelopeCount1 = bean.getRedEnvelopeCount();
            }


                    stringUseRedCount = Market.useRedCount(beanUseRedCount1);
                    stringGetRedCount = Market.getRedCount(beanGetRedCount1);

                    // The content text depends on four fields together (coupon type, money,
                    // discount and physical volume), so all four are read even though only one
                    // view uses them.
                    beanPhysicalVolumeCount = Market.content(beanCouponType, beanMoney, beanDiscount, beanPhysicalVolume);

                    stringRedEnvelopeCount = Market.redEnvelopeCount(beanRedEnvelopeCount1);

                    beanCouponTypeCount = Market.couponType(beanCouponType);

                    beanStartDateCount = Market.startDate(beanStartDate);

                    beanEndDateCount = Market.endDate(beanEndDate);

                    stringState = Market.state(beanState);
                }
            // Same test as above, so texts are written only in a pass where they were just
            // computed, never stale nulls.
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.couponTypeView, beanCouponTypeCount);
                TextViewBindingAdapter.setText(this.stateView, stringState);
                TextViewBindingAdapter.setText(this.startDateView, beanStartDateCount);
                TextViewBindingAdapter.setText(this.endDateView, beanEndDateCount);
                TextViewBindingAdapter.setText(this.contentView, beanPhysicalVolumeCount);
                TextViewBindingAdapter.setText(this.redEnvelopeCountView, stringRedEnvelopeCount);
                TextViewBindingAdapter.setText(this.getRedCountView, stringGetRedCount);
                TextViewBindingAdapter.setText(this.useRedCountView, stringUseRedCount);
            }
        }
    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static ItemMarketCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarketCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from its root.
        return (ItemMarketCouponBinding)DataBindingUtil.<ItemMarketCouponBinding>inflate(inflater, R.layout.item_market_coupon, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static ItemMarketCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarketCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so the root tag check also runs on a freshly inflated view.
        return bind(inflater.inflate(R.layout.item_market_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMarketCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarketCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation. A view with any other tag, or
        // none, throws here before the constructor's casts could fail.
        if (!"layout/item_market_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMarketCouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
