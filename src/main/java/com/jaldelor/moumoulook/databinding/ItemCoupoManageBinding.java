/*
 * Shows one CouponManageBean in a coupon list item, setting text, backgrounds and visibility on
 * fifteen views. An instance comes from inflate or bind and gets its bean through setBeanManage or
 * setVariable. The framework then runs executeBindings. That method snapshots and clears
 * mDirtyFlags under a lock, reads the bean, derives visibility values from three tests and hands
 * the fields to CouponManage and Home_Data_treating helpers that style each view. Two of those
 * tests pick between paired views: the address test shows or hides ivLocation, and the coupon type
 * test shows exactly one of mboundView2 and mboundView3.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CouponManage;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.model.vo.CouponManageBean;

public class ItemCoupoManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 15 and 16 are found by id; slots 0 to 14 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout detail;
    public final ImageView ivLocation;
    public final LinearLayout llCouponDetail;
    private CouponManageBean mBeanManage;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    static {
        sViewsWithIds.put(R.id.ll_coupon_detail, 15);
        sViewsWithIds.put(R.id.detail, 16);
    }


    public ItemCoupoManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count (0 to 16); each cast must match the view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.detail = (LinearLayout) bindings[16];
        this.ivLocation = (ImageView) bindings[14];
        this.ivLocation.setTag(null);
        // Views found by id have no binding tag, so slots 15 and 16 skip setTag(null).
        this.llCouponDetail = (LinearLayout) bindings[15];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so views are styled even if no bean is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask-3 test, so assigning instead of OR-ing loses nothing.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for BR.beanManage; other ids are left to the caller, and a value of
     * another type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        switch (variableId) {
            case BR.beanManage:
                setBeanManage((CouponManageBean) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setBeanManage(CouponManageBean BeanManage) {
        // The field is written outside the lock; executeBindings also reads it outside its lock.
        this.mBeanManage = BeanManage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.beanManage);
        super.requestRebind();
    }

    public CouponManageBean getBeanManage() {
        return this.mBeanManage;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        boolean isThrowBeanManage;
        long dirtyFlags = 0;
        synchronized (this) {
            // After the clear, a later setBeanManage sets bit 1 again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String couponContentBeanMan = null;
        String endDateBeanManage = null;
        int flagBeanManage = 0;
        String businessAddressBeanM = null;
        String physicalVolumeBeanMa = null;
        double discountBeanManage = 0.0d;
        String startDateBeanManage = null;
        int moneyBeanManage = 0;
        int isThrowInBeanManage = 0;
        String couponTitleBeanManag = null;
        int stateBeanManage = 0;
        int couponTypeBeanManage = 0;
        CouponManageBean BeanManage = this.mBeanManage;
        boolean flagBeanManageInt0 = false;
        int flagBeanManageInt0VI = 0;
        boolean businessAddressBeanMBoolean = false;
        int businessAddressBeanMBooleanVISIBLEViewG = 0;
        int physicalVolumeBeanMark = 0;
        int physicalVolumeBeanMarkVISIBLEViewGONE = 0;
        String couponManageDate1Cou = null;
        boolean couponTypeBeanManageCoupV = false;
        // With a null bean every field keeps its default: strings null, numbers 0. So flag is 0
        // and mboundView10 ends up visible, while the helpers still receive the null strings and
        // type 0.
        if ((dirtyFlags & 3) != 0) {
            if (BeanManage != null) {
                couponContentBeanMan = BeanManage.getCouponContent();
                endDateBeanManage = BeanManage.getEndDate();
                flagBeanManage = BeanManage.getFlag();
                businessAddressBeanM = BeanManage.getBusinessAddress();
                physicalVolumeBeanMa = BeanManage.getPhysicalVolume();
                discountBeanManage = BeanManage.getDiscount();
                startDateBeanManage = BeanManage.getStartDate();
                moneyBeanManage = BeanManage.getMoney();
                isThrowInBeanManage = BeanManage.getIsThrowIn();
                couponTitleBeanManag = BeanManage.getCouponTitle();
                stateBeanManage = BeanManage.getState();
                couponTypeBeanManage = BeanManage.getCouponType();
            }
            // Flag 0 makes mboundView10 visible; any other flag, for example 1 or -1, hides it.
            flagBeanManageInt0 = flagBeanManage == 0;
            // The result is inverted for ivLocation: true hides the icon and false shows it.
            businessAddressBeanMBoolean = CouponManage.daohang(businessAddressBeanM);
            couponManageDate1Cou = CouponManage.Date1(startDateBeanManage, endDateBeanManage);
            // True shows mboundView3 and hides mboundView2, false does the reverse, so one of the
            // two is always shown.
            couponTypeBeanManageCoupV = CouponManage.isShowView(couponTypeBeanManage);
            // Marks in the local copy which branch each test took: 8 or 4 for the flag test, 32 or
            // 16 for the address test, and 128 or 64 plus 512 or 256 for the coupon type test.
            if ((dirtyFlags & 3) != 0) {
                if (flagBeanManageInt0) {
                    isThrowBeanManage = true;
                } else {
                    isThrowBeanManage = false;
                }
                if (isThrowBeanManage) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (businessAddressBeanMBoolean) {
                    isThrowBeanManage = true;
                } else {
                    isThrowBeanManage = false;
                }
                if (isThrowBeanManage) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (couponTypeBeanManageCoupV) {
                    isThrowBeanManage = true;
                } else {
                    isThrowBeanManage = false;
                }
                if (isThrowBeanManage) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
                if (isThrowBeanManage) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, the values setVisibility takes below.
            if (flagBeanManageInt0) {
                flagBeanManageInt0VI = 0;
            } else {
                flagBeanManageInt0VI = 8;
            }
            if (businessAddressBeanMBoolean) {
                isThrowBeanManage = true;
            } else {
                isThrowBeanManage = false;
            }
            // Example: daohang returning true gives 8, so ivLocation is hidden.
            if (isThrowBeanManage) {
                businessAddressBeanMBooleanVISIBLEViewG = 8;
            } else {
                businessAddressBeanMBooleanVISIBLEViewG = 0;
            }
            if (couponTypeBeanManageCoupV) {
                isThrowBeanManage = true;
            } else {
                isThrowBeanManage = false;
            }
            if (isThrowBeanManage) {
                physicalVolumeBeanMark = 0;
            } else {
                physicalVolumeBeanMark = 8;
            }
            // This is the opposite of physicalVolumeBeanMark above: type-test true gives
            // mboundView2 the value 8 (hidden).
            if (couponTypeBeanManageCoupV) {
                isThrowBeanManage = true;
            } else {
                isThrowBeanManage = false;
            }
            if (isThrowBeanManage) {
                physicalVolumeBeanMarkVISIBLEViewGONE = 8;
            } else {
                physicalVolumeBeanMarkVISIBLEViewGONE = 0;
            }
        }
        // Same mask as above, so the views are touched only when the values were just recomputed.
        if ((dirtyFlags & 3) != 0) {
            this.ivLocation.setVisibility(businessAddressBeanMBooleanVISIBLEViewG);
            // The state image depends on flag, isThrowIn and state together.
            Home_Data_treating.setstateBg(this.mboundView1, flagBeanManage, isThrowInBeanManage, stateBeanManage);
            this.mboundView10.setVisibility(flagBeanManageInt0VI);
            CouponManage.setBackground(this.mboundView11, couponTypeBeanManage, flagBeanManage);
            TextViewBindingAdapter.setText(this.mboundView12, couponContentBeanMan);
            TextViewBindingAdapter.setText(this.mboundView13, businessAddressBeanM);
            this.mboundView2.setVisibility(physicalVolumeBeanMarkVISIBLEViewGONE);
            // Runs after the visibility call, so mboundView2 is styled even when it has just been
            // hidden.
            CouponManage.setTextBgRight(this.mboundView2, physicalVolumeBeanMa, flagBeanManage);
            this.mboundView3.setVisibility(physicalVolumeBeanMark);
            CouponManage.setTextManage(this.mboundView4, couponTypeBeanManage, discountBeanManage, flagBeanManage);
            // This setTextBgRight overload takes coupon type and money, unlike the one above,
            // which takes the physical volume string.
            CouponManage.setTextBgRight(this.mboundView5, couponTypeBeanManage, moneyBeanManage, flagBeanManage);
            CouponManage.setTextManage(this.mboundView6, flagBeanManage, couponTitleBeanManag);
            CouponManage.setTextManage0(this.mboundView7, flagBeanManage);
            // mboundView8 and mboundView9 both first get the same combined text from Date1(start,
            // end).
            TextViewBindingAdapter.setText(this.mboundView8, couponManageDate1Cou);
            // Runs after setText, so whatever setTextManage1 applies with flag and start date
            // comes last on this view.
            CouponManage.setTextManage1(this.mboundView8, flagBeanManage, startDateBeanManage);
            TextViewBindingAdapter.setText(this.mboundView9, couponManageDate1Cou);
            // Runs after setText, so setTextManage2 with flag and end date has the last say on
            // mboundView9.
            CouponManage.setTextManage2(this.mboundView9, flagBeanManage, endDateBeanManage);
        }
    }

    public static ItemCoupoManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoupoManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to root only if attachToRoot is true, and returns the binding for the layout's
        // root.
        return (ItemCoupoManageBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupo_manage, root, attachToRoot, bindingComponent);
    }

    public static ItemCoupoManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoupoManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the XML are not applied.
        return bind(inflater.inflate(R.layout.item_coupo_manage, null, false), bindingComponent);
    }

    public static ItemCoupoManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoupoManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's own, null included, throws instead of binding
        // mismatched views.
        if ("layout/item_coupo_manage_0".equals(view.getTag())) {
            return new ItemCoupoManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
