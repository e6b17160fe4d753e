/*
 * Keeps one inflated red detail layout in step with three bound values: a circle item view model,
 * a title bean and a user. Setters and observed property changes only OR bits into a shared dirty
 * mask under the instance lock and then request a rebind. executeBindings later takes and clears
 * that mask, recomputes only the groups whose bits are set, and writes text, images, visibility
 * and the included title. The item and the title bean are registered for change callbacks that
 * arrive through onFieldChange; the user is refreshed only when its setter is called. Instances
 * come from the static inflate and bind factories, which all end in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CircleTransr;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

/**
 * Binds a CircleListVm, a TitleBean and a User onto the red detail layout. Bits in mDirtyFlags:
 * 0x1 means itemCircle was replaced or all its properties changed, 0x2 titleBean, 0x4 user1,
 * 0x8/0x10/0x20 single itemCircle properties commentsCount/praised/showBottom, and 0x40 a full refresh.
 */
public class ActivityAcRedDetailBinding extends ViewDataBinding {
    /**
     * Slot 1, the inner layout, hosts an included title layout; 22 is the total number of binding
     * slots that mapBindings fills, indexes 0 to 21.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Views that have ids but no bound expressions, mapped to slots 18 to 21 so they can still be
     * exposed as fields.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView ivIcon;
    public final Button kaiJieli;
    public final LinearLayout llComment;
    public final LinearLayout llComments;
    public final LinearLayout llDianzan;
    private TitleBean mTitleBean;
    private User mUser1;
    private CircleListVm mItemCircle;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the 0x40
     * full-refresh bit; it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout innerLayout;
    private final TextView addMoneyText;
    /**
     * Binding of the included title layout, driven from here by setTitleBean, invalidateAll and
     * executePendingBindings.
     */
    private final LayoutTitleBinding titleLayout;
    private final TextView timeText;
    private final TextView commentsCountText;
    private final ImageView zanIcon;
    private final TextView praiseText;
    private final ImageView certificateIcon;
    private final TextView couponText;
    private final TextView moneyText;
    private final TextView advertCountText;
    public final TextView moneyCount;
    public final LinearLayout suppertComment;
    public final TextView textView4;
    public final TextView tvSupports;

    public final TextView userName;

    static {
        // The include inside slot 1 puts the layout_title binding at slot 17, which is why
        // bindings[17] is cast to LayoutTitleBinding.
        includes.setIncludes(1, new String[]{"layout_title"}, new int[]{17}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_comment, 18);
        viewsWithIds.put(R.id.ll_dianzan, 19);
        viewsWithIds.put(R.id.tv_supports, 20);
        viewsWithIds.put(R.id.ll_comments, 21);
    }

