/*
 * Binds one income-detail row to a DataBean: setBean or setVariable stores the bean, raises a
 * dirty bit and asks for a rebind, and a later executeBindings copies the bean's type, price and
 * formatted time into three TextViews and picks the visibility of two status views from
 * getIsSuccess(). Pending work is tracked in mDirtyFlags, read and written only under
 * synchronized(this), so a setter on one thread and the binding pass on another see one consistent
 * value. Instances are built through the static inflate and bind factories, which check the root
 * view's tag before calling the constructor.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jaldelor.moumoulook.BR;

public class ItemIncomdetailBinding extends ViewDataBinding {

    /**
     * Passing null here to mapBindings means the layout has no included layouts and no untagged
     * views with ids to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView ivStatus1;

    public final android.widget.TextView ivStatus2;

    /**
     * The root RelativeLayout is held only so its binding tag can be cleared; nothing is ever
     * bound to it.
     */
    private final android.widget.RelativeLayout mboundView0;

    public final android.widget.TextView name;

    public final android.widget.TextView price;

    public final android.widget.TextView time;

    // variables

    private long mDirtyFlags = -1L;

    private com.jaldelor.moumoulook.model.vo.IncomeDetailBeans.DataBean mBean;

    /**
     * mapBindings returns 6 slots filled by tag index: 0 root, 1 name, 2 time, 3 price, 4
     * ivStatus1, 5 ivStatus2. mDirtyFlags starts at -1, so every bit is set until invalidateAll
     * narrows it.
     */
    public ItemIncomdetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivStatus1 = (android.widget.TextView) bindings[4];
        // Once a view has been mapped into its slot, its binding tag has served its purpose and is
        // cleared.
        this.ivStatus1.setTag(null);
        this.ivStatus2 = (android.widget.TextView) bindings[5];
        this.ivStatus2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        this.price.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        // Scheduling a full rebind here means the first executeBindings fills every view even if
        // setBean is never called, using null text and an isSuccess of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits rather than OR-ing them. Both 0x1 (bean
                // changed) and 0x2 fall inside the 0x3 mask that executeBindings tests, so either
                // one causes a full refresh of all five views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.bean is accepted; any other id returns false so a caller can tell this layout
            // ignored it.
            case BR.bean :
                setBean((com.jaldelor.moumoulook.model.vo.IncomeDetailBeans.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.jaldelor.moumoulook.model.vo.IncomeDetailBeans.DataBean Bean) {
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged tells observers that BR.bean changed, and requestRebind schedules
        // executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.jaldelor.moumoulook.model.vo.IncomeDetailBeans.DataBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setBean that arrives while views
        // are being updated sets a fresh bit and schedules another pass, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTime = null;
        int beanGetIsSuccess = 0;
        java.lang.String stringFormatTimeBeanTime = null;
        boolean beanGetIsSuccessEqual1 = false;
        java.lang.String beanGetPrice = null;
        java.lang.String beanGetType = null;
        boolean beanGetIsSuccessEqual0 = false;
        int beanGetIsSuccessEqual0ViewGONEViewVISIBLE = 0;
        int beanGetIsSuccessEqual1ViewVISIBLEViewGONE = 0;
        // mBean is read once into a local, so every view in this pass is filled from the same bean
        // even if setBean runs concurrently.
        com.jaldelor.moumoulook.model.vo.IncomeDetailBeans.DataBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all strings stay null and isSuccess stays 0. The texts are
                // then cleared and ivStatus2 becomes visible.
                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.getIsSuccess()
                    beanGetIsSuccess = bean.getIsSuccess();
                    // read bean.type
                    beanGetType = bean.getType();
                    // read bean.price
                    beanGetPrice = bean.getPrice();
                }
            // read Home_Data_treating.formatTime(bean.time)
            stringFormatTimeBeanTime = com.jaldelor.moumoulook.core.Home_Data_treating.formatTime(beanTime);


            // read bean.getIsSuccess() == 1
            beanGetIsSuccessEqual1 = (beanGetIsSuccess) == (1);
            // read bean.getIsSuccess() == 0
            beanGetIsSuccessEqual0 = (beanGetIsSuccess) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetIsSuccessEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetIsSuccessEqual0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }


        // The local names are reversed relative to what they hold:
        // beanGetIsSuccessEqual0ViewGONEViewVISIBLE receives ivStatus1's visibility. Example:
        // isSuccess 1 gives ivStatus1 VISIBLE and ivStatus2 GONE; 0 gives the reverse; 2 hides
        // both.
        if ((dirtyFlags & 0x3L) != 0) {


            if(beanGetIsSuccessEqual1) {
                    beanGetIsSuccessEqual0ViewGONEViewVISIBLE = android.view.View.VISIBLE;
            } else {
                    beanGetIsSuccessEqual0ViewGONEViewVISIBLE = android.view.View.GONE;
            }
            if(beanGetIsSuccessEqual0) {
                    beanGetIsSuccessEqual1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                    beanGetIsSuccessEqual1ViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivStatus1.setVisibility(beanGetIsSuccessEqual0ViewGONEViewVISIBLE);
            this.ivStatus2.setVisibility(beanGetIsSuccessEqual1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanGetType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, beanGetPrice);
            // Only time passes through Home_Data_treating.formatTime; price and type are shown
            // exactly as the bean returns them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringFormatTimeBeanTime);
        }
    }

    @NonNull
    public static ItemIncomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and creates this binding
        // for its root.
        return android.databinding.DataBindingUtil.<ItemIncomdetailBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_incomdetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIncomdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through bind so the
        // tag check still applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_incomdetail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIncomdetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomdetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, fails this equals test.
        // It throws instead of being cast into slots that don't match.
        if (!"layout/item_incomdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomdetailBinding(bindingComponent, view);
    }
}
