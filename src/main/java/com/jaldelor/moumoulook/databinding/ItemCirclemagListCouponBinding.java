/*
 * Binds one list row that shows a user's avatar, nickname, level badge, content and creation time,
 * plus a coupon panel styled from the item's advert type, coupon type and coupon value. A `User`
 * and a `CirclePointBeans` item are set through typed setters or `setVariable`. Each setter
 * records its change as a bit in `mDirtyFlags` and requests a rebind. `executeBindings` then
 * clears the bits and updates only the views fed by the changed object. Static `inflate`/`bind`
 * factories produce instances, and the constructor's `invalidateAll` forces a first full pass.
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
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.CirclePointBeans;
import com.jaldelor.moumoulook.model.vo.User;

public class ItemCirclemagListCouponBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView avatarView;
    private final android.widget.TextView nickNameView;
    private final android.widget.ImageView levelView;
    private final android.widget.TextView contentView;
    private final android.widget.TextView createTimeView;
    /**
     * The coupon panel's background layout; `executeBindings` passes it to `CircleTransr.setrlbg`
     * together with `advertType` and `couponType`.
     */
    private final android.widget.RelativeLayout couponBgView;
    /**
     * The coupon text view; `CircleTransr.setllbg` receives it along with the raw `couponTypeVal`
     * string, so no formatting happens in this class.
     */
    private final android.widget.TextView couponView;
    // variables
    private User mUser1;
    private CirclePointBeans mItemBean;
    /**
     * Dirty bits: 0x1 for the user, 0x2 for the item, and 0x4 for a forced full refresh. The start
     * value of -1 means every bit is set until the constructor's `invalidateAll` overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemCirclemagListCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indices 0 to 7, each cast to its view type below. Each view's binding tag
        // is cleared after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.levelView = (android.widget.ImageView) bindings[3];
        this.levelView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.couponBgView = (android.widget.RelativeLayout) bindings[6];
        this.couponBgView.setTag(null);
        this.couponView = (android.widget.TextView) bindings[7];
        this.couponView.setTag(null);
        setRootTag(root);
        // Placed after every view field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that discards any pending 0x1 or 0x2 bits. 0x4 matches both
                // masks used in `executeBindings`, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; only `executeBindings` resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and leave both variables untouched. BR.user1 and BR.itemBean are
     * the same ids the setters notify with.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.user1 :
                setUser1((User) variable);
                break;
            case BR.itemBean :
                setItemBean((CirclePointBeans) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser1(User User1) {
        this.mUser1 = User1;
        synchronized(this) {
            // Only the level badge reads from the user, so 0x1 alone refreshes that badge and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property-change event for `user1` to callbacks added on this binding; the view
        // refresh itself happens later in `executeBindings`.
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }
    public User getUser1() {
        return mUser1;
    }
    public void setItemBean(CirclePointBeans ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The item bit lies in both masks, so the text views, avatar, coupon panel and level
            // badge all refresh on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }
    public CirclePointBeans getItemBean() {
        return mItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-objects are registered (0 local fields were passed to the superclass),
        // so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-reset under the lock: a setter that runs during the pass sets new bits for
            // a later pass rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean role = false;
        String createTime = null;
        String userAvatar = null;
        String nickName = null;
        int couponType = 0;
        int level = 0;
        String content = null;
        String couponTypeVal = null;
        int advertType = 0;
        User user1 = mUser1;
        // Taken once into locals, so every view in this pass sees the same pair of objects.
        CirclePointBeans itemBean = mItemBean;

        // Entered for any dirty bit; when either object is null, its value stays at the default
        // `false` or `0` that `setBg` then receives.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user1 != null) {
                    // read User.role
                    role = user1.getRole();
                }
                if (itemBean != null) {
                    // read itemBean.level
                    level = itemBean.getLevel();
                }
            // Item-only reads. For a user-only change (flags 0x1), 0x1 & 0x6 is 0, so these fields
            // keep their defaults and are not used.
            if ((dirtyFlags & 0x6L) != 0) {


                        if (itemBean != null) {
                            // read itemBean.couponType
                            couponType = itemBean.getCouponType();
                            // read itemBean.createTime
                            createTime = itemBean.getCreateTime();
                            // read itemBean.userAvatar
                            userAvatar = itemBean.getUserAvatar();
                            // read itemBean.commentNickName
                            nickName = itemBean.getCommentNickName();
                            // read itemBean.advertType
                            advertType = itemBean.getAdvertType();
                            // read itemBean.content
                            content = itemBean.getContent();
                            // read itemBean.couponTypeVal
                            couponTypeVal = itemBean.getCouponTypeVal();
                        }
            }
        }
        // When the item is null here, the text views get null, `couponTypeVal` is null and both
        // type codes are 0.
        if ((dirtyFlags & 0x6L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.avatarView,userAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTime);

            // Both coupon views take the same `advertType` and `couponType` pair, so they are
            // restyled together whenever the item changes.
            CircleTransr.setrlbg(this.couponBgView, advertType, couponType);
            CircleTransr.setllbg(this.couponView, advertType, couponType, couponTypeVal);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on either bit. With flags 0x1 the badge is redrawn with the new `role` and the
            // current item's level.
            CircleTransr.setBg(this.levelView, level, role);
        }
    }

    public static ItemCirclemagListCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCirclemagListCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates `item_circlemag_list_coupon` through `DataBindingUtil`, which builds this
        // binding; the cast holds because that layout maps to this class.
        return (ItemCirclemagListCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_circlemag_list_coupon,
                root, attachToRoot, bindingComponent);
    }

    public static ItemCirclemagListCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCirclemagListCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // `bind`.
        return bind(inflater.inflate(R.layout.item_circlemag_list_coupon, null, false), bindingComponent);
    }

    public static ItemCirclemagListCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCirclemagListCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. A view already bound has had
        // that tag cleared by the constructor, so it is rejected too.
        if (!"layout/item_circlemag_list_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCirclemagListCouponBinding(bindingComponent, view);
    }
}
