/*
 * Binds the activity_lssue_coupons layout to four variables: a content string, a CouponListVm
 * coupon bean, an isShow flag and a TitleBean that is passed on to the included title layout. Each
 * setter, and each change notice from the observed bean or title bean, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views whose inputs changed. Bit 0x800 means everything is stale
 * and is set by invalidateAll. Build instances through bind or inflate, which check the root tag
 * before the constructor maps the view tree.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CouponTransr;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

public class ActivityLssueCouponsBinding extends ViewDataBinding {
    /**
     * Twenty slots, one for each mapped view index from 0 to 19; the static block registers
     * layout_title as an include at index 14 under parent index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Views that have ids but no binding expressions, mapped to indices 15–19 so mapBindings can
     * still return them.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView amount;
    public final Button btnDiscount;
    public final MoEditText etDiscount;
    public final FrameLayout llAddDiscount;
    public final ImageView minus;
    public final ImageView plus;
    public final TextView tvResidue;
    /**
     * Bound variables: bean and titleBean are observed through listener slots 0 and 1, while
     * content and isShow change only when their setters are called.
     */
    private String mContent;
    private CouponListVm mBean;
    private Boolean mIsShow;
    private TitleBean mTitleBean;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout leftLayout;
    private final TextView volumeText;
    private final LinearLayout optionLayout;
    private final TextView discountLeftText;
    private final TextView discountRightText;
    private final TextView titleText;
    private final TextView validText;
    private final ImageView throwInIcon;
    private final ImageView typeBackground;
    private final LinearLayout titleLayout;
    private final LayoutTitleBinding titleBinding;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x800. Bit
     * map: 0x1 bean, 0x2 titleBean, 0x4 content, 0x8 isShow, 0x10 physicalVolume, 0x20 couponType,
     * 0x40 discount, 0x80 money, 0x100 couponTitle, 0x200 valid, 0x400 isThrowIn, 0x800 all.
     */
    private long mDirtyFlags = -1;

    public ActivityLssueCouponsBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves the two observable listener slots that setBean and setTitleBean use.
        super(bindingComponent, root, 2);
        // Resolves the 20 views by index; the casts below rely on the layout producing exactly
        // these types at these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[17];
        this.btnDiscount = (Button) bindings[19];
        this.etDiscount = (MoEditText) bindings[12];
        // Views found by binding marker have their tag cleared once mapped; views found only by id
        // (llAddDiscount, minus, amount, plus, btnDiscount) keep theirs.
        this.etDiscount.setTag(null);
        this.llAddDiscount = (FrameLayout) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.typeBackground = (ImageView) bindings[10];
        this.typeBackground.setTag(null);
        // The included title layout's own binding; it is invalidated, checked and executed
        // together with this one.
        this.titleBinding = (LayoutTitleBinding) bindings[14];
        this.titleLayout = (LinearLayout) bindings[11];
        this.titleLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.volumeText = (TextView) bindings[3];
        this.volumeText.setTag(null);
        this.optionLayout = (LinearLayout) bindings[4];
        this.optionLayout.setTag(null);
        this.discountLeftText = (TextView) bindings[5];
        this.discountLeftText.setTag(null);
        this.discountRightText = (TextView) bindings[6];
        this.discountRightText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.validText = (TextView) bindings[8];
        this.validText.setTag(null);
        this.throwInIcon = (ImageView) bindings[9];
        this.throwInIcon.setTag(null);
        this.minus = (ImageView) bindings[16];
        this.plus = (ImageView) bindings[18];
        this.tvResidue = (TextView) bindings[13];
        this.tvResidue.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // Marks all bindings stale so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.content:
                setContent((String) variable);
                break;
            case BR.bean:
                setBean((CouponListVm) variable);
                break;
            case BR.isShow:
                setIsShow((Boolean) variable);
                break;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which refreshes etDiscount and the remaining-character count on the next pass.
     */
    public void setContent(String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public String getContent() {
        return mContent;
    }

    public void setBean(CouponListVm bean) {
        // Registering in slot 0 before storing moves the change listener from any earlier bean to
        // this one.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public CouponListVm getBean() {
        return mBean;
    }

    /**
     * Sets bit 0x8; the value has three states, and null leaves both leftLayout and titleLayout
     * visible.
     */
    public void setIsShow(Boolean isShow) {
        this.mIsShow = isShow;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    public Boolean getIsShow() {
        return mIsShow;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Slot 1 observes the title bean, so its whole-object change notices reach
        // onChangeTitleBean.
        updateRegistration(1, titleBean);
        this.mTitleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((CouponListVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and sets 0x1, which every bean mask includes. Each
     * named property sets only its own bit, so a money change (0x80) rebinds discountRightText
     * without touching titleText. Unknown property ids return false and cause no rebind.
     */
    private boolean onChangeBean(CouponListVm Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // couponTitle
            case BR.couponTitle: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // couponType
            case BR.couponType: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // discount
            case BR.discount: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // isThrowIn
            case BR.isThrowIn: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // money
            case BR.money: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // physicalVolume
            case BR.physicalVolume: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // valid
            case BR.valid: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only whole-object notices (id 0) mark the title bean dirty; any other property id returns
     * false.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means setters called during this pass set
        // fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentJavaLangString = mContent;
        java.lang.String beanCouponTitle = null;
        int throwInVisibility = 0;
        com.jaldelor.moumoulook.viewmodel.CouponListVm bean = mBean;
        int beanMoney = 0;
        int optionVisibility = 0;
        java.lang.Boolean isShow = mIsShow;
        int beanCouponType = 0;
        int leftLayoutVisibility = 0;
        int titleLayoutVisibility = 0;
        java.lang.String beanValid = null;
        java.lang.String beanPhysicalVolume = null;
        int beanIsThrowIn = 0;
        java.lang.String residueText = null;
        double beanDiscount = 0.0;
        int volumeVisibility = 0;
        int contentLength = 0;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;

        // 0x804 is all or content. Example: content "hello" has length 5 and gives residue "25";
        // null or empty content gives "30".
        if ((dirtyFlags & 0x804L) != 0) {
                if (contentJavaLangString != null) {
                        contentLength = contentJavaLangString.length();
                }
                // remaining characters out of 30
                residueText = String.valueOf(30 - contentLength);
        }
        // 0xff1 covers bean (0x1), all (0x800) and every bean property bit, so the bean's getters
        // run only when some part of it changed; with a null bean each value keeps its zero or
        // null default.
        if ((dirtyFlags & 0xff1L) != 0) {
                if ((dirtyFlags & 0x901L) != 0) {
                        if(bean != null) {
                                beanCouponTitle = bean.getCouponTitle();
                        }
                }
                if ((dirtyFlags & 0x8a1L) != 0) {
                        if(bean != null) {
                                beanMoney = bean.getMoney();
                        }
                }
                // couponType is read when discount or money changes as well as on its own change,
                // because setTextBgLeft and setTextBgRight below take the type along with the
                // amount.
                if ((dirtyFlags & 0x8e1L) != 0) {
                        if(bean != null) {
                                beanCouponType = bean.getCouponType();
                        }
                    // Only a type change (0x821) recomputes the type-dependent visibilities;
                    // optionLayout and volumeText take opposite states, so they are never shown
                    // together.
                    if ((dirtyFlags & 0x821L) != 0) {
                            boolean showView = CouponTransr.isShowView(beanCouponType);
                        if((dirtyFlags & 0x821L) != 0) {
                            if(showView) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                            } else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                            optionVisibility = ((showView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            volumeVisibility = ((showView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                        if(bean != null) {
                                beanValid = bean.getValid();
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                        if(bean != null) {
                                beanPhysicalVolume = bean.getPhysicalVolume();
                        }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                        if(bean != null) {
                                beanIsThrowIn = bean.getIsThrowIn();
                        }
                        // throwInIcon is shown only when isThrowIn equals 5; any other value,
                        // including the 0 default from a null bean, hides it.
                        boolean beanIsThrowIn5 = beanIsThrowIn == 5;
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(beanIsThrowIn5) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        throwInVisibility = ((beanIsThrowIn5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x861L) != 0) {
                        if(bean != null) {
                                beanDiscount = bean.getDiscount();
                        }
                }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            if((dirtyFlags & 0x808L) != 0) {
                if(java.lang.Boolean.TRUE.equals(isShow)) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // If isShow is null, both visibilities stay 0, which is View.VISIBLE. True shows
                // titleLayout and hides leftLayout, and false does the reverse.
                if(isShow != null) {
                        leftLayoutVisibility = ((isShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        titleLayoutVisibility = ((isShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // Both texts update in the same step, so the remaining count always matches the
                // content just set.
                TextViewBindingAdapter.setText(this.etDiscount, contentJavaLangString);
                TextViewBindingAdapter.setText(this.tvResidue, residueText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
                // The background and the two opposite visibilities all follow couponType.
                CouponTransr.setBackGround(this.typeBackground, beanCouponType);
                this.volumeText.setVisibility(volumeVisibility);
                this.optionLayout.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0) {
                // Hands the title bean to the included layout; the executePendingBindings call at
                // the end applies it there.
                this.titleBinding.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x808L) != 0) {
                this.titleLayout.setVisibility(titleLayoutVisibility);
                this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
                TextViewBindingAdapter.setText(this.volumeText, beanPhysicalVolume);
        }
        if ((dirtyFlags & 0x861L) != 0) {
                // CouponTransr formats the left text from the coupon type and discount, and the
                // right text from the type and money.
                CouponTransr.setTextBgLeft(this.discountLeftText, beanCouponType, beanDiscount);
        }
        if ((dirtyFlags & 0x8a1L) != 0) {
                CouponTransr.setTextBgRight(this.discountRightText, beanCouponType, beanMoney);
        }
        if ((dirtyFlags & 0x901L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, beanCouponTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
                TextViewBindingAdapter.setText(this.validText, beanValid);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                this.throwInIcon.setVisibility(throwInVisibility);
        }
        // Runs the included title binding synchronously, so the whole screen is consistent after
        // one pass.
        this.titleBinding.executePendingBindings();
    }

    static {
        sIncludes.setIncludes(1,
            new String[] {"layout_title"},
            new int[] {14},
            new int[] {
                R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_discount, 15);
        sViewsWithIds.put(R.id.minus, 16);
        sViewsWithIds.put(R.id.amount, 17);
        sViewsWithIds.put(R.id.plus, 18);
        sViewsWithIds.put(R.id.btn_discount, 19);
    }

    /**
     * With a parent, inflation goes through DataBindingUtil so attachToRoot is honoured; the
     * overloads without a parent inflate the layout detached and pass it to bind.
     */
    public static ActivityLssueCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityLssueCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLssueCouponsBinding)DataBindingUtil.<ActivityLssueCouponsBinding>inflate(inflater, R.layout.activity_lssue_coupons, root, attachToRoot, bindingComponent);
    }

    public static ActivityLssueCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityLssueCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_lssue_coupons, null, false), bindingComponent);
    }

    public static ActivityLssueCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityLssueCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of activity_lssue_coupons, because the
        // constructor's index casts assume that layout.
        if (!"layout/activity_lssue_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLssueCouponsBinding(bindingComponent, view);
    }

}
