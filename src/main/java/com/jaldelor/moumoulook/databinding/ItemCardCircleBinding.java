/*
 * Binds one CircleListVm onto the views of the item_card_circle layout: publisher avatar, name and
 * badge, coupon text and type badges, distance, publish time, praise and comment counts, and the
 * bottom bar's visibility. Setting the item, or a change to its commentsCount, praised or
 * showBottom property, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views tied to them. Flag 0x1 (new item) and
 * flag 0x10 (invalidateAll) refresh everything, while 0x2, 0x4 and 0x8 each refresh a single view.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CircleTransr;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.utils.TimeUtils;

public  class ItemCardCircleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id rather than by binding tag to array slots 22 to
     * 30; these indexes must match the casts in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showPop, 22);
        sViewsWithIds.put(R.id.ll_bg, 23);
        sViewsWithIds.put(R.id.open, 24);
        sViewsWithIds.put(R.id.ll_open, 25);
        sViewsWithIds.put(R.id.location_coupon, 26);
        sViewsWithIds.put(R.id.ll_comment, 27);
        sViewsWithIds.put(R.id.ll_dianzan, 28);
        sViewsWithIds.put(R.id.tv_supports, 29);
        sViewsWithIds.put(R.id.ll_comments, 30);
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
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.ImageView mboundView21;
    private final android.widget.TextView mboundView4;
    private final com.jaldelor.moumoulook.view.widget.RotateTextView mboundView5;
    private final com.jaldelor.moumoulook.view.widget.RotateTextView mboundView6;
    private final com.jaldelor.moumoulook.view.widget.RotateTextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.ImageView open;
    public final android.widget.RelativeLayout showPop;
    public final android.widget.LinearLayout suppertComment;
    public final android.widget.TextView textView8;
    public final android.widget.TextView tvSupports;
    public final android.widget.TextView userName;
    // variables
    private com.jaldelor.moumoulook.viewmodel.CircleListVm mItemCircle;

    public ItemCardCircleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots: slot 0 holds the CircleListVm registered by
        // setItemCircle, and onFieldChange switches on that slot index.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 31-entry array, one slot per bound or id'd view:
        // slots 0 to 21 come from binding tags and slots 22 to 30 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.identity = (android.widget.ImageView) bindings[3];
        // setTag(null) clears the tag mapBindings used to find this view, and this is done for
        // every slot from 0 to 21; views in slots 22 to 30 were found by id and keep their tags.
        this.identity.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.ling = (android.widget.TextView) bindings[11];
        this.ling.setTag(null);
        this.llBg = (android.widget.LinearLayout) bindings[23];
        this.llComment = (android.widget.LinearLayout) bindings[27];
        this.llComments = (android.widget.LinearLayout) bindings[30];
        this.llDianzan = (android.widget.LinearLayout) bindings[28];
        this.llOpen = (android.widget.LinearLayout) bindings[25];
        this.locationCoupon = (android.widget.LinearLayout) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.open = (android.widget.ImageView) bindings[24];
        this.showPop = (android.widget.RelativeLayout) bindings[22];
        this.suppertComment = (android.widget.LinearLayout) bindings[20];
        this.suppertComment.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[15];
        this.textView8.setTag(null);
        this.tvSupports = (android.widget.TextView) bindings[29];
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10 and requests a rebind, so the first pass
        // fills every view even before an item is set. With no item the views show defaults, for
        // example "0" in mboundView8 and every coupon badge INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings (0x11, 0x13, 0x15, 0x19) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.itemCircle is accepted; any other id returns false and changes nothing. A
            // value for itemCircle that is not a CircleListVm throws ClassCastException.
            switch(variableId) {
                case BR.itemCircle :
                    setItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setItemCircle(com.jaldelor.moumoulook.viewmodel.CircleListVm ItemCircle) {
        // Moves slot 0's change listener onto the new item, so later property changes of this item
        // reach onFieldChange.
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized(this) {
            // 0x1 marks the whole item as new; every mask in executeBindings includes it, so all
            // views refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that itemCircle changed; the next line then
        // schedules the pass.
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.CircleListVm getItemCircle() {
        return mItemCircle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Only slot 0 exists, so any
        // other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the item to its dirty bit: 0 (the whole object) to 0x1, commentsCount to
     * 0x2, praised to 0x4, and showBottom to 0x8. Any other id returns false and schedules no rebind.
     */
    private boolean onChangeItemCircle(com.jaldelor.moumoulook.viewmodel.CircleListVm ItemCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commentsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showBottom) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The next lines copy and clear the flags in one locked step. Bits set while the views are
        // being updated land in the cleared field and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessAdress = null;
        java.lang.String mboundView8OverPlusCouponCount = null;
        int praisedCount = 0;
        java.lang.String publishTime = null;
        int publishUserCertificate = 0;
        int couponType2Visibility = 0;
        double itemCircleLongitude = 0;
        int suppertCommentVisibility = 0;
        double itemCircleLatitude = 0;
        java.lang.String itemCircleLatitudeItemCircleDistance = null;
        int overPlusCouponCount = 0;
        java.lang.String couponContent = null;
        int praisedIconVisibility_1 = 0;
        java.lang.String publisherAvatar = null;
        boolean itemCirclePraised = false;
        boolean itemCircleShowBottom = false;
        boolean fetchFlag = false;
        int couponType = 0;
        boolean publishUserIsSuper = false;
        // Reads the item once into a local, so the whole pass works on a single item reference.
        com.jaldelor.moumoulook.viewmodel.CircleListVm itemCircle = mItemCircle;
        long longSendTime = 0;
        int couponType3Visibility = 0;
        java.lang.String publishNickName = null;
        java.lang.String valueTime = null;
        int commentsCount = 0;
        java.lang.String couponCount = null;
        int couponType1Visibility = 0;
        java.lang.String businessCouponDetail = null;
        java.lang.String couponTypeVal = null;

        // 0x1f is the union of all five flag bits; when none is set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 means a new item or invalidateAll. These are the only cases that re-read the
            // fields that have no flag bit of their own.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null item the locals keep their defaults, and the derived values
                    // below are still computed: Market.getDistance(0.0, 0.0),
                    // TimeUtils.showTime(0), and "0" for the remaining coupon count.
                    if (itemCircle != null) {
                        businessAdress = itemCircle.getBusinessAdress();
                        praisedCount = itemCircle.getPraisedCount();
                        publishUserCertificate = itemCircle.getPublishUserCertificate();
                        itemCircleLongitude = itemCircle.getLongitude();
                        itemCircleLatitude = itemCircle.getLatitude();
                        overPlusCouponCount = itemCircle.getOverPlusCouponCount();
                        couponContent = itemCircle.getCouponContent();
                        publisherAvatar = itemCircle.getPublisherAvatar();
                        fetchFlag = itemCircle.isFetchFlag();
                        couponType = itemCircle.getCouponType();
                        publishUserIsSuper = itemCircle.isPublishUserIsSuper();
                        longSendTime = itemCircle.getPublishTime();
                        publishNickName = itemCircle.getPublishNickName();
                        valueTime = itemCircle.getValueTime();
                        couponCount = itemCircle.getCouponCount();
                        businessCouponDetail = itemCircle.getBusinessCouponDetail();
                        couponTypeVal = itemCircle.getCouponTypeVal();
                    }

                    // Example: a praisedCount of 5 gives false here, so mboundView21 becomes
                    // VISIBLE and mboundView19 receives 5 through setZanText.
                    boolean praisedCountInt0 = praisedCount == 0;
                    itemCircleLatitudeItemCircleDistance = Market.getDistance(itemCircleLongitude, itemCircleLatitude);
                    mboundView8OverPlusCouponCount = String.valueOf(overPlusCouponCount);
                    // Example: couponType 2 makes only mboundView6 VISIBLE. mboundView5 and
                    // mboundView7 become INVISIBLE rather than GONE, so they keep their space in
                    // the layout; a type outside 1 to 3 hides all three.
                    boolean couponTypeInt1 = couponType == 1;
                    boolean couponTypeInt2 = couponType == 2;
                    boolean couponTypeInt3 = couponType == 3;
                    publishTime = TimeUtils.showTime(longSendTime);
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (praisedCountInt0) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (couponTypeInt1) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (couponTypeInt2) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (couponTypeInt3) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // the praise icon is hidden while nobody has praised yet
                    praisedIconVisibility_1 = praisedCountInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                    // only the badge matching the coupon type is shown
                    couponType1Visibility = couponTypeInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    couponType2Visibility = couponTypeInt2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    couponType3Visibility = couponTypeInt3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x15 means a new item, a praised change or invalidateAll. Example: when only praised
            // changed, dirtyFlags is 0x4; it passes 0x1f and fails 0x11, so only this read and the
            // setZanText on mboundView18 run.
            if ((dirtyFlags & 0x15L) != 0 && itemCircle != null) {
                itemCirclePraised = itemCircle.isPraised();
            }
            // 0x19 means a new item, a showBottom change or invalidateAll. A null item leaves
            // itemCircleShowBottom false, so suppertComment becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemCircle != null) {
                    itemCircleShowBottom = itemCircle.isShowBottom();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemCircleShowBottom) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                suppertCommentVisibility = itemCircleShowBottom ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x13 means a new item, a commentsCount change or invalidateAll; with a null item the
            // count stays 0.
            if ((dirtyFlags & 0x13L) != 0 && itemCircle != null) {
                commentsCount = itemCircle.getCommentsCount();
            }
        }
        // Every view in this block depends only on 0x1 or 0x10. A change to any other item
        // property reaches these views only through setItemCircle or a change notice with field id
        // 0, which onChangeItemCircle turns into 0x1.
        if ((dirtyFlags & 0x11L) != 0) {

            // The identity badge is chosen by CircleTransr from the certificate value and the
            // super-user flag together.
            CircleTransr.setBg(this.identity, publishUserCertificate, publishUserIsSuper);
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivIcon, publisherAvatar, 3);
            CircleTransr.setcardText(this.ling, fetchFlag);
            // publishNickName is written both here and to userName below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, publishNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, valueTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemCircleLatitudeItemCircleDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, businessCouponDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, publishTime);
            // setZanText is used in two forms: here with the praise count for mboundView19, and
            // below with the praised flag for mboundView18.
            CircleTransr.setZanText(this.mboundView19, praisedCount);
            this.mboundView21.setVisibility(praisedIconVisibility_1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponContent);
            this.mboundView5.setVisibility(couponType1Visibility);
            // All three badges get the same type and label; only the visibility set just before
            // each call decides which badge shows.
            com.jaldelor.moumoulook.core.CouponTransr.setTextBg(this.mboundView5, couponType, couponTypeVal);
            this.mboundView6.setVisibility(couponType2Visibility);
            com.jaldelor.moumoulook.core.CouponTransr.setTextBg(this.mboundView6, couponType, couponTypeVal);
            this.mboundView7.setVisibility(couponType3Visibility);
            com.jaldelor.moumoulook.core.CouponTransr.setTextBg(this.mboundView7, couponType, couponTypeVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8OverPlusCouponCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, couponCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, businessAdress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, publishNickName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            CircleTransr.setCommitText(this.mboundView17, commentsCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            CircleTransr.setZanText(this.mboundView18, itemCirclePraised);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.suppertComment.setVisibility(suppertCommentVisibility);
        }
    }

    public static ItemCardCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCardCircleBinding>inflate(inflater, R.layout.item_card_circle, root, attachToRoot, bindingComponent);
    }

    public static ItemCardCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardCircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root through bind.
        return bind(inflater.inflate(R.layout.item_card_circle, null, false), bindingComponent);
    }

    public static ItemCardCircleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_card_circle layout tag. A view from another layout, or one
        // without a tag, throws a RuntimeException that names the tag it found.
        if (!"layout/item_card_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardCircleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCircle
        flag 1 (0x2L): itemCircle.commentsCount
        flag 2 (0x4L): itemCircle.praised
        flag 3 (0x8L): itemCircle.showBottom
        flag 4 (0x10L): null
    flag mapping end*/
}
