/*
 * Binds a coupon-detail screen to three optional data objects: a CouponMsgBean feeding coupon
 * type, message, date range, distance, content, address and business name; a RedRainBean feeding
 * nickname, avatar, advert text and a picture's visibility; and a ChaiBean feeding an award
 * amount. Each setter stores its object, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose source
 * changed. invalidateAll sets a separate bit that every group in executeBindings tests, so the
 * first pass after construction fills all views. Instances are created through the static inflate
 * and bind methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;

public class ActivityCouponDisplayHisyBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to slots 13 to 20 of the array mapBindings
     * returns; slots 0 to 12 hold the root and the views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back, 13);
        sViewsWithIds.put(R.id.ll_wenzi, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
        sViewsWithIds.put(R.id.ll_location, 16);
        sViewsWithIds.put(R.id.ll_collection, 17);
        sViewsWithIds.put(R.id.iv_collection, 18);
        sViewsWithIds.put(R.id.ll_chat, 19);
        sViewsWithIds.put(R.id.iv_chai, 20);
    }
    @NonNull
    public final LinearLayout ivChai;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivGoodsDetail;
    /**
     * Each mboundView number is that view's slot in the bindings array; these views are private
     * because only executeBindings writes to them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private CouponMsgBean mBean;
    /**
     * Any of the three data objects may be null; executeBindings then leaves that object's locals
     * at their defaults.
     */
    @Nullable
    private ChaiBean mBean1;
    @Nullable
    private RedRainBean mBean2;
    @NonNull
    public final ImageView ivLogo1;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llWenzi;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvContent;

    public ActivityCouponDisplayHisyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds all 21 views in one pass over root; 21 must exceed the highest slot used, 20. Each
        // cast below throws ClassCastException if the layout's view type in that slot differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivChai = (LinearLayout) bindings[20];
        this.ivCollection = (ImageView) bindings[18];
        this.ivGoodsDetail = (ImageView) bindings[12];
        // The tag is cleared once the view has been found, as for every view that executeBindings
        // writes to.
        this.ivGoodsDetail.setTag(null);
        this.ivLogo1 = (ImageView) bindings[2];
        this.ivLogo1.setTag(null);
        this.llBack = (LinearLayout) bindings[13];
        this.llChat = (LinearLayout) bindings[19];
        this.llCollection = (LinearLayout) bindings[17];
        this.llComment = (LinearLayout) bindings[15];
        this.llLocation = (LinearLayout) bindings[16];
        this.llWenzi = (LinearLayout) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.textView9 = (TextView) bindings[3];
        this.textView9.setTag(null);
        this.tvContent = (TextView) bindings[10];
        this.tvContent.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0xa, 0x9 and 0xc), so one
                // pass refreshes every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether set by a setter or by invalidateAll, means executeBindings has not
            // yet run for the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.bean, BR.bean1 and BR.bean2 are the same ids the setters pass to notifyPropertyChanged.
     * Any other id returns false, which tells the caller this layout does not hold that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            // Each cast throws ClassCastException if the object is not the bean type expected for
            // that id.
            setBean((CouponMsgBean) variable);
        }
        else if (BR.bean2 == variableId) {
            setBean2((RedRainBean) variable);
        }
        else if (BR.bean1 == variableId) {
            setBean1((ChaiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CouponMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the coupon object; mask 0x9 in executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners. requestRebind then schedules executeBindings
        // rather than running it at once, so several setter calls in a row end in one pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CouponMsgBean getBean() {
        return mBean;
    }
    public void setBean2(@Nullable RedRainBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            // Bit 0x2 marks the red-rain object; mask 0xa tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    @Nullable
    public RedRainBean getBean2() {
        return mBean2;
    }
    public void setBean1(@Nullable ChaiBean Bean1) {
        this.mBean1 = Bean1;
        synchronized(this) {
            // Bit 0x4 marks the ChaiBean object; mask 0xc tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }
    @Nullable
    public ChaiBean getBean1() {
        return mBean1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor registers no observable fields, so no change can
        // arrive here. A bean changed in place does not refresh the views until its setter or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called while views are being
        // written therefore sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickName = null;
        java.lang.String beanAdvertContent = null;
        int beanCouponTypeValue = 0;
        double beanLatitude = 0.0;
        java.lang.String beanStartDate = null;
        java.lang.String beanEndDate = null;
        java.lang.String beanCouponContent = null;
        java.lang.String beanAvatar = null;
        int beanAwardAmount = 0;
        double beanDiscount = 0.0;
        java.lang.String beanAdvertContentMarketContentMarketA = null;
        java.lang.String beanPreferredPic = null;
        java.lang.String homeDataTreatingMsgHomeDataTreatingCouponTypeBeanCouponType = null;
        int beanMoneyValue = 0;
        java.lang.String homeDataTreatingDateBeanStartDateBeanEndDate = null;
        java.lang.String homeDataTreatingCouponType = null;
        int beanPreferredPicViewVISIBLEViewGONEViewGONE = 0;
        double beanLongitude = 0.0;
        // Each bean is read once into a local, so the whole pass works on one object even if a
        // setter replaces the field meanwhile.
        RedRainBean bean2 = mBean2;
        java.lang.String beanPhysicalVolume = null;
        com.jaldelor.moumoulook.model.vo.CouponMsgBean bean = mBean;
        java.lang.String beanBusinessName = null;
        java.lang.String marketGetDistanceMarketLocationBeanBeanLongitudeBeanLatitude = null;
        ChaiBean bean1 = mBean1;
        java.lang.String marketMoneyMarketAwardAmount = null;
        java.lang.String beanBusinessAddress = null;

        // 0xa is 0x2 (bean2 set) or 0x8 (invalidateAll). Example: after only setBean2, dirtyFlags
        // is 0x2. 0x2 & 0xa is 0x2, so this group runs, while 0x2 & 0x9 and 0x2 & 0xc are 0, so
        // the coupon and award views keep their text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bean2 != null) {
                    // read bean2.advertContent
                    beanAdvertContent = bean2.getAdvertContent();
                    // read bean2.preferredPic
                    beanPreferredPic = bean2.getPreferredPic();
                    // read bean2.nickName
                    beanNickName = bean2.getNickName();
                    // read bean2.avatar
                    beanAvatar = bean2.getAvatar();
                }

                // Market.content is called even when bean2 is null, in which case it receives
                // null.
                beanAdvertContentMarketContentMarketA = Market.content(beanAdvertContent);
                if ((dirtyFlags & 0xaL) != 0) {
                    if(beanPreferredPic == null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



            // read bean2.preferredPic == null ? View.INVISIBLE : View.VISIBLE
            if(beanPreferredPic == null) {
                beanPreferredPicViewVISIBLEViewGONEViewGONE = android.view.View.INVISIBLE;
            }
            else {
            beanPreferredPicViewVISIBLEViewGONEViewGONE = android.view.View.VISIBLE;
            }
        }
        // 0x9 is 0x1 (bean set) or 0x8 (invalidateAll).
        if ((dirtyFlags & 0x9L) != 0) {

                    // With a null bean, the strings stay null and the numbers stay 0 or 0.0. The
                    // four helpers below still run on those defaults, for example
                    // Market.getDistance(0.0, 0.0).
                    if (bean != null) {
                        // read bean.startDate
                        beanStartDate = bean.getStartDate();
                        // read bean.endDate
                        beanEndDate = bean.getEndDate();
                        // read bean.money
                        beanMoneyValue = bean.getMoney();
                        // read bean.businessName
                        beanBusinessName = bean.getBusinessName();
                        // read bean.couponType
                        beanCouponTypeValue = bean.getCouponType();
                        // read bean.latitude
                        beanLatitude = bean.getLatitude();
                        // read bean.longitude
                        beanLongitude = bean.getLongitude();
                        // read bean.couponContent
                        beanCouponContent = bean.getCouponContent();
                        // read bean.physicalVolume
                        beanPhysicalVolume = bean.getPhysicalVolume();
                        // read bean.businessAddress
                        beanBusinessAddress = bean.getBusinessAddress();
                        // read bean.discount
                        beanDiscount = bean.getDiscount();
                    }

                    // read Home_Data_treating.Date(beanStartDate, beanEndDate)
                    homeDataTreatingDateBeanStartDateBeanEndDate = Home_Data_treating.Date(beanStartDate, beanEndDate);


                    // read Home_Data_treating.couponType(beanCouponTypeValue)
                    homeDataTreatingCouponType = Home_Data_treating.couponType(beanCouponTypeValue);
                    // read Market.getDistance(beanLongitude, beanLatitude)
                    marketGetDistanceMarketLocationBeanBeanLongitudeBeanLatitude = Market.getDistance(beanLongitude, beanLatitude);
                    // read Home_Data_treating.msg(beanCouponType, beanMoney, beanPhysicalVolume, beanDiscount)
                    homeDataTreatingMsgHomeDataTreatingCouponTypeBeanCouponType = Home_Data_treating.msg(beanCouponTypeValue, beanMoneyValue, beanPhysicalVolume, beanDiscount);
        }

        // 0xc is 0x4 (bean1 set) or 0x8 (invalidateAll); a null bean1 passes 0 to Market.money2.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean1 != null) {
                    // read bean1.awardAmount
                    beanAwardAmount = bean1.getAwardAmount();
                }

                // read Market.money2(bean1.awardAmount)
                marketMoneyMarketAwardAmount = Market.money2(beanAwardAmount);
        }
        // View writes come after all values are computed and use the same masks, so each view is
        // touched only when its source bit or the invalidate bit is set.
        if ((dirtyFlags & 0xaL) != 0) {

                this.ivGoodsDetail.setVisibility(beanPreferredPicViewVISIBLEViewGONEViewGONE);
                // The avatar string goes to ImgBindingAdapter.loadCircleImg for ivLogo1 even when
                // it is null.
                ImgBindingAdapter.loadCircleImg(this.ivLogo1, beanAvatar, 3);
                TextViewBindingAdapter.setText(this.mboundView1, beanNickName);
                TextViewBindingAdapter.setText(this.tvContent, beanAdvertContentMarketContentMarketA);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // These coupon views take the helper results, while mboundView8, mboundView9 and
                // textView9 show the bean's strings directly.
                TextViewBindingAdapter.setText(this.mboundView4, homeDataTreatingCouponType);
                TextViewBindingAdapter.setText(this.mboundView5, homeDataTreatingMsgHomeDataTreatingCouponTypeBeanCouponType);
                TextViewBindingAdapter.setText(this.mboundView6, homeDataTreatingDateBeanStartDateBeanEndDate);
                TextViewBindingAdapter.setText(this.mboundView7, marketGetDistanceMarketLocationBeanBeanLongitudeBeanLatitude);
                TextViewBindingAdapter.setText(this.mboundView8, beanCouponContent);
                TextViewBindingAdapter.setText(this.mboundView9, beanBusinessAddress);
                TextViewBindingAdapter.setText(this.textView9, beanBusinessName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView11, marketMoneyMarketAwardAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCouponDisplayHisyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponDisplayHisyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree with the given parent and attach flag; the
        // cast relies on that layout resolving to this binding class.
        return (ActivityCouponDisplayHisyBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_coupon_display_hisy, root, attachToRoot, bindingComponent);
    }

    public static ActivityCouponDisplayHisyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponDisplayHisyBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_coupon_display_hisy, null, false), bindingComponent);
    }

    public static ActivityCouponDisplayHisyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponDisplayHisyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this string is accepted. Any other tag, including null,
        // throws before a binding is built, and the message shows the tag that was found.
        if (!"layout/activity_coupon_display_hisy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponDisplayHisyBinding(bindingComponent, view);
    }
}
