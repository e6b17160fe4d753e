/*
 * Ties the activity_payment layout to a TitleBean and passes that bean to a LayoutTitleBinding
 * included inside a LinearLayout; the recharge views are exposed as public fields. The bean comes
 * in through setTitleBean or setVariable and is watched as observed field 0. It sets bit 0x1 of
 * mDirtyFlags whenever it is replaced or reports that field 0 changed. executeBindings swaps the
 * flags to zero under the lock, forwards the bean to the nested binding when either dirty bit is
 * set, and then flushes the nested binding. Invalidation and the pending check both take the
 * nested binding into account.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityPaymentBinding extends ViewDataBinding {
    /**
     * Places the layout_title include inside slot 1, the LinearLayout, with its binding in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView1;
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView11;
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 means the bean was replaced or changed, and 0x2 asks for a full rebind. The value
     * stays at -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public final Button btnSurePay;
    public final MoEditText edtRechargeMoney;
    public final ImageView imgAvatar;
    public final RelativeLayout layoutContent;
    public final TextView tvNickname;
    public final TextView tvOtherPay;

    public ActivityPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: slot 0 is the root layoutContent, slot 1 is the LinearLayout, slot 2 is the
        // title binding, and slots 3 to 7 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSurePay = (Button) bindings[7];
        this.edtRechargeMoney = (MoEditText) bindings[5];
        this.imgAvatar = (ImageView) bindings[3];
        this.layoutContent = (RelativeLayout) bindings[0];
        this.layoutContent.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        // Slot 2 is a binding rather than a view, because sIncludes declares it as the include
        // inside slot 1.
        this.mboundView11 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[2];
        this.tvNickname = (TextView) bindings[4];
        this.tvOtherPay = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the nested binding too keeps the title in step with a full rebind of this
        // one.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here.
        return this.mboundView11.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Swaps the observation from the old bean to the new one, so a field-0 notification later
        // reaches onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only id that raises bit 0x1; other ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        // After setTitleBean the flags are 1, and 1 & 3 = 1, so the new bean, even if null, is
        // passed to the title binding.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView11.setTitleBean(titleBean);
        }
        // Runs on every pass so that the title binding applies its own changes right away.
        this.mboundView11.executePendingBindings();
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_payment, null, false), bindingComponent);
    }

    public static ActivityPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws, because the constructor's slot casts fit only
        // activity_payment.
        if ("layout/activity_payment_0".equals(view.getTag())) {
            return new ActivityPaymentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The size of 8 must equal the slot count that the constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.edt_recharge_money, 5);
        sViewsWithIds.put(R.id.tv_other_pay, 6);
        sViewsWithIds.put(R.id.btn_sure_pay, 7);
    }
}
