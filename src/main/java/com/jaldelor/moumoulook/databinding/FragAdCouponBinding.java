/*
 * Binds the frag_ad_coupon layout to three variables: the content text, the isShow flag and a
 * CouponListVm bean observed for property changes. content drives etDiscount and a counter of
 * characters left out of 30. isShow switches two containers opposite to each other. The bean's
 * fields fill the coupon texts and visibilities, and also call the CouponTransr helpers. Setters,
 * and onChangeBean for bean property events, set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings snapshots the mask and recomputes and writes only the views whose bits
 * are set. Bit 0x400 is part of every mask, so a full invalidation refreshes everything.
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
import com.jaldelor.moumoulook.core.CouponTransr;

public class FragAdCouponBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 12 are held by the views the layout tags for binding (mboundView0 to
        // mboundView10, etDiscount and tvResidue), so ID-only views start at 13.
        sViewsWithIds.put(R.id.ll_select, 13);
        sViewsWithIds.put(R.id.ll_add_discount, 14);
        sViewsWithIds.put(R.id.rl_goodsList, 15);
        sViewsWithIds.put(R.id.tv_choose_goods, 16);
        sViewsWithIds.put(R.id.img_goods_pic, 17);
        sViewsWithIds.put(R.id.shop_add_firstShow, 18);
        sViewsWithIds.put(R.id.icon_firstShow, 19);
        sViewsWithIds.put(R.id.title_firstShow, 20);
        sViewsWithIds.put(R.id.realPrice_first, 21);
        sViewsWithIds.put(R.id.preferentialPrice_first, 22);
        sViewsWithIds.put(R.id.sales_first, 23);
        sViewsWithIds.put(R.id.express_first, 24);
        sViewsWithIds.put(R.id.ll_next, 25);
        sViewsWithIds.put(R.id.btn_discount, 26);
    }
    // views
    @NonNull
    public final android.widget.Button btnDiscount;
    @NonNull
    public final com.jaldelor.moumoulook.view.widget.MoEditText etDiscount;
    @NonNull
    public final android.widget.TextView expressFirst;
    @NonNull
    public final android.widget.ImageView iconFirstShow;
    @NonNull
    public final android.widget.ImageView imgGoodsPic;
    @NonNull
    public final android.widget.LinearLayout llAddDiscount;
    @NonNull
    public final android.widget.LinearLayout llNext;
    @NonNull
    public final android.widget.FrameLayout llSelect;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.TextView preferentialPriceFirst;
    @NonNull
    public final android.widget.TextView realPriceFirst;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsList;
    @NonNull
    public final android.widget.TextView salesFirst;
    @NonNull
    public final android.widget.LinearLayout shopAddFirstShow;
    @NonNull
    public final android.widget.TextView titleFirstShow;
    @NonNull
    public final android.widget.TextView tvChooseGoods;
    @NonNull
    public final android.widget.TextView tvResidue;
    // variables
    @Nullable
    private com.jaldelor.moumoulook.viewmodel.CouponListVm mBean;
    @Nullable
    private String mContent;
    @Nullable
    private Boolean mIsShow;

    public FragAdCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, local field id 0, which setBean fills with
        // the bean.
        super(bindingComponent, root, 1);
        // 27 is one past the highest slot, 26 (btnDiscount). It must grow if a view gets a higher
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnDiscount = (android.widget.Button) bindings[26];
        this.etDiscount = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[11];
        this.etDiscount.setTag(null);
        this.expressFirst = (android.widget.TextView) bindings[24];
        this.iconFirstShow = (android.widget.ImageView) bindings[19];
        this.imgGoodsPic = (android.widget.ImageView) bindings[17];
        this.llAddDiscount = (android.widget.LinearLayout) bindings[14];
        this.llNext = (android.widget.LinearLayout) bindings[25];
        this.llSelect = (android.widget.FrameLayout) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view has its layout tag cleared after it is captured, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.preferentialPriceFirst = (android.widget.TextView) bindings[22];
        this.realPriceFirst = (android.widget.TextView) bindings[21];
        this.rlGoodsList = (android.widget.RelativeLayout) bindings[15];
        this.salesFirst = (android.widget.TextView) bindings[23];
        this.shopAddFirstShow = (android.widget.LinearLayout) bindings[18];
        this.titleFirstShow = (android.widget.TextView) bindings[20];
        this.tvChooseGoods = (android.widget.TextView) bindings[16];
        this.tvResidue = (android.widget.TextView) bindings[12];
        this.tvResidue.setTag(null);
        setRootTag(root);
        // Forces the first pass. With no variables set, every view is still written with default
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, but every mask in executeBindings contains it, so one
                // pass recomputes every view. With nothing set, bean is null, so the texts are
                // null, money, couponType and isThrowIn are 0, and mboundView8 is hidden. isShow
                // is also null, so both containers get 0, which is View.VISIBLE.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Each known id is routed to its setter, which also marks the matching dirty bit.
            // Unknown ids fall through and return false.
            case BR.content :
                setContent((String) variable);
                return true;
            // A value of the wrong type throws ClassCastException.
            case BR.bean :
                setBean((com.jaldelor.moumoulook.viewmodel.CouponListVm) variable);
                return true;
            case BR.isShow :
                setIsShow((Boolean) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds only masks 0x402, so a new text rewrites etDiscount and tvResidue and leaves
     * the coupon views alone.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }
    public void setBean(@Nullable com.jaldelor.moumoulook.viewmodel.CouponListVm Bean) {
        // Moves observation slot 0 from the previous bean to this one. From then on, property
        // changes on the new bean reach onFieldChange, and the old bean's events stop affecting
        // this binding.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean-driven mask, so a new bean makes every bean-derived
            // view recompute from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.jaldelor.moumoulook.viewmodel.CouponListVm getBean() {
        return mBean;
    }
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x404, the visibility of the two containers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot setBean registers. Events from any other slot return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.jaldelor.moumoulook.viewmodel.CouponListVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed bean property to its own bit so that only the views depending on it are
     * redone. Field id 0 means the whole object changed, so it sets the bean bit 0x1 and redoes
     * every bean view. Returning true tells the base class to schedule a rebind. Unknown
     * properties return false and are ignored.
     */
    private boolean onChangeBean(com.jaldelor.moumoulook.viewmodel.CouponListVm Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole bean
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.couponTitle: {
                // bean.couponTitle
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.couponType: {
                // bean.couponType
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.discount: {
                // bean.discount
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.isThrowIn: {
                // bean.isThrowIn
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.money: {
                // bean.money
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.physicalVolume: {
                // bean.physicalVolume
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.valid: {
                // bean.valid
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared together under the lock. Changes that arrive
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String beanCouponTitle = null;
        int beanIsThrowInInt5ViewVISIBLEViewGONE = 0;
        com.jaldelor.moumoulook.viewmodel.CouponListVm bean = mBean;
        int beanMoney = 0;
        int couponTransrIsShowViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShow = mIsShow;
        int beanCouponType = 0;
        int isShowViewGONEViewVISIBLE = 0;
        int isShowViewVISIBLEViewGONE = 0;
        java.lang.String beanValid = null;
        java.lang.String beanPhysicalVolume = null;
        int beanIsThrowIn = 0;
        java.lang.String javaLangStringValueOfInt30Length = null;
        double beanDiscount = 0.0;
        int couponTransrIsShowViewViewGONEViewVISIBLE = 0;
        int contentLength = 0;

        // Worked values: content "abc" has length 3, so tvResidue shows "27". A null content keeps
        // length 0 and shows "30".
        if ((dirtyFlags & 0x402L) != 0) {

                if (content != null) {
                    // read content.length()
                    contentLength = content.length();
                }


                // read String.valueOf(30 - content.length())
                javaLangStringValueOfInt30Length = String.valueOf(30 - contentLength);
        }
        // 0x7f9 joins the bean bit, every bean property bit and 0x400, but not content or isShow.
        // A change to only those two therefore skips all bean reads. If bean is null, every local
        // below keeps its default: null text and zero numbers.
        if ((dirtyFlags & 0x7f9L) != 0) {

            // Each read mask matches the mask of the write that uses it. For example, if only
            // bean.valid changes (0x100), only the 0x501 block reads, and only mboundView7 is
            // written. A new read must use the same mask as its write, or the view would get the
            // default instead of the bean's value.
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
            // couponType is read under 0x471, the union of three uses: the isShowView switch
            // (0x411), the left text with discount (0x431) and the right text with money (0x451).
            if ((dirtyFlags & 0x471L) != 0) {

                    if (bean != null) {
                        // read bean.couponType
                        beanCouponType = bean.getCouponType();
                    }
                if ((dirtyFlags & 0x411L) != 0) {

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
                        couponTransrIsShowViewViewVISIBLEViewGONE = ((couponTransrIsShowView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read CouponTransr.isShowView(bean.couponType) ? View.GONE : View.VISIBLE
                        couponTransrIsShowViewViewGONEViewVISIBLE = ((couponTransrIsShowView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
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
            // Only an isThrowIn of exactly 5 shows mboundView8. Any other value, including the 0
            // left when bean is null, gives View.GONE.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (bean != null) {
                        // read bean.isThrowIn
                        beanIsThrowIn = bean.getIsThrowIn();
                    }


                    // read bean.isThrowIn == 5
                    boolean beanIsThrowInInt5 = (beanIsThrowIn) == (5);
                if((dirtyFlags & 0x601L) != 0) {
                    if(beanIsThrowInInt5) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read bean.isThrowIn == 5 ? View.VISIBLE : View.GONE
                    beanIsThrowInInt5ViewVISIBLEViewGONE = ((beanIsThrowInInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // discount is read when it changes itself, and is later combined with couponType for
            // the left text.
            if ((dirtyFlags & 0x431L) != 0) {

                    if (bean != null) {
                        // read bean.discount
                        beanDiscount = bean.getDiscount();
                    }
            }
        }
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

                // With isShow true, mboundView1 is GONE and mboundView10 is VISIBLE; false gives
                // the reverse. A null isShow leaves both ints at 0, which is View.VISIBLE, so both
                // containers show.
                if (isShow != null) {
                    // read isShow ? View.GONE : View.VISIBLE
                    isShowViewGONEViewVISIBLE = ((isShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isShow ? View.VISIBLE : View.GONE
                    isShowViewVISIBLEViewGONE = ((isShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscount, content);
            // etDiscount and its counter come from the same content snapshot, so they are written
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidue, javaLangStringValueOfInt30Length);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.mboundView1.setVisibility(isShowViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // mboundView2 takes its text from physicalVolume here, while its visibility comes from
            // couponType under a separate mask below. Either one can change without redoing the
            // other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPhysicalVolume);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView2.setVisibility(couponTransrIsShowViewViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(couponTransrIsShowViewViewVISIBLEViewGONE);
            // The couponType passed here was read in the same pass under mask 0x471, which covers
            // 0x411.
            CouponTransr.setBackGround(this.mboundView9, beanCouponType);
        }
        if ((dirtyFlags & 0x431L) != 0) {

            // The left text depends on both couponType and discount, so a change to either one
            // (0x10 or 0x20) reruns this call.
            CouponTransr.setTextBgLeft(this.mboundView4, beanCouponType, beanDiscount);
        }
        if ((dirtyFlags & 0x451L) != 0) {

            // The right text depends on couponType and money, so bits 0x10 and 0x40 both trigger
            // it.
            CouponTransr.setTextBgRight(this.mboundView5, beanCouponType, beanMoney);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCouponTitle);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanValid);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The visibility was computed under the same 0x601 mask, so it is never the stale
            // default when this runs.
            this.mboundView8.setVisibility(beanIsThrowInInt5ViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default binding component and may attach the inflated layout to root, depending on
     * attachToRoot.
     */
    public static FragAdCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragAdCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragAdCouponBinding) DataBindingUtil.inflate(inflater, R.layout.frag_ad_coupon, root, attachToRoot,
                bindingComponent);
    }

    public static FragAdCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attaching, then checks the tag and builds the binding through
     * bind.
     */
    public static FragAdCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_ad_coupon, null, false), bindingComponent);
    }

    public static FragAdCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the root of frag_ad_coupon (tag "layout/frag_ad_coupon_0"). A different or null
     * tag throws before any binding is built.
     */
    public static FragAdCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/frag_ad_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragAdCouponBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): content
        flag 2 (0x4L): isShow
        flag 3 (0x8L): bean.physicalVolume
        flag 4 (0x10L): bean.couponType
        flag 5 (0x20L): bean.discount
        flag 6 (0x40L): bean.money
        flag 7 (0x80L): bean.couponTitle
        flag 8 (0x100L): bean.valid
        flag 9 (0x200L): bean.isThrowIn
        flag 10 (0x400L): null
    flag mapping end*/
}
