/*
 * Binds one circle-feed row to a CircleListVm and also listens for its property notifications, so
 * parts of the row refresh by themselves. setItemCircle registers the view model in observer slot
 * 0, marks bit 0x1 and requests a rebind. Later notifications arrive in onFieldChange, which sets
 * 0x2, 0x4 or 0x8 for commentsCount, praised and showBottom, or 0x1 for a whole-object change.
 * executeBindings takes the bits and refreshes only the view groups whose mask they hit: comment
 * count, praise icon, bottom bar, or the rest of the row. invalidateAll uses 0x10 as its
 * full-refresh bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CircleTransr;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

public class ItemRedCircleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than binding tag, at slots 17 to 21 of the mapped array. None is
     * bound to data, so none has its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.showPop, 17);
        sViewsWithIds.put(R.id.ll_comment, 18);
        sViewsWithIds.put(R.id.ll_dianzan, 19);
        sViewsWithIds.put(R.id.tv_supports, 20);
        sViewsWithIds.put(R.id.ll_comments, 21);
    }

    public final ImageView ivIcon;
    public final Button kaiJieli;
    public final LinearLayout llComment;
    public final LinearLayout llComments;
    public final LinearLayout llDianzan;
    private final LinearLayout llRoot;
    public final TextView moneyCount;
    public final RelativeLayout showPop;
    public final LinearLayout suppertComment;
    public final TextView textView4;
    private final TextView tvAddMoney;
    private final TextView tvAdvertCount;
    private final TextView tvCommentCount;
    private final TextView tvContent;
    private final TextView tvMoney;
    private final ImageView ivZanIcon;
    private final ImageView ivPraisedCount;
    private final ImageView ivPublisherLevel;
    public final TextView tvSupports;
    private final TextView tvTime;
    private final TextView tvZanCount;
    public final TextView userName;

    private CircleListVm mItemCircle;
    /**
     * All bits are set until the constructor's invalidateAll. Bits: 0x1 view model replaced or
     * wholly changed, 0x2 commentsCount, 0x4 praised, 0x8 showBottom, 0x10 full refresh. Every
     * mask in executeBindings includes 0x1 and 0x10, so either one redraws every group.
     */
    private long mDirtyFlags = -1L;

    public ItemRedCircleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observer slot, slot 0, which setItemCircle fills with the view
        // model.
        super(bindingComponent, root, 1);

        // Twenty-two slots: 0 to 16 are tagged views, and 17 to 21 are the id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.kaiJieli = (Button) bindings[10];
        this.kaiJieli.setTag(null);
        this.llComment = (LinearLayout) bindings[18];
        this.llComments = (LinearLayout) bindings[21];
        this.llDianzan = (LinearLayout) bindings[19];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTime = (TextView) bindings[11];
        this.tvTime.setTag(null);
        this.tvCommentCount = (TextView) bindings[12];
        this.tvCommentCount.setTag(null);
        this.ivZanIcon = (ImageView) bindings[13];
        this.ivZanIcon.setTag(null);
        this.tvZanCount = (TextView) bindings[14];
        this.tvZanCount.setTag(null);
        this.ivPraisedCount = (ImageView) bindings[16];
        this.ivPraisedCount.setTag(null);
        this.ivPublisherLevel = (ImageView) bindings[3];
        this.ivPublisherLevel.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvMoney = (TextView) bindings[6];
        this.tvMoney.setTag(null);
        this.tvAdvertCount = (TextView) bindings[7];
        this.tvAdvertCount.setTag(null);
        this.tvAddMoney = (TextView) bindings[9];
        this.tvAddMoney.setTag(null);
        this.moneyCount = (TextView) bindings[5];
        this.moneyCount.setTag(null);
        this.showPop = (RelativeLayout) bindings[17];
        this.suppertComment = (LinearLayout) bindings[15];
        this.suppertComment.setTag(null);
        this.textView4 = (TextView) bindings[8];
        this.textView4.setTag(null);
        this.tvSupports = (TextView) bindings[20];
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil can find the binding from
        // that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x10; because every refresh mask includes 0x10, this
            // alone redraws all groups.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false.
            case BR.itemCircle :
                // A value that is not a CircleListVm fails this cast with ClassCastException. Null
                // is accepted.
                setItemCircle((CircleListVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    
    public void setItemCircle(CircleListVm ItemCircle) {
        // Moves observer slot 0 from the previous view model to this one. The old object's later
        // notifications stop marking this row dirty, and the new object's notifications reach
        // onFieldChange.
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }
    public CircleListVm getItemCircle() {
        return mItemCircle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCircle((CircleListVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps notified field ids to dirty bits. 0 sets 0x1 and redraws everything; commentsCount,
     * praised and showBottom set 0x2, 0x4 and 0x8 and re-read only themselves. Any other field id
     * returns false and causes no rebind. Other properties such as praisedCount therefore refresh
     * only on a whole-object notification or setItemCircle.
     */
    private boolean onChangeItemCircle(CircleListVm ItemCircle, int fieldId) {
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
        long dirtyFlags = 0;
        boolean itemCircleIsPraised = false;
        int itemCirclePraisedCount = 0;
        java.lang.String itemCirclePublishTime2TopLevelUtilsTimeUtilsShowTimeItemCirclePublishTime = null;
        com.jaldelor.moumoulook.viewmodel.CircleListVm itemCircle = mItemCircle;
        long itemCirclePublishTime = 0;
        int itemCirclePublishUserCertificate = 0;
        boolean itemCircleIsShowBottom = false;
        int itemCircleIsShowBottom1 = 0;
        int itemCirclePraisedCountZeroViewGONEViewVISIBLE1 = 0;
        double basicMoney2BasicMoney100 = 0;
        java.lang.String itemCircleBasicMoney2BasicMoney100 = null;
        java.lang.String itemCircleGetMoney = null;
        boolean itemCircleFetchFlag = false;
        java.lang.String itemCircleAdvertDeliveryCounts2 = null;
        int itemCircleCurrentTotalMoney = 0;
        java.lang.String itemCirclePublisherAvatar = null;
        int itemCircleCommentsCount = 0;
        double basicMoney2 = 0;
        java.lang.String itemCircleCouponContent = null;
        int itemCircleAdvertDeliveryCounts = 0;
        int basicMoney = 0;
        boolean itemCircleOpenRedPicket = false;
        boolean itemCirclePublishUserIsSuper = false;
        java.lang.String itemCircleAddMoney = null;
        java.lang.String itemCirclePublishNickName = null;
        // Snapshot and clear under the lock, so notifications arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f covers every bit, so this gates all the reads below. Each inner block then narrows
        // to its own property bit plus 0x1 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs only for a whole-object change or a full refresh. It reads every property that
            // has no notification bit of its own.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null view model every value keeps its default, and the derived values
                    // still compute. praisedCount 0 hides ivPraisedCount, basicMoney 0 becomes
                    // "0.0", the delivery count becomes "0", and TimeUtils.showTime receives 0.
                    if (itemCircle != null) {
                        // read itemCircle.praisedCount
                        itemCirclePraisedCount = itemCircle.getPraisedCount();
                        // read itemCircle.publishUserCertificate
                        itemCirclePublishUserCertificate = itemCircle.getPublishUserCertificate();
                        // read itemCircle.couponContent
                        itemCircleCouponContent = itemCircle.getCouponContent();
                        // read itemCircle.openRedPicket
                        itemCircleOpenRedPicket = itemCircle.isOpenRedPicket();
                        // read itemCircle.basicMoney
                        basicMoney = itemCircle.getBasicMoney();
                        // read itemCircle.publisherAvatar
                        itemCirclePublisherAvatar = itemCircle.getPublisherAvatar();
                        // read itemCircle.fetchFlag
                        itemCircleFetchFlag = itemCircle.isFetchFlag();
                        // read itemCircle.currentTotalMoney
                        itemCircleCurrentTotalMoney = itemCircle.getCurrentTotalMoney();
                        // read itemCircle.advertDeliveryCounts
                        itemCircleAdvertDeliveryCounts = itemCircle.getAdvertDeliveryCounts();
                        // read itemCircle.publishUserIsSuper
                        itemCirclePublishUserIsSuper = itemCircle.isPublishUserIsSuper();
                        // read itemCircle.publishTime
                        itemCirclePublishTime = itemCircle.getPublishTime();
                        // read itemCircle.publishNickName
                        itemCirclePublishNickName = itemCircle.getPublishNickName();
                        // read itemCircle.getMoney
                        itemCircleGetMoney = itemCircle.getGetMoney();
                        // read itemCircle.addMoney
                        itemCircleAddMoney = itemCircle.getAddMoney();
                    }


                    // read itemCircle.praisedCount == 0
                    boolean itemCirclePraisedCountEmpty0 = (itemCirclePraisedCount) == (0);
                    // read itemCircle.basicMoney
                    basicMoney2 = (double)basicMoney;
                    // read itemCircle.advertDeliveryCounts
                    itemCircleAdvertDeliveryCounts2 = String.valueOf(itemCircleAdvertDeliveryCounts);
                    // read TimeUtils.showTime(itemCircle.publishTime)
                    itemCirclePublishTime2TopLevelUtilsTimeUtilsShowTimeItemCirclePublishTime = com.jaldelor.moumoulook.utils.TimeUtils.showTime(itemCirclePublishTime);
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemCirclePraisedCountEmpty0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read itemCircle.praisedCount == 0 ? View.GONE : View.VISIBLE
                    itemCirclePraisedCountZeroViewGONEViewVISIBLE1 = itemCirclePraisedCountEmpty0 ? View.GONE : View.VISIBLE;
                    // read (itemCircle.basicMoney) / (100)
                    basicMoney2BasicMoney100 = (basicMoney2) / (100);

                    // read String.valueOf((itemCircle.basicMoney) / (100))
                    itemCircleBasicMoney2BasicMoney100 = String.valueOf(basicMoney2BasicMoney100);
            }
            // Runs on a praised notification (0x4) or on any whole-row refresh. Because praised
            // has its own bit, toggling it redraws only ivZanIcon.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (itemCircle != null) {
                        // read itemCircle.praised
                        itemCircleIsPraised = itemCircle.isPraised();
                    }
            }
            // showBottom (0x8) drives only the visibility of suppertComment: true shows it, while
            // false or a null view model gives GONE.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (itemCircle != null) {
                        // read itemCircle.showBottom
                        itemCircleIsShowBottom = itemCircle.isShowBottom();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemCircleIsShowBottom) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read itemCircle.showBottom ? View.VISIBLE : View.GONE
                    itemCircleIsShowBottom1 = itemCircleIsShowBottom ? View.VISIBLE : View.GONE;
            }
            // commentsCount is read here rather than in the whole-row block, so a commentsCount
            // notification (0x2) updates only tvCommentCount. A null view model gives 0.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (itemCircle != null) {
                        // read itemCircle.commentsCount
                        itemCircleCommentsCount = itemCircle.getCommentsCount();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Only the praise icon depends on the praised bit. The count beside it, tvZanCount, is
            // refreshed from praisedCount in the whole-row block below, so a praised notification
            // alone leaves that count unchanged.
            CircleTransr.setZanText(this.ivZanIcon, itemCircleIsPraised);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.ivIcon, itemCirclePublisherAvatar, 3);
            // fetchFlag and openRedPicket both feed this one call, and both are read only in the
            // whole-row block. Changing either one needs a whole-object notification or
            // setItemCircle to show.
            CircleTransr.setkaiBg(this.kaiJieli, itemCircleFetchFlag, itemCircleOpenRedPicket);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCirclePublishTime2TopLevelUtilsTimeUtilsShowTimeItemCirclePublishTime);
            CircleTransr.setZanText(this.tvZanCount, itemCirclePraisedCount);
            // Example: praisedCount 0 gives GONE, and any other value, negative included, gives
            // VISIBLE.
            this.ivPraisedCount.setVisibility(itemCirclePraisedCountZeroViewGONEViewVISIBLE1);
            CircleTransr.setBg(this.ivPublisherLevel, itemCirclePublishUserCertificate, itemCirclePublishUserIsSuper);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemCircleCouponContent);
            // The text is basicMoney converted to double, divided by 100 and passed to
            // String.valueOf. For example, 1250 shows "12.5", 100 shows "1.0" and 5 shows "0.05".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemCircleBasicMoney2BasicMoney100);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvertCount, itemCircleAdvertDeliveryCounts2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMoney, itemCircleAddMoney);
            // Receives the raw integer basicMoney, not the divided value shown in tvMoney,
            // together with currentTotalMoney.
            CircleTransr.setCommitText(this.moneyCount, itemCircleCurrentTotalMoney, basicMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemCircleGetMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemCirclePublishNickName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            CircleTransr.setCommitText(this.tvCommentCount, itemCircleCommentsCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE removes the bottom bar from layout rather than only hiding it, so the row
            // height changes when showBottom toggles.
            this.suppertComment.setVisibility(itemCircleIsShowBottom1);
        }
    }

    public static ItemRedCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate builds the binding. The parent-less overloads
        // below inflate first and then pass through bind and its tag check.
        return (ItemRedCircleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_red_circle, root, attachToRoot, bindingComponent);
    }
    public static ItemRedCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedCircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_circle, null, false), bindingComponent);
    }
    public static ItemRedCircleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker. Anything else, an untagged view
        // included, throws with the tag it found.
        if (!"layout/item_red_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedCircleBinding(bindingComponent, view);
    }
}
