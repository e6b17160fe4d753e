/*
 * Binds the coupon detail screen's views to three variables: a CircleListVm item, a TitleBean
 * passed on to the included title layout, and a User. Setters and observable-field callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits in one step, calls only the getters that the set bits need, and pushes the
 * values into views through the CircleTransr, CouponTransr, ImgBindingAdapter and
 * TextViewBindingAdapter helpers. The constructor's invalidateAll call makes the first pass fill
 * every view, and the static inflate and bind methods build instances from the
 * activity_ac__coupon_detail layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CircleTransr;
import com.jaldelor.moumoulook.core.CouponTransr;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.view.widget.RotateTextView;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

public class ActivityAcCouponDetailBinding extends ViewDataBinding {
    /**
     * Records that view 1 hosts one include of layout_title, whose binding is placed in slot 22 of
     * the 31-slot array built by the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    private static final SparseIntArray sViewsWithIds;

    public final ImageView identity;
    public final ImageView ivIcon;
    public final TextView ling;
    public final LinearLayout llBg;
    public final LinearLayout llComment;
    public final LinearLayout llComments;
    public final LinearLayout llDianzan;
    public final LinearLayout llOpen;
    public final LinearLayout locationCoupon;
    public final ImageView open;
    public final LinearLayout suppertComment;
    public final TextView textView8;
    public final TextView tvSupports;
    public final TextView userName;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final LayoutTitleBinding mboundView101;
    private final TextView mboundView11;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView19;
    private final TextView mboundView20;
    private final TextView mboundView5;
    private final RotateTextView mboundView6;
    private final RotateTextView mboundView7;
    private final RotateTextView mboundView8;
    private final TextView mboundView9;
    private CircleListVm mItemCircle;
    private TitleBean mTitleBean;
    /**
     * Bit meanings: 1 itemCircle replaced or whole item changed, 2 titleBean, 4 user1, 8
     * commentsCount, 16 praised, 32 showBottom, 64 full refresh. The starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1;
    private User mUser1;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{22}, new int[]{R.layout.layout_title});
        // These views are found by resource id rather than by binding tag. Each maps to a fixed
        // slot from 23 to 30 and gets only a public field, never a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 23);
        sViewsWithIds.put(R.id.open, 24);
        sViewsWithIds.put(R.id.ll_open, 25);
        sViewsWithIds.put(R.id.location_coupon, 26);
        sViewsWithIds.put(R.id.ll_comment, 27);
        sViewsWithIds.put(R.id.ll_dianzan, 28);
        sViewsWithIds.put(R.id.tv_supports, 29);
        sViewsWithIds.put(R.id.ll_comments, 30);
    }

    public ActivityAcCouponDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves listener slots for the observable variables: slot 0 for itemCircle and
        // slot 1 for titleBean. These match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills 31 slots. Indices 0 to 21 come from the tags on bound views, 22 is the
        // included title binding, and 23 to 30 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.identity = (ImageView) bindings[4];
        // Each view that receives bound values has its binding tag cleared after mapping; the
        // id-only views below skip this step.
        this.identity.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.ling = (TextView) bindings[12];
        this.ling.setTag(null);
        this.llBg = (LinearLayout) bindings[23];
        this.llComment = (LinearLayout) bindings[27];
        this.llComments = (LinearLayout) bindings[30];
        this.llDianzan = (LinearLayout) bindings[28];
        this.llOpen = (LinearLayout) bindings[25];
        this.locationCoupon = (LinearLayout) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (LayoutTitleBinding) bindings[22];
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RotateTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RotateTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RotateTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.open = (ImageView) bindings[24];
        this.suppertComment = (LinearLayout) bindings[21];
        this.suppertComment.setTag(null);
        this.textView8 = (TextView) bindings[16];
        this.textView8.setTag(null);
        this.tvSupports = (TextView) bindings[29];
        this.userName = (TextView) bindings[3];
        this.userName.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can find it again, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here because 64 is part of every mask tested
            // in executeBindings, so all views refresh on the next pass.
            this.mDirtyFlags = 64;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        this.mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so a caller that flushes this
        // binding covers the whole screen.
        return false || this.mboundView101.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three variables, which tells the caller the
        // value was not accepted.
        switch (variableId) {
            case BR.itemCircle:
                setItemCircle((CircleListVm) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            case BR.user1:
                setUser1((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setUser1(User User1) {
        // Unlike the other two setters, this one does not call updateRegistration. Only replacing
        // the User triggers a rebind; property changes inside the User object are not observed.
        this.mUser1 = User1;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }

    public User getUser1() {
        return this.mUser1;
    }

    public void setItemCircle(CircleListVm ItemCircle) {
        // Registers a property-change listener on the new item in slot 0, replacing any listener
        // on the previous item. Its callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }

    public CircleListVm getItemCircle() {
        return this.mItemCircle;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Listener slot 1. For this bean, only a whole-object notification (field 0) marks it
        // dirty.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was marked, which tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemCircle((CircleListVm) object, fieldId);
            case 1:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means the whole item changed and sets bit 1. Fields commentsCount, praised and
     * showBottom set bits 8, 16 and 32, which feed only the comments count, the praised icon and
     * the bottom bar visibility. Any other field returns false and causes no rebind.
     */
    private boolean onChangeItemCircle(CircleListVm ItemCircle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.commentsCount:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.praised:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.showBottom:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps later changes from being
            // lost. A change that arrives while views are being updated sets fresh bits and gets
            // its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String businessAdress = null;
        String overPlusCouponCountText = null;
        int praisedCount = 0;
        String publishTimeText = null;
        int publishUserCertificate = 0;
        int type2Visibility = 0;
        // The variables are read once into locals, so every view in this pass sees the same
        // objects even if a setter runs at the same time.
        User user1 = this.mUser1;
        double longitude = 0.0;
        boolean userRole = false;
        int suppertCommentVisibility = 0;
        double latitude = 0.0;
        String distance = null;
        int overPlusCouponCount = 0;
        String couponContent = null;
        String publisherAvatar = null;
        boolean praised = false;
        boolean showBottom = false;
        String praisedCountText = null;
        boolean fetchFlag = false;
        int couponType = 0;
        CircleListVm itemCircle = this.mItemCircle;
        long publishTime = 0;
        int type3Visibility = 0;
        String publishNickName = null;
        String valueTime = null;
        int commentsCount = 0;
        String couponCount = null;
        int type1Visibility = 0;
        String businessCouponDetail = null;
        String couponTypeVal = null;
        TitleBean titleBean = this.mTitleBean;
        // Mask 69 covers bits 64, 4 and 1, because the identity badge depends on both the user
        // role and the item's publisher certificate. A null user leaves userRole false.
        if ((69 & dirtyFlags) != 0 && user1 != null) {
            userRole = user1.getRole();
        }
        // Mask 125 is every bit except titleBean's 2, so a change to the title alone skips all
        // item reads.
        if ((125 & dirtyFlags) != 0) {
            // Mask 65 (64 or 1) means the whole item must be re-read. If itemCircle is null, the
            // locals keep their defaults: the counts render as "0", the time and distance helpers
            // receive zeros, and couponType 0 hides all three labels.
            if ((65 & dirtyFlags) != 0) {
                if (itemCircle != null) {
                    businessAdress = itemCircle.getBusinessAdress();
                    praisedCount = itemCircle.getPraisedCount();
                    longitude = itemCircle.getLongitude();
                    latitude = itemCircle.getLatitude();
                    overPlusCouponCount = itemCircle.getOverPlusCouponCount();
                    couponContent = itemCircle.getCouponContent();
                    publisherAvatar = itemCircle.getPublisherAvatar();
                    fetchFlag = itemCircle.isFetchFlag();
                    couponType = itemCircle.getCouponType();
                    publishTime = itemCircle.getPublishTime();
                    publishNickName = itemCircle.getPublishNickName();
                    valueTime = itemCircle.getValueTime();
                    couponCount = itemCircle.getCouponCount();
                    businessCouponDetail = itemCircle.getBusinessCouponDetail();
                    couponTypeVal = itemCircle.getCouponTypeVal();
                }
                // For example, a praisedCount of 12 becomes the text "12" for mboundView20.
                praisedCountText = String.valueOf(praisedCount);
                distance = Market.getDistance(longitude, latitude);
                overPlusCouponCountText = String.valueOf(overPlusCouponCount);
                boolean isType1 = couponType == 1;
                boolean isType2 = couponType == 2;
                boolean isType3 = couponType == 3;
                publishTimeText = TimeUtils.showTime(publishTime);
                if ((65 & dirtyFlags) != 0) {
                    if (isType1) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((65 & dirtyFlags) != 0) {
                    if (isType2) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((65 & dirtyFlags) != 0) {
                    if (isType3) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // each rotated label is visible only for its own coupon type
                if (isType1) {
                    type1Visibility = 0;
                } else {
                    type1Visibility = 4;
                }
                if (isType2) {
                    type2Visibility = 0;
                } else {
                    type2Visibility = 4;
                }
                if (isType3) {
                    type3Visibility = 0;
                } else {
                    type3Visibility = 4;
                }
            }
            // Mask 69 also reads the certificate when only user1 changed, because setBg needs it
            // alongside the role.
            if ((69 & dirtyFlags) != 0 && itemCircle != null) {
                publishUserCertificate = itemCircle.getPublishUserCertificate();
            }
            // Example: a praised notification sets only bit 16. Masks 125 and 81 match but 65 does
            // not, so only isPraised is read and only setZanText runs below.
            if ((81 & dirtyFlags) != 0 && itemCircle != null) {
                praised = itemCircle.isPraised();
            }
            if ((97 & dirtyFlags) != 0) {
                if (itemCircle != null) {
                    showBottom = itemCircle.isShowBottom();
                }
                if ((97 & dirtyFlags) != 0) {
                    if (showBottom) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // Visibility 8 is GONE, so the hidden praise-and-comment bar takes no space. The
                // coupon type labels use 4, INVISIBLE, and keep their space.
                if (showBottom) {
                    suppertCommentVisibility = 0;
                } else {
                    suppertCommentVisibility = 8;
                }
            }
            if ((73 & dirtyFlags) != 0 && itemCircle != null) {
                commentsCount = itemCircle.getCommentsCount();
            }
        }
        if ((69 & dirtyFlags) != 0) {
            // The view updates use the same masks as the reads above, so each helper runs only
            // when one of its inputs may have changed.
            CircleTransr.setBg(this.identity, publishUserCertificate, userRole);
        }
        if ((65 & dirtyFlags) != 0) {
            ImgBindingAdapter.loadCircleImg(this.ivIcon, publisherAvatar, 2);
            CircleTransr.setcardText(this.ling, fetchFlag);
            TextViewBindingAdapter.setText(this.mboundView10, couponCount);
            // The publisher nickname is written to both mboundView11 and userName.
            TextViewBindingAdapter.setText(this.mboundView11, publishNickName);
            TextViewBindingAdapter.setText(this.mboundView13, valueTime);
            TextViewBindingAdapter.setText(this.mboundView14, distance);
            TextViewBindingAdapter.setText(this.mboundView15, businessCouponDetail);
            TextViewBindingAdapter.setText(this.mboundView17, publishTimeText);
            TextViewBindingAdapter.setText(this.mboundView20, praisedCountText);
            TextViewBindingAdapter.setText(this.mboundView5, couponContent);
            this.mboundView6.setVisibility(type1Visibility);
            // All three rotated labels receive the same type and text; only the visibility set
            // just before decides which one shows.
            CouponTransr.setTextBg(this.mboundView6, couponType, couponTypeVal);
            this.mboundView7.setVisibility(type2Visibility);
            CouponTransr.setTextBg(this.mboundView7, couponType, couponTypeVal);
            this.mboundView8.setVisibility(type3Visibility);
            CouponTransr.setTextBg(this.mboundView8, couponType, couponTypeVal);
            TextViewBindingAdapter.setText(this.mboundView9, overPlusCouponCountText);
            TextViewBindingAdapter.setText(this.textView8, businessAdress);
            TextViewBindingAdapter.setText(this.userName, publishNickName);
        }
        if ((66 & dirtyFlags) != 0) {
            // The title bean is handed to the included binding, which renders it itself.
            this.mboundView101.setTitleBean(titleBean);
        }
        if ((73 & dirtyFlags) != 0) {
            CircleTransr.setCommitText(this.mboundView18, commentsCount);
        }
        if ((81 & dirtyFlags) != 0) {
            CircleTransr.setZanText(this.mboundView19, praised);
        }
        if ((97 & dirtyFlags) != 0) {
            this.suppertComment.setVisibility(suppertCommentVisibility);
        }
        // The included title binding is flushed on every pass, so its updates apply together with
        // this screen's.
        this.mboundView101.executePendingBindings();
    }

    public static ActivityAcCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding created for the layout and attaches it to
        // root only when attachToRoot is true.
        return (ActivityAcCouponDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ac__coupon_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcCouponDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcCouponDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params are applied to the root.
        return bind(inflater.inflate(R.layout.activity_ac__coupon_detail, null, false), bindingComponent);
    }
    public static ActivityAcCouponDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcCouponDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies which layout the view came from. Any other view fails here
        // instead of producing bindings with wrong casts.
        if (!"layout/activity_ac__coupon_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcCouponDetailBinding(bindingComponent, view);
    }
}
