/*
 * Ties the interact card detail screen to its data. The constructor finds the layout's views once.
 * Setters and observable callbacks then only set bits in a shared dirty mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the object's lock, reads the current
 * item, title and user, and updates only the view groups whose mask matches. itemCircle and
 * titleBean are registered for change events, so changes inside them reach onFieldChange, while
 * user1 refreshes only through its setter. The included title bar is a binding of its own that is
 * invalidated, checked and executed together with this one.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

/**
 * Binds the interact card detail layout to a CircleListVm item, a TitleBean for the included title
 * bar and a User. Dirty bits are 0x1 itemCircle, 0x2 titleBean and 0x4 user1. 0x8, 0x10 and 0x20
 * mark itemCircle's commentsCount, praised and showBottom, and 0x40 is a full invalidate.
 */
public class ActivityAcInteractCardDetail2Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 31 binding slots that the constructor maps.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // The title include sits inside the view at slot 1 (bodyLayout), and its binding is stored
        // at slot 22, which the constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {22},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        // These views carry no binding expression and are found by id, filling slots 23 to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_bg, 23);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.open, 24);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_open, 25);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.location_coupon, 26);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_comment, 27);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_dianzan, 28);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_supports, 29);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_comments, 30);
    }
    // views
    public final android.widget.ImageView identity;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView ling;
    public final android.widget.LinearLayout llBg;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llComments;
    public final android.widget.LinearLayout llDianzan;
    public final android.widget.LinearLayout llOpen;
    public final android.widget.LinearLayout locationCoupon;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout bodyLayout;
    private final android.widget.TextView couponCountView;
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding titleLayout;
    private final android.widget.TextView nicknameView;
    private final android.widget.TextView valueTimeView;
    private final android.widget.TextView distanceView;
    private final android.widget.TextView businessCouponDetailView;
    private final android.widget.TextView showTimeView;
    private final android.widget.TextView commentsView;
    private final android.widget.ImageView zanIcon;
    private final android.widget.TextView praisedCountView;
    private final android.widget.TextView couponContentView;
    private final com.jaldelor.moumoulook.view.widget.RotateTextView couponType1View;
    private final com.jaldelor.moumoulook.view.widget.RotateTextView couponType2View;
    private final com.jaldelor.moumoulook.view.widget.RotateTextView couponType3View;
    private final android.widget.TextView overPlusCouponCountView;
    public final android.widget.ImageView open;
    public final android.widget.LinearLayout suppertComment;
    public final android.widget.TextView textView8;
    public final android.widget.TextView tvSupports;
    public final android.widget.TextView userName;
    // variables
    private com.jaldelor.moumoulook.viewmodel.CircleListVm mItemCircle;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;
    private com.jaldelor.moumoulook.model.vo.User mUser1;

    /**
     * Maps the inflated tree into 31 slots in one pass, then keeps each view in a field. The 2
     * passed to super is the number of observed local fields, matching registration slot 0
     * (itemCircle) and slot 1 (titleBean). Ending with invalidateAll sets 0x40, so the first
     * executeBindings fills every view even before any variable is set.
     */
    public ActivityAcInteractCardDetail2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Views reached by their binding tag have that tag cleared once they are mapped. Slots 23
        // to 30, found by id, and the include at slot 22 are left as they are.
        this.identity = (android.widget.ImageView) bindings[4];
        this.identity.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.ling = (android.widget.TextView) bindings[12];
        this.ling.setTag(null);
        this.llBg = (android.widget.LinearLayout) bindings[23];
        this.llComment = (android.widget.LinearLayout) bindings[27];
        this.llComments = (android.widget.LinearLayout) bindings[30];
        this.llDianzan = (android.widget.LinearLayout) bindings[28];
        this.llOpen = (android.widget.LinearLayout) bindings[25];
        this.locationCoupon = (android.widget.LinearLayout) bindings[26];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.couponCountView = (android.widget.TextView) bindings[10];
        this.couponCountView.setTag(null);
        this.titleLayout = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[22];
        this.nicknameView = (android.widget.TextView) bindings[11];
        this.nicknameView.setTag(null);
        this.valueTimeView = (android.widget.TextView) bindings[13];
        this.valueTimeView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[14];
        this.distanceView.setTag(null);
        this.businessCouponDetailView = (android.widget.TextView) bindings[15];
        this.businessCouponDetailView.setTag(null);
        this.showTimeView = (android.widget.TextView) bindings[17];
        this.showTimeView.setTag(null);
        this.commentsView = (android.widget.TextView) bindings[18];
        this.commentsView.setTag(null);
        this.zanIcon = (android.widget.ImageView) bindings[19];
        this.zanIcon.setTag(null);
        this.praisedCountView = (android.widget.TextView) bindings[20];
        this.praisedCountView.setTag(null);
        this.couponContentView = (android.widget.TextView) bindings[5];
        this.couponContentView.setTag(null);
        this.couponType1View = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[6];
        this.couponType1View.setTag(null);
        this.couponType2View = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[7];
        this.couponType2View.setTag(null);
        this.couponType3View = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[8];
        this.couponType3View.setTag(null);
        this.overPlusCouponCountView = (android.widget.TextView) bindings[9];
        this.overPlusCouponCountView.setTag(null);
        this.open = (android.widget.ImageView) bindings[24];
        this.suppertComment = (android.widget.LinearLayout) bindings[21];
        this.suppertComment.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[16];
        this.textView8.setTag(null);
        this.tvSupports = (android.widget.TextView) bindings[29];
        this.userName = (android.widget.TextView) bindings[3];
        this.userName.setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 rather than OR-ing into it, since the full-refresh bit already
     * covers every view group. The included title binding is invalidated too, so its views refresh
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the included title still has work. The
     * lock is held only for the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter, so callers holding only an id can set variables
     * generically.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for a matching id throws ClassCastException, and an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.itemCircle == variableId) {
            setItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
        }
        else if (BR.user1 == variableId) {
            setUser1((com.jaldelor.moumoulook.model.vo.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * User is not passed to updateRegistration, so edits made inside the same User object mark
     * nothing. Only calling this setter again sets 0x4 and refreshes the identity badge.
     */
    public void setUser1(com.jaldelor.moumoulook.model.vo.User User1) {
        this.mUser1 = User1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.User getUser1() {
        return mUser1;
    }
    /**
     * Registers the item in observer slot 0 first, which replaces any registration on the previous
     * item, then stores it and sets 0x1, so the next pass refreshes every item-driven view. A null
     * item is accepted, and executeBindings then uses its default values.
     */
    public void setItemCircle(com.jaldelor.moumoulook.viewmodel.CircleListVm ItemCircle) {
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.CircleListVm getItemCircle() {
        return mItemCircle;
    }
    /**
     * Observed in slot 1, so a whole-object notification from the TitleBean sets 0x2 through
     * onChangeTitleBean. The value itself is handed to the included title binding during
     * executeBindings.
     */
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Receives the registration slot the change came from: slot 0 always holds a CircleListVm and
     * slot 1 a TitleBean, matching the setters. A true return makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCircle(com.jaldelor.moumoulook.viewmodel.CircleListVm ItemCircle, int fieldId) {
        // Field id 0 means the whole object changed, so it sets 0x1 and refreshes every
        // item-derived view. commentsCount, praised and showBottom each mark one narrower bit, and
        // any other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commentsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showBottom) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the title. Any single-property id
     * returns false and causes no rebind here.
     */
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so bits set by a change that arrives mid-pass are
     * kept for the next pass instead of being lost. Each variable is read into a local once, and
     * values are computed only inside blocks whose mask matches. Example: only praised changed, so
     * the mask is 0x10. The user block (0x45) is skipped, the outer block (0x7d) runs, and only
     * the 0x51 test passes. isPraised is read and setZanText alone runs, followed by the title's
     * own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, 0 or false and keep those values when itemCircle or user1
        // is null; views are then set from them as they are.
        java.lang.String itemCircleBusinessAdress = null;
        java.lang.String stringValueOfItemCircleOverPlusCouponCount = null;
        int itemCirclePraisedCount = 0;
        java.lang.String itemCirclePublishTimeShow = null;
        int itemCirclePublishUserCertificate = 0;
        int itemCircleCouponType2Visibility = 0;
        com.jaldelor.moumoulook.model.vo.User user1 = mUser1;
        double itemCircleLongitude = 0;
        boolean user1Role = false;
        int itemCircleShowBottomVisibility = 0;
        double itemCircleLatitude = 0;
        java.lang.String itemCircleDist = null;
        int itemCircleOverPlusCouponCount = 0;
        java.lang.String itemCircleCouponContent = null;
        java.lang.String itemCirclePublisherAvatar = null;
        boolean itemCircleIsPraised = false;
        boolean itemCircleIsShowBottom = false;
        java.lang.String stringValueOfItemCirclePraisedCount = null;
        boolean itemCircleFetchFlag = false;
        int itemCircleCouponType = 0;
        com.jaldelor.moumoulook.viewmodel.CircleListVm itemCircle = mItemCircle;
        long itemCirclePublishTime = 0;
        int itemCircleCouponType3Visibility = 0;
        java.lang.String itemCirclePublishNickName = null;
        java.lang.String itemCircleValueTime = null;
        int itemCircleCommentsCount = 0;
        java.lang.String itemCircleCouponCount = null;
        int itemCircleCouponType1Visibility = 0;
        java.lang.String itemCircleBusinessCouponDetail = null;
        java.lang.String itemCircleCouponTypeVal = null;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;

        // 0x45 covers a full refresh, itemCircle or user1. The role is needed only for the
        // identity badge, which also depends on the item's certificate.
        if ((dirtyFlags & 0x45L) != 0) {
                if (user1 != null) {
                    // read user1.role
                    user1Role = user1.getRole();
                }
        }
        // 0x7d is every bit except titleBean, so a title-only change skips all item and user
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x41 means the whole item was replaced or a full refresh is pending, so every plain
            // item property is read again.
            if ((dirtyFlags & 0x41L) != 0) {

                // With a null item, couponType stays 0, the praised text becomes "0" and
                // getDistance is called with 0 and 0.
                if (itemCircle != null) {
                    // read itemCircle.businessAdress
                    itemCircleBusinessAdress = itemCircle.getBusinessAdress();
                    // read itemCircle.praisedCount
                    itemCirclePraisedCount = itemCircle.getPraisedCount();
                    // read itemCircle.longitude
                    itemCircleLongitude = itemCircle.getLongitude();
                    // read itemCircle.latitude
                    itemCircleLatitude = itemCircle.getLatitude();
                    // read itemCircle.overPlusCouponCount
                    itemCircleOverPlusCouponCount = itemCircle.getOverPlusCouponCount();
                    // read itemCircle.couponContent
                    itemCircleCouponContent = itemCircle.getCouponContent();
                    // read itemCircle.publisherAvatar
                    itemCirclePublisherAvatar = itemCircle.getPublisherAvatar();
                    // read itemCircle.fetchFlag
                    itemCircleFetchFlag = itemCircle.isFetchFlag();
                    // read itemCircle.couponType
                    itemCircleCouponType = itemCircle.getCouponType();
                    // read itemCircle.publishTime
                    itemCirclePublishTime = itemCircle.getPublishTime();
                    // read itemCircle.publishNickName
                    itemCirclePublishNickName = itemCircle.getPublishNickName();
                    // read itemCircle.valueTime
                    itemCircleValueTime = itemCircle.getValueTime();
                    // read itemCircle.couponCount
                    itemCircleCouponCount = itemCircle.getCouponCount();
                    // read itemCircle.businessCouponDetail
                    itemCircleBusinessCouponDetail = itemCircle.getBusinessCouponDetail();
                    // read itemCircle.couponTypeVal
                    itemCircleCouponTypeVal = itemCircle.getCouponTypeVal();
                }


                // read String.valueOf(itemCirclePraisedCount)
                stringValueOfItemCirclePraisedCount = java.lang.String.valueOf(itemCirclePraisedCount);
                // read Market.getDistance(itemCircleLongitude, itemCircleLatitude)
                itemCircleDist = com.jaldelor.moumoulook.core.Market.getDistance(itemCircleLongitude, itemCircleLatitude);
                // read String.valueOf(itemCircleOverPlusCouponCount)
                stringValueOfItemCircleOverPlusCouponCount = java.lang.String.valueOf(itemCircleOverPlusCouponCount);
                // read (itemCircleCouponType) == (1)
                boolean itemCircleCouponTypeTag1Boolean = (itemCircleCouponType) == (1);
                // read (itemCircleCouponType) == (2)
                boolean itemCircleCouponTypeTag2Boolean = (itemCircleCouponType) == (2);
                // read (itemCircleCouponType) == (3)
                boolean itemCircleCouponTypeTag3Boolean = (itemCircleCouponType) == (3);
                // read TimeUtils.showTime(itemCirclePublishTime)
                itemCirclePublishTimeShow = com.jaldelor.moumoulook.utils.TimeUtils.showTime(itemCirclePublishTime);
            // Records in the local mask which side of the couponType == 1 test was taken: 0x4000
            // for true, 0x2000 for false. Types 2 and 3 follow the same pattern with 0x100/0x80
            // and 0x1000/0x800.
            if((dirtyFlags & 0x41L) != 0) {
                if(itemCircleCouponTypeTag1Boolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemCircleCouponTypeTag2Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(itemCircleCouponTypeTag3Boolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (itemCircle.couponType) == (1)?View.VISIBLE:View.INVISIBLE
                itemCircleCouponType1Visibility = itemCircleCouponTypeTag1Boolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read (itemCircle.couponType) == (2)?View.VISIBLE:View.INVISIBLE
                itemCircleCouponType2Visibility = itemCircleCouponTypeTag2Boolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read (itemCircle.couponType) == (3)?View.VISIBLE:View.INVISIBLE
                itemCircleCouponType3Visibility = itemCircleCouponTypeTag3Boolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The certificate is re-read when the user changes too, because setBg takes both the
            // certificate and the role.
            if ((dirtyFlags & 0x45L) != 0) {

                if (itemCircle != null) {
                    // read itemCircle.publishUserCertificate
                    itemCirclePublishUserCertificate = itemCircle.getPublishUserCertificate();
                }
            }
            // 0x51 covers the item, a full refresh or its praised property. A change to praised
            // alone reads only isPraised.
            if ((dirtyFlags & 0x51L) != 0) {

                if (itemCircle != null) {
                    // read itemCircle.isPraised
                    itemCircleIsPraised = itemCircle.isPraised();
                }
            }
            // 0x61 adds bit 0x20 from showBottom, which refreshes only the bottom comment bar.
            if ((dirtyFlags & 0x61L) != 0) {

                // A null item leaves showBottom false, so the bottom bar becomes GONE.
                if (itemCircle != null) {
                    // read itemCircle.showBottom
                    itemCircleIsShowBottom = itemCircle.isShowBottom();
                }
            // Marks the local mask with 0x400 when the bar is shown and 0x200 when it is hidden,
            // the same bookkeeping as the coupon-type tests.
            if((dirtyFlags & 0x61L) != 0) {
                if(itemCircleIsShowBottom) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read itemCircle.showBottom?View.VISIBLE:View.GONE
                itemCircleShowBottomVisibility = itemCircleIsShowBottom ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x49 adds bit 0x8 from commentsCount, which refreshes only the comment count.
            if ((dirtyFlags & 0x49L) != 0) {

                // A null item leaves the count at 0, which is still passed to setCommitText.
                if (itemCircle != null) {
                    // read itemCircle.commentsCount
                    itemCircleCommentsCount = itemCircle.getCommentsCount();
                }
            }
        }
        // Applies the badge whenever the certificate or the role may have changed; both inputs
        // were refreshed under the same 0x45 mask above.
        if ((dirtyFlags & 0x45L) != 0) {
            com.jaldelor.moumoulook.core.CircleTransr.setBg(this.identity, itemCirclePublishUserCertificate, user1Role);
        }
        // Everything here depends only on whole-item values, so only 0x41 triggers it. The
        // per-property bits 0x8, 0x10 and 0x20 never reach this block.
        if ((dirtyFlags & 0x41L) != 0) {
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivIcon, itemCirclePublisherAvatar, 3);
            com.jaldelor.moumoulook.core.CircleTransr.setcardText(this.ling, itemCircleFetchFlag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCountView, itemCircleCouponCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, itemCirclePublishNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueTimeView, itemCircleValueTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, itemCircleDist);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.businessCouponDetailView, itemCircleBusinessCouponDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, itemCirclePublishTimeShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praisedCountView, stringValueOfItemCirclePraisedCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponContentView, itemCircleCouponContent);
            // Exactly one coupon view is VISIBLE when couponType is 1, 2 or 3. Any other value,
            // including 0 from a null item, leaves all three INVISIBLE, so they still take up
            // their space.
            this.couponType1View.setVisibility(itemCircleCouponType1Visibility);
            // setTextBg receives the same type and value for all three views, whether or not each
            // one is visible.
            com.jaldelor.moumoulook.core.CouponTransr.setTextBg(this.couponType1View, itemCircleCouponType, itemCircleCouponTypeVal);
            this.couponType2View.setVisibility(itemCircleCouponType2Visibility);
            com.jaldelor.moumoulook.core.CouponTransr.setTextBg(this.couponType2View, itemCircleCouponType, itemCircleCouponTypeVal);
            this.couponType3View.setVisibility(itemCircleCouponType3Visibility);
            com.jaldelor.moumoulook.core.CouponTransr.setTextBg(this.couponType3View, itemCircleCouponType, itemCircleCouponTypeVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.overPlusCouponCountView, stringValueOfItemCircleOverPlusCouponCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemCircleBusinessAdress);
            // nicknameView and userName both show the publisher nickname.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemCirclePublishNickName);
        }
        // The title is pushed into the included binding only when it was replaced or on a full
        // refresh; a null title is passed through as it is.
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleLayout.setTitleBean(titleBean);
        }
        // 0x49 lets a commentsCount notification update only this text, without touching the other
        // item views.
        if ((dirtyFlags & 0x49L) != 0) {
            com.jaldelor.moumoulook.core.CircleTransr.setCommitText(this.commentsView, itemCircleCommentsCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.jaldelor.moumoulook.core.CircleTransr.setZanText(this.zanIcon, itemCircleIsPraised);
        }
        // showBottom false gives GONE, which removes the bar from layout, unlike the coupon views,
        // which use INVISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {
            this.suppertComment.setVisibility(itemCircleShowBottomVisibility);
        }
        // Runs the included title's own pending work on every pass, even when this binding changed
        // nothing for it, so invalidations made directly on it are applied too.
        titleLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    public static ActivityAcInteractCardDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil, which attaches the layout to root only when
     * attachToRoot is true.
     */
    public static ActivityAcInteractCardDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityAcInteractCardDetail2Binding) DataBindingUtil.inflate(inflater,
                R.layout.activity_ac__interact_card_detail2, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcInteractCardDetail2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then binds the new root through the tag check in
     * bind.
     */
    public static ActivityAcInteractCardDetail2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac__interact_card_detail2, null, false), bindingComponent);
    }

    public static ActivityAcInteractCardDetail2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is the expected layout tag; any other tag, null included,
     * throws RuntimeException before a binding is built. Comparing from the literal keeps a null
     * tag from causing a NullPointerException.
     */
    public static ActivityAcInteractCardDetail2Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_ac__interact_card_detail2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcInteractCardDetail2Binding(bindingComponent, view);
    }
}
