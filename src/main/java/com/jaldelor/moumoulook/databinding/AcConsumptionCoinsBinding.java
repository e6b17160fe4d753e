/*
 * Binds the ac_consumption_coins layout to three variables. A title bean is passed on to the
 * included title layout. A pay config bean's content text fills one TextView, and its
 * Pay.payContent result sets that view's visibility. An assets object's consumer money, formatted
 * by Pay.xfj, fills another TextView. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose masks match. Only the title bean is observed for its own change notifications,
 * through registration slot 0.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Pay;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;

public class AcConsumptionCoinsBinding extends ViewDataBinding {
    /**
     * Describes the included layout_title: it sits inside view slot 0, and its binding goes into
     * slot 3 of the six-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots, 4 and 5, so
     * mapBindings can locate them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 title bean, 0x2 bean, 0x4 assets and 0x8 everything; the constructor's
     * invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    private userIoAssets mAssets1;
    private PayPzData mBean;
    public final LinearLayout llQuan;
    private final LayoutTitleBinding mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private TitleBean mTitleBean;
    public final RecyclerView rcvGgbPz;
    public final TextView textView15;

    public AcConsumptionCoinsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which setTitleBean fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Slots are 0 root layout, 1 and 2 the bound TextViews, 3 the included title binding, 4
        // textView15 and 5 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llQuan = (LinearLayout) bindings[0];
        this.llQuan.setTag(null);
        this.mboundView0 = (LayoutTitleBinding) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvGgbPz = (RecyclerView) bindings[5];
        this.textView15 = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title binding is invalidated as well, so it also redraws fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.assets1, BR.bean and BR.titleBean must match the ids passed to
            // notifyPropertyChanged in the setters. An unknown id returns false and leaves the
            // binding unchanged.
            case BR.assets1 :
                setAssets1((userIoAssets) variable);
                break;
            case BR.bean :
                setBean((PayPzData) variable);
                break;
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No observer is registered for the bean, unlike in setTitleBean, so later edits inside the
     * same object show only after this setter or invalidateAll runs again.
     */
    public void setBean(PayPzData bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public PayPzData getBean() {
        return mBean;
    }
    /**
     * Sets bit 0x4, which drives only the consumer money text; like setBean, it adds no observer.
     */
    public void setAssets1(userIoAssets Assets1) {
        this.mAssets1 = Assets1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assets1);
        super.requestRebind();
    }
    public userIoAssets getAssets1() {
        return mAssets1;
    }
    public void setTitleBean(TitleBean titleBean) {
        // Moves observer slot 0 to the new bean, so that bean's property changes reach
        // onFieldChange.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty and reports a change; any other property id
            // returns false and sets no bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // its bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanConfigContentPayContentViewVISIBLEViewGONE = 0;
        java.lang.Double assets1ConsumerMoney = null;
        java.lang.String beanConfigContent = null;
        com.jaldelor.moumoulook.model.vo.PayPzData bean = mBean;
        java.lang.String assets1ConsumerMoneyPayXfj = null;
        com.jaldelor.moumoulook.model.vo.userIoAssets assets1 = mAssets1;
        boolean beanConfigContentPayContent = false;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;


        // 0xa means the bean or everything changed. For example, after only setBean the flags are
        // 0x2: they match here but not 0xc or 0x9, so only mboundView2 is updated.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null bean leaves configContent null, and that null is still passed to
                // Pay.payContent and to the TextView.
                if (bean != null) {
                    // read bean.configContent
                    beanConfigContent = bean.getConfigContent();
                }


                // read Pay.payContent(bean.configContent)
                beanConfigContentPayContent = Pay.payContent(beanConfigContent);
            if((dirtyFlags & 0xaL) != 0) {
                if(beanConfigContentPayContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Pay.payContent(bean.configContent) ? View.VISIBLE : View.GONE
                beanConfigContentPayContentViewVISIBLEViewGONE = ((beanConfigContentPayContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With null assets, consumerMoney stays a null Double and is still passed to
                // Pay.xfj.
                if (assets1 != null) {
                    // read assets1.consumerMoney
                    assets1ConsumerMoney = assets1.getConsumerMoney();
                }


                // read Pay.xfj(assets1.consumerMoney)
                assets1ConsumerMoneyPayXfj = Pay.xfj(assets1ConsumerMoney);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 means the title bean or everything changed; the included binding then does its
            // own dirty tracking.
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assets1ConsumerMoneyPayXfj);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanConfigContent);
            // The view is GONE when Pay.payContent returned false and VISIBLE when it returned
            // true.
            this.mboundView2.setVisibility(beanConfigContentPayContentViewVISIBLEViewGONE);
        }
        // Flushes the included title binding now, so it updates in this same pass instead of
        // waiting for its own scheduled rebind.
        mboundView0.executePendingBindings();
    }
    public static AcConsumptionCoinsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AcConsumptionCoinsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AcConsumptionCoinsBinding)DataBindingUtil.<AcConsumptionCoinsBinding>inflate(inflater, R.layout.ac_consumption_coins, root, attachToRoot, bindingComponent);
    }
    public static AcConsumptionCoinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AcConsumptionCoinsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.ac_consumption_coins, null, false), bindingComponent);
    }
    public static AcConsumptionCoinsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AcConsumptionCoinsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout throws here instead of
        // being mapped wrongly.
        if (!"layout/ac_consumption_coins_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcConsumptionCoinsBinding(bindingComponent, view);
    }
    static {
        // Six matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 4);
        sViewsWithIds.put(R.id.rcv_ggb_pz, 5);
    }
}
