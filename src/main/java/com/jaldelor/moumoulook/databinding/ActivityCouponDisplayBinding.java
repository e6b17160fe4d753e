/*
 * Binds the views of a coupon display screen to three model objects. A CouponMsgBean fills the
 * coupon type, message, date range, distance, content, address and business name texts. A
 * RedRainBean fills the avatar, nickname and advert content, and sets whether the picture and
 * location row show. A ChaiBean fills an award amount text. Each setter stores its object, sets
 * one bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates only the view groups whose bits are set, while the inflate and
 * bind factories create instances after checking the root view's layout tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.jaldelor.moumoulook.BR;

public class ActivityCouponDisplayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no bound value a fixed slot from 14 to 23 in the 24-slot
     * array built in the constructor, so mapBindings can place it by id; slots 0 to 13 hold the
     * views that receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_back, 14);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_wenzi, 15);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_chat, 16);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_comment, 17);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_collection, 18);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_collection, 19);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_get, 20);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_text, 21);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_chai, 22);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_gif, 23);
    }

    // views
    public final android.widget.RelativeLayout ivChai;
    public final android.widget.ImageView ivCollection;
    public final android.widget.ImageView ivGif;
    public final android.widget.ImageView ivGoodsDetail;
    public final android.widget.ImageView ivLogo1;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llChat;
    public final android.widget.LinearLayout llCollection;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llGet;
    public final android.widget.LinearLayout llLocation;
    public final android.widget.LinearLayout llWenzi;
    /**
     * The private views are written only by executeBindings; slot 0 is the root of the layout.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView textView9;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvText;
    // variables
    private com.jaldelor.moumoulook.model.vo.CouponMsgBean mBean;
    /**
     * Each bean field is stored by its setter and read once per pass at the start of
     * executeBindings; mBean holds the CouponMsgBean and mBean1 the ChaiBean.
     */
    private com.jaldelor.moumoulook.model.vo.RedRainBean mBean2;
    private com.jaldelor.moumoulook.model.vo.ChaiBean mBean1;

    /**
     * Wraps a root view whose layout tag has already been checked by bind, passing 0 as the count
     * of observed fields, which matches onFieldChange tracking none.
     */
    public ActivityCouponDisplayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds the 24-slot array: ids listed in sViewsWithIds land in slots 14 to 23, and the
        // bound views land in slots 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivChai = (android.widget.RelativeLayout) bindings[22];
        this.ivCollection = (android.widget.ImageView) bindings[19];
        this.ivGif = (android.widget.ImageView) bindings[23];
        this.ivGoodsDetail = (android.widget.ImageView) bindings[13];
        // The tag of each bound view is cleared once the view has been mapped; views reached only
        // by id, such as llBack, ivChai or tvText, keep their tags untouched.
        this.ivGoodsDetail.setTag(null);
        this.ivLogo1 = (android.widget.ImageView) bindings[2];
        this.ivLogo1.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[14];
        this.llChat = (android.widget.LinearLayout) bindings[16];
        this.llCollection = (android.widget.LinearLayout) bindings[18];
        this.llComment = (android.widget.LinearLayout) bindings[17];
        this.llGet = (android.widget.LinearLayout) bindings[20];
        this.llLocation = (android.widget.LinearLayout) bindings[11];
        this.llLocation.setTag(null);
        this.llWenzi = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[3];
        this.textView9.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[10];
        this.tvContent.setTag(null);
        this.tvText = (android.widget.TextView) bindings[21];
        // Attaches this binding to the root view, so that later binding lookups on that view can
        // return this object.
        setRootTag(root);
        // Schedules a first full pass; until a setter runs, every bean is null and the views get
        // the null and zero defaults computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 0x8 is part of all three masks 0x9, 0xa and 0xc, so
                // this one bit makes executeBindings rerun every group, and any bean bits still
                // pending are covered by it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.bean, BR.bean1 and BR.bean2, which lets a caller
        // tell that this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean :
                setBean((com.jaldelor.moumoulook.model.vo.CouponMsgBean) variable);
                break;
            case BR.bean2 :
                setBean2((com.jaldelor.moumoulook.model.vo.RedRainBean) variable);
                break;
            case BR.bean1 :
                setBean1((com.jaldelor.moumoulook.model.vo.ChaiBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference outside the lock and sets bit 0x1, which only the 0x9 mask matches. A
     * null bean is accepted, and the next pass then feeds nulls and zeros into the helper calls.
     */
    public void setBean(com.jaldelor.moumoulook.model.vo.CouponMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bean before scheduling the rebind. The views change only on the
        // later pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.CouponMsgBean getBean() {
        return mBean;
    }
    /**
     * Sets bit 0x2, which only the 0xa mask matches, so a new RedRainBean refreshes only the
     * avatar, nickname, content and visibility views.
     */
    public void setBean2(com.jaldelor.moumoulook.model.vo.RedRainBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.RedRainBean getBean2() {
        return mBean2;
    }
    /**
     * Sets bit 0x4, which only the 0xc mask matches, so a new ChaiBean refreshes only
     * mboundView12.
     */
    public void setBean1(com.jaldelor.moumoulook.model.vo.ChaiBean Bean1) {
        this.mBean1 = Bean1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.ChaiBean getBean1() {
        return mBean1;
    }

    /**
     * No observable fields are registered, so nothing here ever marks the binding dirty; only the
     * setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step; a setter that runs during this pass
        // sets its bit again in mDirtyFlags, so the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgHomeDataTreatingCouponTypeBeanMoneyBeanPhysicalVolumeBeanDiscountBean = null;
        java.lang.String startDateBean = null;
        java.lang.String contentMarketAdvertContentBean2 = null;
        int daohangMarketBusinessAddressBean2ViewVISIBLEViewGONE = 0;
        // Each bean is read once into a local, so a setter called mid-pass cannot mix old and new
        // objects within one group.
        com.jaldelor.moumoulook.model.vo.CouponMsgBean bean = mBean;
        java.lang.String endDateBean = null;
        java.lang.String advertContentBean2 = null;
        int preferredPicBean2NullViewINVISIBLEViewVISIBLE = 0;
        int moneyBean = 0;
        java.lang.String businessNameBean = null;
        java.lang.String preferredPicBean2 = null;
        java.lang.String dateHomeDataTreatingStartDateBeanEndDateBean = null;
        int couponTypeBean = 0;
        double latitudeBean = 0;
        double longitudeBean = 0;
        java.lang.String money2MarketAwardAmountBean1 = null;
        java.lang.String businessAddressBean2 = null;
        java.lang.String nickNameBean2 = null;
        java.lang.String couponContentBean = null;
        java.lang.String couponTypeHomeDataTreatingCouponTypeBean = null;
        java.lang.String distanceMarketLongitudeBeanLatitudeBean = null;
        java.lang.String physicalVolumeBean = null;
        java.lang.String businessAddressBean = null;
        int awardAmountBean1 = 0;
        com.jaldelor.moumoulook.model.vo.RedRainBean bean2 = mBean2;
        java.lang.String avatarBean2 = null;
        com.jaldelor.moumoulook.model.vo.ChaiBean bean1 = mBean1;
        double discountBean = 0;

        // Runs when bean was set or everything was invalidated. For example, after setBean alone
        // the flags are 0x1: 0x1 & 0x9 is nonzero, so this block runs, while 0x1 & 0xa and 0x1 &
        // 0xc are zero, so the other two blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // When bean is null, the locals keep their null and 0 defaults, and the four helper
            // calls below still run with those values.
            if (bean != null) {
                // read bean.startDate
                startDateBean = bean.getStartDate();
                // read bean.endDate
                endDateBean = bean.getEndDate();
                // read bean.money
                moneyBean = bean.getMoney();
                // read bean.businessName
                businessNameBean = bean.getBusinessName();
                // read bean.couponType
                couponTypeBean = bean.getCouponType();
                // read bean.latitude
                latitudeBean = bean.getLatitude();
                // read bean.longitude
                longitudeBean = bean.getLongitude();
                // read bean.couponContent
                couponContentBean = bean.getCouponContent();
                // read bean.physicalVolume
                physicalVolumeBean = bean.getPhysicalVolume();
                // read bean.businessAddress
                businessAddressBean = bean.getBusinessAddress();
                // read bean.discount
                discountBean = bean.getDiscount();
            }

            // read Home_Data_treating.Date(bean.startDate, bean.endDate)
            dateHomeDataTreatingStartDateBeanEndDateBean = com.jaldelor.moumoulook.core.Home_Data_treating.Date(startDateBean, endDateBean);
            // read Home_Data_treating.couponType(bean.couponType)
            couponTypeHomeDataTreatingCouponTypeBean = com.jaldelor.moumoulook.core.Home_Data_treating.couponType(couponTypeBean);
            // read Market.getDistance(bean.longitude, bean.latitude)
            distanceMarketLongitudeBeanLatitudeBean = com.jaldelor.moumoulook.core.Market.getDistance(longitudeBean, latitudeBean);
            // read Home_Data_treating.msg(bean.couponType, bean.money, bean.physicalVolume, bean.discount)
            msgHomeDataTreatingCouponTypeBeanMoneyBeanPhysicalVolumeBeanDiscountBean = com.jaldelor.moumoulook.core.Home_Data_treating.msg(couponTypeBean, moneyBean, physicalVolumeBean, discountBean);
        }
        // RedRainBean group, matched by bit 0x2 or the full-refresh bit 0x8; when bean2 is null,
        // every string read stays null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (bean2 != null) {
                // read bean2.advertContent
                advertContentBean2 = bean2.getAdvertContent();
                // read bean2.preferredPic
                preferredPicBean2 = bean2.getPreferredPic();
                // read bean2.businessAddress
                businessAddressBean2 = bean2.getBusinessAddress();
                // read bean2.nickName
                nickNameBean2 = bean2.getNickName();
                // read bean2.avatar
                avatarBean2 = bean2.getAvatar();
            }

            // read Market.content(bean2.advertContent)
            contentMarketAdvertContentBean2 = com.jaldelor.moumoulook.core.Market.content(advertContentBean2);
            // Only a null preferredPic changes anything here; the picture value itself is never
            // bound to a view in this class, it only decides the visibility of ivGoodsDetail.
            boolean preferredPicBean2Null = preferredPicBean2 == null;
            // read Market.daohang(bean2.businessAddress)
            boolean daohangMarketBusinessAddressBean2 = com.jaldelor.moumoulook.core.Market.daohang(businessAddressBean2);
            if ((dirtyFlags & 0xaL) != 0) {
                if (preferredPicBean2Null) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (daohangMarketBusinessAddressBean2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // hide the goods picture when there is none, keeping its space
            preferredPicBean2NullViewINVISIBLEViewVISIBLE = preferredPicBean2Null ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // show the location row only when navigation is possible
            daohangMarketBusinessAddressBean2ViewVISIBLEViewGONE = daohangMarketBusinessAddressBean2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // ChaiBean group. When bean1 is null, awardAmount stays 0, and Market.money2(0) still
        // produces the text set on mboundView12.
        if ((dirtyFlags & 0xcL) != 0) {
            if (bean1 != null) {
                // read bean1.awardAmount
                awardAmountBean1 = bean1.getAwardAmount();
            }

            // read Market.money2(bean1.awardAmount)
            money2MarketAwardAmountBean1 = com.jaldelor.moumoulook.core.Market.money2(awardAmountBean1);
        }
        // All view writes happen after all reads and use the same masks as the reads. This group
        // updates ivGoodsDetail, ivLogo1, llLocation, mboundView1 and tvContent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivGoodsDetail.setVisibility(preferredPicBean2NullViewINVISIBLEViewVISIBLE);
            // The avatar string, which is null when bean2 is null, goes to
            // ImgBindingAdapter.loadCircleImg together with the constant 3.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivLogo1, avatarBean2, 3);
            this.llLocation.setVisibility(daohangMarketBusinessAddressBean2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickNameBean2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentMarketAdvertContentBean2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, money2MarketAwardAmountBean1);
        }
        // The CouponMsgBean group writes seven text views. textView9 sits in slot 3 and receives
        // the business name.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponTypeHomeDataTreatingCouponTypeBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgHomeDataTreatingCouponTypeBeanMoneyBeanPhysicalVolumeBeanDiscountBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateHomeDataTreatingStartDateBeanEndDateBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, distanceMarketLongitudeBeanLatitudeBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, couponContentBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, businessAddressBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, businessNameBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean2
        flag 2 (0x4L): bean1
        flag 3 (0x8L): null
        flag 4 (0x10L): Market.daohang(bean2.businessAddress) is false
        flag 5 (0x20L): Market.daohang(bean2.businessAddress) is true
        flag 6 (0x40L): bean2.preferredPic != null
        flag 7 (0x80L): bean2.preferredPic == null
    flag mapping end*/
    public static ActivityCouponDisplayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component, and the parent and attach flag are passed
        // through unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponDisplayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding for the layout's root, so
        // no separate tag check happens in this class.
        return (ActivityCouponDisplayBinding)android.databinding.DataBindingUtil.<ActivityCouponDisplayBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_coupon_display, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponDisplayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponDisplayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check below applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_coupon_display, null, false), bindingComponent);
    }
    public static ActivityCouponDisplayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponDisplayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout. A view from another layout, or one
        // with no tag, throws, and the message shows its tag, which prints as null when missing.
        if (!"layout/activity_coupon_display_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding around the given view.
        return new ActivityCouponDisplayBinding(bindingComponent, view);
    }
}
