/*
 * Binds one list row with avatar, nickname, level badge, content, creation time and a corner
 * image, using a `User` and a `CirclePointBeans` item. Setting either object marks a bit in
 * `mDirtyFlags` and requests a rebind. `executeBindings` consumes those bits under the lock, reads
 * the changed object's values and pushes them only into the views that depend on them. The
 * constructor maps seven tagged views and calls `invalidateAll` so the first pass fills all of
 * them. Static `inflate` and `bind` overloads return instances for this layout.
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

public class ItemCircleshuohsuoListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView avatarView;
    private final android.widget.TextView nickNameView;
    private final android.widget.ImageView levelView;
    private final android.widget.TextView contentView;
    private final android.widget.TextView createTimeView;
    /**
     * The corner image view; its image comes from the item's `couponTypeVal` string through
     * `ImgBindingAdapter.loadCornerImg`.
     */
    private final android.widget.ImageView cornerView;
    // variables
    private User mUser1;
    private CirclePointBeans mItemBean;
    /**
     * 0x1 means the user changed, 0x2 the item, and 0x4 a full refresh. Starting at -1 means all
     * bits are set, so work is reported pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleshuohsuoListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven views are fetched by binding tag into indices 0 to 6, and each tag is cleared
        // right after its view is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
        this.cornerView = (android.widget.ImageView) bindings[6];
        this.cornerView.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it requests writes to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x4 lies within both the 0x6 and
                // 0x7 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or `invalidateAll` until `executeBindings` zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by id to the typed setter. Ids other than `user1` and `itemBean` return false
        // without changing anything, and an object of the wrong type fails the cast.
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
            // Only the level badge depends on the user, so this bit alone triggers just that
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }
    public User getUser1() {
        return mUser1;
    }
    public void setItemBean(CirclePointBeans ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // This bit falls inside both masks, so the avatar, texts, corner image and badge all
            // refresh.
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
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a setter running during the pass leaves its
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean role = false;
        String createTime = null;
        String userAvatar = null;
        String nickName = null;
        int level = 0;
        String content = null;
        String couponTypeVal = null;
        User user1 = mUser1;
        CirclePointBeans itemBean = mItemBean;

        // Entered for any pending bit. When either object is null, the badge gets `role` false or
        // `level` 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user1 != null) {
                    // read User.role
                    role = user1.getRole();
                }
                if (itemBean != null) {
                    // read itemBean.level
                    level = itemBean.getLevel();
                }
            // Skipped for a user-only change, because 0x1 & 0x6 = 0. Unlike the money-amount row,
            // `couponTypeVal` is passed on as a string and is not parsed here.
            if ((dirtyFlags & 0x6L) != 0) {


                        if (itemBean != null) {
                            // read itemBean.createTime
                            createTime = itemBean.getCreateTime();
                            // read itemBean.userAvatar
                            userAvatar = itemBean.getUserAvatar();
                            // read itemBean.commentNickName
                            nickName = itemBean.getCommentNickName();
                            // read itemBean.content
                            content = itemBean.getContent();
                            // read itemBean.couponTypeVal
                            couponTypeVal = itemBean.getCouponTypeVal();
                        }
            }
        }
        // When the item is null, these calls receive null text, a null avatar URL and a null
        // corner image value.
        if ((dirtyFlags & 0x6L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.avatarView,userAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTime);
            // Reuses the item's `couponTypeVal` as the corner image source, with 10 as the
            // adapter's extra argument.
            ImgBindingAdapter.loadCornerImg(this.cornerView,couponTypeVal,10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Refreshed for a change to either object; with flags 0x1 it is the only view touched.
            CircleTransr.setBg(this.levelView, level, role);
        }
    }

    public static ItemCircleshuohsuoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleshuohsuoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // `DataBindingUtil` inflates `item_circleshuohsuo_list` and builds this binding, attaching
        // to `root` only when asked.
        return (ItemCircleshuohsuoListBinding) DataBindingUtil.inflate(inflater, R.layout.item_circleshuohsuo_list,
                root, attachToRoot, bindingComponent);
    }

    public static ItemCircleshuohsuoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleshuohsuoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no parent layout params; the result is
        // then checked by `bind`.
        return bind(inflater.inflate(R.layout.item_circleshuohsuo_list, null, false), bindingComponent);
    }

    public static ItemCircleshuohsuoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleshuohsuoListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted; any other tag, or one already
        // cleared by binding, throws a `RuntimeException`.
        if (!"layout/item_circleshuohsuo_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCircleshuohsuoListBinding(bindingComponent, view);
    }
}
