/*
 * Connects the frag_discount layout to a CouponListVm bean and a Boolean isShow, filling in a
 * coupon's title, amounts, validity text and images, and switching between two alternative panels.
 * setBean registers the bean in observable slot 0, so its property notifications pass through
 * onFieldChange to onChangeBean, which sets one dirty bit per property. setIsShow and setBean set
 * a bit for the whole variable. executeBindings takes and clears the bits, reads only the bean
 * properties whose own bit, the bean bit or the invalidate-all bit is set, works out the
 * visibilities, and then writes each group of views under the same mask. Every flag update is made
 * under a lock on this.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CouponTransr;

public class FragDiscountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indexes 11 to 17 are found by id and exposed as fields; no values are bound to them
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_add_discount, 11);
        sViewsWithIds.put(R.id.minus, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.plus, 14);
        sViewsWithIds.put(R.id.et_discount, 15);
        sViewsWithIds.put(R.id.surplus, 16);
        sViewsWithIds.put(R.id.btn_discount, 17);
    }

    // views
    public final android.widget.TextView amount;
    public final android.widget.Button btnDiscount;
    public final android.widget.TextView couponTitle;
    public final com.jaldelor.moumoulook.view.widget.MoEditText etDiscount;
    public final android.widget.FrameLayout llAddDiscount;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    public final android.widget.ImageView minus;
    public final android.widget.ImageView plus;
    public final android.widget.TextView surplus;
    public final android.widget.TextView tvLeft;
    public final android.widget.TextView tvRight;
    // variables
    private java.lang.Boolean mIsShow;
    private com.jaldelor.moumoulook.viewmodel.CouponListVm mBean;

    public FragDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; it is the slot that updateRegistration(0, ...)
        // uses for the bean.
        super(bindingComponent, root, 1);
        // There are 18 binding slots, indexes 0 to 17, and each cast below depends on the view
        // type the layout places at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.amount = (android.widget.TextView) bindings[13];
        this.btnDiscount = (android.widget.Button) bindings[17];
        this.couponTitle = (android.widget.TextView) bindings[6];
        this.couponTitle.setTag(null);
        this.etDiscount = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[15];
        this.llAddDiscount = (android.widget.FrameLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.minus = (android.widget.ImageView) bindings[12];
        this.plus = (android.widget.ImageView) bindings[14];
        this.surplus = (android.widget.TextView) bindings[16];
        this.tvLeft = (android.widget.TextView) bindings[4];
        this.tvLeft.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[5];
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Every mask tested in executeBindings includes 0x400, so this single bit
                    // makes every read and every view update run.
                    mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.isShow :
                // A value of the wrong type for this id fails with a ClassCastException at the
                // cast; the same holds for the bean case.
                setIsShow((java.lang.Boolean) variable);
                break;
            case BR.content :
                // content is accepted but not bound
                break;
            case BR.bean :
                setBean((com.jaldelor.moumoulook.viewmodel.CouponListVm) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }
    /**
     * isShow is a plain Boolean and is not registered for notifications, so only another call to
     * this setter refreshes the two panels.
     */
    public void setIsShow(java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    public java.lang.Boolean getIsShow() {
        return mIsShow;
    }
    public void setContent(java.lang.String Content) {
    }
    public java.lang.String getContent() {
        return null;
    }
    public void setBean(com.jaldelor.moumoulook.viewmodel.CouponListVm Bean) {
        // Registering before storing ties this bean's property notifications to local field 0, the
        // only id onFieldChange handles; it replaces whatever was registered in that slot before.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.CouponListVm getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.jaldelor.moumoulook.viewmodel.CouponListVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.jaldelor.moumoulook.viewmodel.CouponListVm Bean, int fieldId) {
        // Field id 0 stands for a change to the whole object; it sets the bean bit 0x1, which
        // every bean mask contains, so all the views driven by the bean are recomputed. Each
        // branch that returns true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // couponTitle
        else if (fieldId == BR.couponTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // couponType
        else if (fieldId == BR.couponType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // discount
        else if (fieldId == BR.discount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isThrowIn
        else if (fieldId == BR.isThrowIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // money
        else if (fieldId == BR.money) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // physicalVolume
        else if (fieldId == BR.physicalVolume) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // valid
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed above return false and leave the views unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.viewmodel.CouponListVm bean = mBean;
        java.lang.String beanPhysicalVolume = null;
        java.lang.String beanCouponTitle = null;
        int couponTransrIsShowViewVISIBLEViewGONE = 0;
        int beanIsThrowIn = 0;
        int isShowViewGONEViewVISIBLE = 0;
        java.lang.String beanValid = null;
        Boolean isShow = mIsShow;
        int couponTransrIsShowViewGONEViewVISIBLE = 0;
        int beanIsThrowInAndroidVisibilityVISIBLEViewGONE = 0;
        int beanCouponType = 0;
        int beanMoney = 0;
        double beanDiscount = 0;
        int isShowViewVISIBLEViewGONE = 0;

        // 0x7f9 is the bean bit 0x1, the property bits 0x8 to 0x200 and the invalidate-all bit
        // 0x400; it leaves out 0x4, so a change to isShow alone skips every bean read.
        if ((dirtyFlags & 0x7f9L) != 0) {


            // Each bean mask is 0x401 plus property bits; for example, 0x481 means bean,
            // couponTitle or invalidate all, so a couponTitle notification re-reads only the
            // title.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (bean != null) {
                        // read bean.couponTitle
                        beanCouponTitle = bean.getCouponTitle();
                    }
            }
            if ((dirtyFlags & 0x451L) != 0) {
                    if (bean != null) {
                        // read bean.money
                        beanMoney = bean.getMoney();
                    }
            }
            // The couponType read uses 0x471, which also includes the discount bit (0x20) and the
            // money bit (0x40), because the left and right text helpers need the type alongside
            // those values.
            if ((dirtyFlags & 0x471L) != 0) {

                    if (bean != null) {
                        // read bean.couponType
                        beanCouponType = bean.getCouponType();
                    }


                // The isShowView test runs only for the bean, couponType or invalidate-all bits
                // (0x411); when it is true, mboundView3 becomes VISIBLE and mboundView2 GONE, and
                // false swaps the two.
                if((dirtyFlags & 0x411L) != 0) {
                    // read CouponTransr.isShowView(bean.couponType)
                    boolean couponTransrIsShowView = CouponTransr.isShowView(beanCouponType);
                if((dirtyFlags & 0x411L) != 0) {
                    if(couponTransrIsShowView) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read CouponTransr.isShowView(bean.couponType) ? View.VISIBLE : View.GONE
                couponTransrIsShowViewVISIBLEViewGONE = ((couponTransrIsShowView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CouponTransr.isShowView(bean.couponType) ? View.GONE : View.VISIBLE
                couponTransrIsShowViewGONEViewVISIBLE = ((couponTransrIsShowView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (bean != null) {
                        // read bean.valid
                        beanValid = bean.getValid();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (bean != null) {
                        // read bean.physicalVolume
                        beanPhysicalVolume = bean.getPhysicalVolume();
                    }
            }
            // A null bean leaves isThrowIn at 0, so mboundView8 is hidden; only a value of exactly
            // 5 shows it.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (bean != null) {
                        // read bean.isThrowIn
                        beanIsThrowIn = bean.getIsThrowIn();
                    }


                // read bean.isThrowIn == 5
                boolean beanIsThrowIn5 = (beanIsThrowIn) == (5);
                if((dirtyFlags & 0x601L) != 0) {
                    if(beanIsThrowIn5) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read bean.isThrowIn == 5 ? View.VISIBLE : View.GONE
                beanIsThrowInAndroidVisibilityVISIBLEViewGONE = ((beanIsThrowIn5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x431 combines the couponType bit with the discount bit because setTextBgLeft takes
            // both; with a null bean it receives 0 and 0.0.
            if ((dirtyFlags & 0x431L) != 0) {
                    if (bean != null) {
                        // read bean.discount
                        beanDiscount = bean.getDiscount();
                    }
            }
        }
        // isShow has its own mask, 0x404, kept apart from the bean masks, so bean changes never
        // touch mboundView1 or mboundView10.
        if ((dirtyFlags & 0x404L) != 0) {

            if((dirtyFlags & 0x404L) != 0) {
                    if(isShow != null && isShow) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
            }

                // A null isShow leaves both values at 0, which is View.VISIBLE, so mboundView1 and
                // mboundView10 both show; true shows only mboundView10, and false shows only
                // mboundView1.
                if (isShow != null) {
                    // read isShow ? View.GONE : View.VISIBLE
                    isShowViewGONEViewVISIBLE = ((isShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read isShow ? View.VISIBLE : View.GONE
                    isShowViewVISIBLEViewGONE = ((isShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, beanCouponTitle);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.mboundView1.setVisibility(isShowViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // mboundView2 receives its text under 0x409 and its visibility under 0x411, so a
            // physicalVolume change alone updates the text without touching the visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPhysicalVolume);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView2.setVisibility(couponTransrIsShowViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(couponTransrIsShowViewVISIBLEViewGONE);
            // setBackGround receives the raw couponType for mboundView9; the type is 0 when the
            // bean is null.
            com.jaldelor.moumoulook.core.CouponTransr.setBackGround(this.mboundView9, beanCouponType);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanValid);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView8.setVisibility(beanIsThrowInAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x431L) != 0) {

            com.jaldelor.moumoulook.core.CouponTransr.setTextBgLeft(this.tvLeft, beanCouponType, beanDiscount);
        }
        if ((dirtyFlags & 0x451L) != 0) {

            // setTextBgRight receives the type and the integer money, both 0 for a null bean; it
            // runs again on the money, couponType, bean or invalidate-all bits (0x451).
            com.jaldelor.moumoulook.core.CouponTransr.setTextBgRight(this.tvRight, beanCouponType, beanMoney);
        }
    }

    public static FragDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // This path builds the binding through DataBindingUtil; the inflate overloads without a
        // root inflate with no parent and go through bind, so its tag check applies to them.
        return (FragDiscountBinding) DataBindingUtil.inflate(inflater, R.layout.frag_discount, root, attachToRoot,
                bindingComponent);
    }

    public static FragDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragDiscountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_discount, null, false), bindingComponent);
    }

    public static FragDiscountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragDiscountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the frag_discount tag; any other view, including the root of the
        // cowcircle layout, makes bind throw a RuntimeException naming the tag it found.
        if (!"layout/frag_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragDiscountBinding(bindingComponent, view);
    }

    /* dirty flags:
        0x1L: bean
        0x4L: isShow
        0x8L: bean.physicalVolume
        0x10L: bean.couponType
        0x20L: bean.discount
        0x40L: bean.money
        0x80L: bean.couponTitle
        0x100L: bean.valid
        0x200L: bean.isThrowIn
        0x400L: invalidate all
    */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
