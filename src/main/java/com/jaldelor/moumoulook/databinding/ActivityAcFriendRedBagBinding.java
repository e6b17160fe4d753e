/*
 * Holds direct references to the views of the friend red bag layout, which screen code drives by
 * hand because the layout has no bound expressions. The 16 named views are located by resource id
 * through sViewsWithIds, and the root RelativeLayout fills slot 0. The binding machinery still
 * runs its flag cycle, but executeBindings only clears the flags and never touches a view.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityAcFriendRedBagBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each resource id maps to a fixed slot from 1 to 16. The constructor reads the views back
        // from the same indices, so the two lists must change together.
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.change, 5);
        sViewsWithIds.put(R.id.bag, 6);
        sViewsWithIds.put(R.id.ll_money, 7);
        sViewsWithIds.put(R.id.money, 8);
        sViewsWithIds.put(R.id.getall, 9);
        sViewsWithIds.put(R.id.daojishi, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.trendList, 12);
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.ll_dong, 14);
        sViewsWithIds.put(R.id.iv_gif, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
    }

    public final ImageView avatar;
    public final LinearLayout bag;
    public final ImageView bg;
    public final TextView change;
    public final TextView daojishi;
    public final ImageView getall;
    public final ImageView ivGif;
    public final LinearLayout llBack;
    public final LinearLayout llDong;
    public final LinearLayout llMoney;
    public final TextView money;
    public final TextView nickname;
    public final RelativeLayout rl;
    /**
     * rlRl is the layout root at slot 0, separate from rl, which is looked up by id at slot 2.
     */
    public final RelativeLayout rlRl;
    public final TextView time;
    public final XRecyclerView trendList;
    public final TextView tvMoney;

    /**
     * A single bit, 1, marks a pending pass; the starting value of -1 is replaced by 1 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityAcFriendRedBagBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero listener slots because no observable variable is declared.
        super(bindingComponent, root, 0);

        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.bag = (LinearLayout) bindings[6];
        this.bg = (ImageView) bindings[13];
        this.change = (TextView) bindings[5];
        this.daojishi = (TextView) bindings[10];
        this.getall = (ImageView) bindings[9];
        this.ivGif = (ImageView) bindings[15];
        this.llBack = (LinearLayout) bindings[1];
        this.llDong = (LinearLayout) bindings[14];
        this.llMoney = (LinearLayout) bindings[7];
        this.money = (TextView) bindings[8];
        this.nickname = (TextView) bindings[4];
        this.rl = (RelativeLayout) bindings[2];
        this.rlRl = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; every other view was found by id.
        this.rlRl.setTag(null);
        this.time = (TextView) bindings[11];
        this.trendList = (XRecyclerView) bindings[12];
        this.tvMoney = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so every field callback is ignored and never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false,
            // and view contents stay as screen code set them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAcFriendRedBagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcFriendRedBagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcFriendRedBagBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ac__friend_red_bag, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcFriendRedBagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcFriendRedBagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac__friend_red_bag, null, false), bindingComponent);
    }
    public static ActivityAcFriendRedBagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcFriendRedBagBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_ac__friend_red_bag, because the slot indices
        // above fit only that layout.
        if (!"layout/activity_ac__friend_red_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcFriendRedBagBinding(bindingComponent, view);
    }
}
