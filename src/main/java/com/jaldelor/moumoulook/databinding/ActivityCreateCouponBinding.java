/*
 * Binds the coupon-creation screen's inflated views to typed fields and passes one TitleBean
 * variable into the included title layout. The static tables tell mapBindings which array slot
 * each view goes into, and the constructor casts those slots into fields. invalidateAll then marks
 * everything dirty and schedules a pass. setTitleBean and whole-object change notices from the
 * registered bean set dirty bits under the object lock. executeBindings later takes and clears
 * those bits, pushes the bean into the child LayoutTitleBinding and flushes that child; the static
 * inflate and bind factories create instances.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityCreateCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the TitleBean changed and bit 2 is set by invalidateAll; executeBindings acts on
     * either through the mask 3.
     */
    private long mDirtyFlags;
    private TitleBean mTitleBean;
    public final LinearLayout activityCreateCoupon;
    public final LinearLayout add;
    public final LinearLayout cash;
    public final Button cb1;
    public final Button cb2;
    public final Button cb3;
    public final Button creat;
    public final LinearLayout diffCash;
    public final LinearLayout diffshiwu;
    public final LinearLayout diffzhekou;
    public final MoEditText etUserule;
    private final LayoutTitleBinding mboundView0;
    public final EditText money;
    public final LinearLayout physical;
    public final LinearLayout rebate;
    public final LinearLayout reduce;
    public final EditText shiwuName;
    public final TextView showInfo;
    public final TextView tvEndtime;
    public final TextView tvResidue;
    public final TextView tvStarttime;

    static {
        // There are 21 slots: the root at 0, the included title binding at 1, and the 19 views
        // with ids at 2 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 0, the root, holds one layout_title include, and that include's binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        // mapBindings puts the view carrying each id at the paired index of the bindings array,
        // and the constructor reads it back by the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash, 2);
        sViewsWithIds.put(R.id.cb1, 3);
        sViewsWithIds.put(R.id.rebate, 4);
        sViewsWithIds.put(R.id.cb2, 5);
        sViewsWithIds.put(R.id.physical, 6);
        sViewsWithIds.put(R.id.cb3, 7);
        sViewsWithIds.put(R.id.diffCash, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.diffzhekou, 10);
        sViewsWithIds.put(R.id.add, 11);
        sViewsWithIds.put(R.id.showInfo, 12);
        sViewsWithIds.put(R.id.reduce, 13);
        sViewsWithIds.put(R.id.diffshiwu, 14);
        sViewsWithIds.put(R.id.shiwuName, 15);
        sViewsWithIds.put(R.id.tv_starttime, 16);
        sViewsWithIds.put(R.id.tv_endtime, 17);
        sViewsWithIds.put(R.id.et_userule, 18);
        sViewsWithIds.put(R.id.tv_residue, 19);
        sViewsWithIds.put(R.id.creat, 20);
    }

    public ActivityCreateCouponBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields; only field 0, the TitleBean,
        // is used.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.activityCreateCoupon = (LinearLayout) bindings[0];
        // The root's layout tag has already been used by bind and mapBindings, so it is cleared
        // before setRootTag attaches this binding to the root.
        this.activityCreateCoupon.setTag(null);
        this.add = (LinearLayout) bindings[11];
        this.cash = (LinearLayout) bindings[2];
        this.cb1 = (Button) bindings[3];
        this.cb2 = (Button) bindings[5];
        this.cb3 = (Button) bindings[7];
        this.creat = (Button) bindings[20];
        this.diffCash = (LinearLayout) bindings[8];
        this.diffshiwu = (LinearLayout) bindings[14];
        this.diffzhekou = (LinearLayout) bindings[10];
        this.etUserule = (MoEditText) bindings[18];
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.money = (EditText) bindings[9];
        this.physical = (LinearLayout) bindings[6];
        this.rebate = (LinearLayout) bindings[4];
        this.reduce = (LinearLayout) bindings[13];
        this.shiwuName = (EditText) bindings[15];
        this.showInfo = (TextView) bindings[12];
        this.tvEndtime = (TextView) bindings[17];
        this.tvResidue = (TextView) bindings[19];
        this.tvStarttime = (TextView) bindings[16];
        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 2, so the first executeBindings passes
        // the still-null TitleBean to the title layout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included title binding is invalidated as well, so its own views refresh on the next
        // pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title layout counts as pending here too, because
        // executeBindings flushes it.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Registers the new bean as local field 0 and replaces any earlier registration, so the
        // bean's property notices arrive in onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding object that titleBean changed, then schedules
        // executeBindings.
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

    /**
     * Only field id 0, the whole-object notice, marks the bean dirty; a notice for any single
     * property returns false and requests no rebind.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // update sets new bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // This runs even when no bit here is dirty, so changes queued only inside the title layout
        // are still applied.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityCreateCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreateCouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreateCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then checks the root's
        // tag through bind.
        return bind(inflater.inflate(R.layout.activity_create_coupon, null, false), bindingComponent);
    }

    public static ActivityCreateCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from another layout, or one
        // with no tag, leads to the RuntimeException below.
        if ("layout/activity_create_coupon_0".equals(view.getTag())) {
            return new ActivityCreateCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
