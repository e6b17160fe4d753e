/*
 * Binds one list row of avatar, nickname, level badge, content, creation time and a money amount
 * to a `User` (`mUser1`) and a `CirclePointBeans` item (`mItemBean`). Each setter stores its
 * object, sets a bit in `mDirtyFlags` and asks for a rebind. Later, `executeBindings` takes and
 * clears those bits under the instance lock and writes values only to the views that depend on the
 * changed objects. The static `inflate` and `bind` methods create the layout or wrap an existing
 * view; both reach the constructor, which calls `invalidateAll` so the first pass fills every
 * view.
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

public class ItemCirclemagListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView avatarView;
    private final android.widget.TextView nickNameView;
    private final android.widget.ImageView levelView;
    private final android.widget.TextView contentView;
    private final android.widget.TextView createTimeView;
    /**
     * The only view exposed as a public field; `executeBindings` writes the formatted amount taken
     * from the item's `couponTypeVal` into it.
     */
    public final android.widget.TextView moneyCount;
    // variables
    private User mUser1;
    private CirclePointBeans mItemBean;
    /**
     * Bit 0x1 marks `mUser1` changed, 0x2 marks `mItemBean` changed, and 0x4 asks for a full
     * refresh. The start value of -1 has every bit set, so `hasPendingBindings` reports true even
     * before the constructor's `invalidateAll` replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCirclemagListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gives seven slots, one per bound view, filled by index 0 to 6. With no includes and no
        // id table, views are found only through their binding tags, and the `setTag(null)` calls
        // below clear those tags once each view is captured.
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
        this.moneyCount = (android.widget.TextView) bindings[6];
        this.moneyCount.setTag(null);
        setRootTag(root);
        // Runs last so that all view fields are assigned before any rebind can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so pending 0x1 or 0x2 bits are dropped. Bit 0x4
                // falls inside both the 0x6 and 0x7 masks in `executeBindings`, so a full refresh
                // still updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a setter, `invalidateAll` or the initial -1, until
            // `executeBindings` clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. It returns false for ids other than
     * `user1` and `itemBean`, leaving state unchanged. The casts throw `ClassCastException` if the
     * object has the wrong type.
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
            // Sets only the user bit, so the next pass refreshes just the level badge, which is
            // the only view that reads `role`.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for the `user1` property before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }
    public User getUser1() {
        return mUser1;
    }
    public void setItemBean(CirclePointBeans ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Sets the item bit, which falls inside both masks, so every view in the row is
            // refreshed on the next pass.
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
        // Returns false because no observable fields are tracked: the superclass was given 0 local
        // field ids, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A setter that runs during
            // this pass sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean role = false;
        String createTime = null;
        String userAvatar = null;
        String nickName = null;
        String couponPrice = null;
        String couponTypeVal = null;
        int level = 0;
        String content = null;
        // Reads into locals once, so the whole pass works with one consistent pair even if a
        // setter replaces a field mid-way.
        User user1 = mUser1;
        CirclePointBeans itemBean = mItemBean;

        // Entered for any dirty bit. The level badge needs both `role` from the user and `level`
        // from the item, and each stays at its default of false or 0 when its object is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user1 != null) {
                    // read User.role
                    role = user1.getRole();
                }
                if (itemBean != null) {
                    // read itemBean.level
                    level = itemBean.getLevel();
                }
            // Item-only values; a user-only change (flags 0x1) gives 0x1 & 0x6 = 0 and skips these
            // reads.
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


                        // String.valueOf(Double.valueOf(Integer.valueOf(couponTypeVal) / 100.0))
                        couponPrice = String.valueOf(Double.valueOf(Integer.valueOf(couponTypeVal).intValue() / 100.0));
            }
        }
        // Same mask as the reads above, so these views get item values only when the item or a
        // full refresh is pending. A null item writes null text and a null avatar URL.
        if ((dirtyFlags & 0x6L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.avatarView,userAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyCount, couponPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a change to either object. With flags 0x1 it is the only view updated, and
            // `level` is re-read from the current item to go with the new `role`.
            CircleTransr.setBg(this.levelView, level, role);
        }
    }

    public static ItemCirclemagListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default `DataBindingComponent`; the four-argument overload lets a
        // caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCirclemagListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // `DataBindingUtil` inflates the layout and builds this binding from its tags, attaching
        // to `root` only when `attachToRoot` is true.
        return (ItemCirclemagListBinding) DataBindingUtil.inflate(inflater, R.layout.item_circlemag_list, root,
                attachToRoot, bindingComponent);
    }

    public static ItemCirclemagListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCirclemagListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then validates
        // the root through `bind`.
        return bind(inflater.inflate(R.layout.item_circlemag_list, null, false), bindingComponent);
    }

    public static ItemCirclemagListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCirclemagListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, and any other view fails fast with a
        // `RuntimeException`. Because the constructor nulls that tag, the same view cannot be
        // bound a second time this way.
        if (!"layout/item_circlemag_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCirclemagListBinding(bindingComponent, view);
    }
}
