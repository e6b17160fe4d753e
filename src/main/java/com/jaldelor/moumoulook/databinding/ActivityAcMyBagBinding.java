/*
 * Gives typed, non-null access to the views of the activity_ac__my_bag layout so callers need no
 * id lookups. Either the inflate or the bind methods lead to the constructor, which maps each id'd
 * view into a slot array and casts every slot to its field. The layout declares no variables or
 * observed fields, so the dirty flag is only ever set by invalidateAll and cleared by
 * executeBindings. Nothing is written to any view on rebind.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.gallery.SpeedRecyclerView;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityAcMyBagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is paired with its slot in the array that mapBindings returns. Slot 0 is
        // the root and is left out, so slots 1 to 21 plus the root give the 22 passed to
        // mapBindings in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.change, 5);
        sViewsWithIds.put(R.id.slow, 6);
        sViewsWithIds.put(R.id.speedRecyclerView, 7);
        sViewsWithIds.put(R.id.getInfo, 8);
        sViewsWithIds.put(R.id.otherName, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.money, 11);
        sViewsWithIds.put(R.id.more, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.friendListMore, 14);
        sViewsWithIds.put(R.id.moreFriend, 15);
        sViewsWithIds.put(R.id.friendList, 16);
        sViewsWithIds.put(R.id.ll_invite, 17);
        sViewsWithIds.put(R.id.bg, 18);
        sViewsWithIds.put(R.id.ll_dong, 19);
        sViewsWithIds.put(R.id.iv_gif, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
    }
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView change;
    @NonNull
    public final XRecyclerView friendList;
    @NonNull
    public final RelativeLayout friendListMore;
    @NonNull
    public final RelativeLayout getInfo;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llDong;
    @NonNull
    public final LinearLayout llInvite;
    @NonNull
    public final TextView money;
    @NonNull
    public final LinearLayout more;
    @NonNull
    public final LinearLayout moreFriend;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView otherName;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlRl;
    @NonNull
    public final ImageView slow;
    @NonNull
    public final SpeedRecyclerView speedRecyclerView;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvMoney;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public ActivityAcMyBagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange never has a
        // case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.bg = (ImageView) bindings[18];
        this.change = (TextView) bindings[5];
        this.friendList = (XRecyclerView) bindings[16];
        this.friendListMore = (RelativeLayout) bindings[14];
        this.getInfo = (RelativeLayout) bindings[8];
        this.ivGif = (ImageView) bindings[20];
        this.llBack = (LinearLayout) bindings[1];
        this.llDong = (LinearLayout) bindings[19];
        this.llInvite = (LinearLayout) bindings[17];
        this.money = (TextView) bindings[11];
        this.more = (LinearLayout) bindings[12];
        this.moreFriend = (LinearLayout) bindings[15];
        this.nickname = (TextView) bindings[4];
        this.otherName = (TextView) bindings[9];
        this.rl = (RelativeLayout) bindings[2];
        this.rlRl = (RelativeLayout) bindings[0];
        // The root's layout tag is only needed for the check in bind, so it is cleared here, and
        // setRootTag then ties this binding to the root view.
        this.rlRl.setTag(null);
        this.slow = (ImageView) bindings[6];
        this.speedRecyclerView = (SpeedRecyclerView) bindings[7];
        this.time = (TextView) bindings[13];
        this.tv1 = (TextView) bindings[10];
        this.tvMoney = (TextView) bindings[21];
        setRootTag(root);
        // Marking everything dirty right away makes the first rebind run executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit this class uses. It is set under the same lock that
            // executeBindings takes to read and reset the flags.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected and callers can tell it does not
        // belong here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a later invalidateAll is not lost. Once
            // reset, hasPendingBindings returns false, and there are no view writes to follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAcMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcMyBagBinding)DataBindingUtil.<ActivityAcMyBagBinding>inflate(inflater, R.layout.activity_ac__my_bag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcMyBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.activity_ac__my_bag, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAcMyBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcMyBagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted. A view from another layout,
        // or one with a null tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_ac__my_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcMyBagBinding(bindingComponent, view);
    }
}