    public ActivityAcRedDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching registration ids 0 (itemCircle)
        // and 1 (titleBean) used by the setters.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includes, viewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        // Clearing the tag on each bound view drops the marker the layout used to locate it; the
        // id-only views at slots 18 to 21 are left as they are.
        this.ivIcon.setTag(null);
        this.kaiJieli = (Button) bindings[11];
        this.kaiJieli.setTag(null);
        this.llComment = (LinearLayout) bindings[18];
        this.llComments = (LinearLayout) bindings[21];
        this.llDianzan = (LinearLayout) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.addMoneyText = (TextView) bindings[10];
        this.addMoneyText.setTag(null);
        this.titleLayout = (LayoutTitleBinding) bindings[17];
        this.timeText = (TextView) bindings[12];
        this.timeText.setTag(null);
        this.commentsCountText = (TextView) bindings[13];
        this.commentsCountText.setTag(null);
        this.zanIcon = (ImageView) bindings[14];
        this.zanIcon.setTag(null);
        this.praiseText = (TextView) bindings[15];
        this.praiseText.setTag(null);
        this.certificateIcon = (ImageView) bindings[4];
        this.certificateIcon.setTag(null);
        this.couponText = (TextView) bindings[5];
        this.couponText.setTag(null);
        this.moneyText = (TextView) bindings[7];
        this.moneyText.setTag(null);
        this.advertCountText = (TextView) bindings[8];
        this.advertCountText.setTag(null);
        this.moneyCount = (TextView) bindings[6];
        this.moneyCount.setTag(null);
        this.suppertComment = (LinearLayout) bindings[16];
        this.suppertComment.setTag(null);
        this.textView4 = (TextView) bindings[9];
        this.textView4.setTag(null);
        this.tvSupports = (TextView) bindings[20];
        this.userName = (TextView) bindings[3];
        this.userName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so unset variables are bound with their null and zero
        // defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full refresh covers every group, so any earlier
            // single-property bits are superseded.
            mDirtyFlags = 0x40L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings flushes it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter; returns false for ids this layout does not
     * declare, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemCircle:
                setItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) variable);
                break;
            case BR.titleBean:
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            case BR.user1:
                setUser1((com.jaldelor.moumoulook.model.vo.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser1(User User1) {
        // user1 is not passed to updateRegistration, so changes made inside the User object mark
        // nothing; only another call to this setter refreshes the role-dependent certificate icon.
        this.mUser1 = User1;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }

    public User getUser1() {
        return mUser1;
    }

    public void setItemCircle(CircleListVm ItemCircle) {
        // Registers the item as observable field 0 so its property changes reach
        // onChangeItemCircle; a new object replaces the earlier registration.
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }

    public CircleListVm getItemCircle() {
        return mItemCircle;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Registered as field 1; its dirty bit only leads to the bean being forwarded to the
        // included title.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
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
        // localFieldId is the index given to updateRegistration; returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) object, fieldId);
            case 1:
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCircle(CircleListVm ItemCircle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification, so every item-derived view is redone
            // through bit 0x1; unlisted property ids return false and the views stay as they are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // These fields each refresh one view only: comment count, praise icon and bottom
            // visibility.
            case BR.commentsCount: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.praised: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.showBottom: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // As for the item, only a whole-object notification marks the title bean dirty.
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // written sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item or user is null, for example
        // praise text "0" and null names and amounts.
        int itemCircleCommentsCount = 0;
        java.lang.String itemCirclePublisherAvatar = null;
        int itemCirclePublishUserCertificate = 0;
        int itemCirclePraisedCount = 0;
        java.lang.String itemCirclePraisedCountText = null;
        java.lang.String itemCircleAddMoney = null;
        int itemCircleBasicMoney = 0;
        com.jaldelor.moumoulook.model.vo.User user1 = mUser1;
        java.lang.String itemCircleCouponContent = null;
        boolean itemCircleIsShowBottom = false;
        int suppertCommentVisibility = 0;
        java.lang.String itemCircleAdvertDeliveryCountsText = null;
        boolean itemCircleIsPraised = false;
        int itemCircleAdvertDeliveryCounts = 0;
        java.lang.String itemCircleShowTimeText = null;
        boolean userRole = false;
        java.lang.String itemCircleBasicMoneyText = null;
        int itemCircleCurrentTotalMoney = 0;
        com.jaldelor.moumoulook.viewmodel.CircleListVm itemCircle = mItemCircle;
        java.lang.String itemCirclePublishNickName = null;
        boolean itemCircleFetchFlag = false;
        boolean itemCircleIsOpenRedPicket = false;
        long itemCirclePublishTime = 0L;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        java.lang.String itemCircleGetMoney = null;

        // 0x45 means full refresh, user1 or the whole item; the role is combined with the
        // certificate value further down.
        if ((dirtyFlags & 0x45L) != 0) {
            if (user1 != null) {
                userRole = user1.getRole();
            }
        }
        // 0x7d gathers every item group (0x1, 0x8, 0x10, 0x20) plus user1 and full refresh; each
        // inner test then reads only the getters its own group needs.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (itemCircle != null) {
                    itemCirclePraisedCount = itemCircle.getPraisedCount();
                    itemCircleCouponContent = itemCircle.getCouponContent();
                    itemCircleIsOpenRedPicket = itemCircle.isOpenRedPicket();
                    itemCircleBasicMoney = itemCircle.getBasicMoney();
                    itemCirclePublisherAvatar = itemCircle.getPublisherAvatar();
                    itemCircleFetchFlag = itemCircle.isFetchFlag();
                    itemCircleCurrentTotalMoney = itemCircle.getCurrentTotalMoney();
                    itemCircleAdvertDeliveryCounts = itemCircle.getAdvertDeliveryCounts();
                    itemCirclePublishTime = itemCircle.getPublishTime();
                    itemCirclePublishNickName = itemCircle.getPublishNickName();
                    itemCircleGetMoney = itemCircle.getGetMoney();
                    itemCircleAddMoney = itemCircle.getAddMoney();
                }

                // Computed even when the item is null, so counts show "0" rather than empty text;
                // money example: basicMoney 1250 becomes 1250 / 100.0 = 12.5, shown as "12.5", and
                // 100 is shown as "1.0".
                itemCirclePraisedCountText = java.lang.String.valueOf(itemCirclePraisedCount);
                itemCircleAdvertDeliveryCountsText = java.lang.String.valueOf(itemCircleAdvertDeliveryCounts);
                // With no item, showTime is called with 0L.
                itemCircleShowTimeText = TimeUtils.showTime(itemCirclePublishTime);
                // basicMoney is stored in cents
                itemCircleBasicMoneyText = java.lang.String.valueOf(itemCircleBasicMoney / 100.0);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (itemCircle != null) {
                    itemCirclePublishUserCertificate = itemCircle.getPublishUserCertificate();
                }
            }
            // 0x51 covers the praised bit, the whole item or full refresh.
            if ((dirtyFlags & 0x51L) != 0) {
                if (itemCircle != null) {
                    itemCircleIsPraised = itemCircle.isPraised();
                }
            }
            // true gives VISIBLE and false or a null item gives GONE, which also frees the space
            // of the comment row.
            if ((dirtyFlags & 0x61L) != 0) {
                if (itemCircle != null) {
                    itemCircleIsShowBottom = itemCircle.isShowBottom();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (itemCircleIsShowBottom) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                suppertCommentVisibility = itemCircleIsShowBottom ? View.VISIBLE : View.GONE;
            }
            // 0x49 covers the comment count bit, the whole item or full refresh.
            if ((dirtyFlags & 0x49L) != 0) {
                if (itemCircle != null) {
                    itemCircleCommentsCount = itemCircle.getCommentsCount();
                }
            }
        }

        // Whole-item block: with a null item the avatar URL, texts and amounts are null or 0 and
        // are still written, which clears the previous values.
        if ((dirtyFlags & 0x41L) != 0) {
            ImgBindingAdapter.loadCircleImg(this.ivIcon, itemCirclePublisherAvatar, 2);
            CircleTransr.setkaiBg(kaiJieli, itemCircleFetchFlag, itemCircleIsOpenRedPicket);
            TextViewBindingAdapter.setText(this.addMoneyText, itemCircleAddMoney);
            TextViewBindingAdapter.setText(this.timeText, itemCircleShowTimeText);
            TextViewBindingAdapter.setText(this.praiseText, itemCirclePraisedCountText);
            TextViewBindingAdapter.setText(this.couponText, itemCircleCouponContent);
            TextViewBindingAdapter.setText(this.moneyText, itemCircleBasicMoneyText);
            TextViewBindingAdapter.setText(this.advertCountText, itemCircleAdvertDeliveryCountsText);
            // Receives both raw integer amounts unformatted; how they are shown is decided inside
            // CircleTransr.
            CircleTransr.setCommitText(moneyCount, itemCircleCurrentTotalMoney, itemCircleBasicMoney);
            TextViewBindingAdapter.setText(this.textView4, itemCircleGetMoney);
            TextViewBindingAdapter.setText(this.userName, itemCirclePublishNickName);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // Handing over the bean only marks the included binding; its views are written at the
            // executePendingBindings call at the end.
            this.titleLayout.setTitleBean(titleBean);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            CircleTransr.setCommitText(commentsCountText, itemCircleCommentsCount);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            CircleTransr.setZanText(zanIcon, itemCircleIsPraised);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            // The icon depends on both the item's certificate value and the user's role, hence the
            // shared 0x45 mask.
            CircleTransr.setBg(certificateIcon, itemCirclePublishUserCertificate, userRole);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            suppertComment.setVisibility(suppertCommentVisibility);
        }
        // Runs on every pass, so changes flagged inside the include are flushed even when this
        // binding had no title bit set.
        titleLayout.executePendingBindings();
    }

    public static ActivityAcRedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcRedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcRedDetailBinding)DataBindingUtil.<ActivityAcRedDetailBinding>inflate(inflater, R.layout.activity_ac__red_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcRedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcRedDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_ac__red_detail, null, false), bindingComponent);
    }
    public static ActivityAcRedDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcRedDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag, so any other view is rejected before fields are cast
        // from it.
        if (!"layout/activity_ac__red_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcRedDetailBinding(bindingComponent, view);
    }
}
