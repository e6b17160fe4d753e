/*
 * Keeps the fragment_friends layout in step with one FriendsVO. The constructor maps 19 slots into
 * view fields, keeps direct references to the lists, arrows and row containers for callers, and
 * calls invalidateAll. setFriendsVO, or setVariable with BR.friendsVO, stores the value and sets a
 * dirty bit. On the next pass, executeBindings takes and clears mDirtyFlags under the lock and
 * writes three counts as decimal text into three TextViews. mDirtyFlags is the only state shared
 * between the setter and that pass, and the static inflate and bind methods are the entry points
 * that build an instance.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * Binds fragment_friends to friendsVO. Bit 0x1 marks friendsVO changed and 0x2 a full rebind;
 * executeBindings reads both through the mask 0x3.
 */
public class FragmentFriendsBinding extends ViewDataBinding {

    /**
     * No include tags in this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 18 are views kept only so callers can reach them by field. Slots 0 to 3 are
        // the root and the three bound TextViews, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_niuniuquan, 4);
        sViewsWithIds.put(R.id.ll_qunliao, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.ll_futoutiao, 7);
        sViewsWithIds.put(R.id.rl_wodeguanzhuhefensi, 8);
        sViewsWithIds.put(R.id.rel_up_down1, 9);
        sViewsWithIds.put(R.id.textView21, 10);
        sViewsWithIds.put(R.id.iv_up_down1, 11);
        sViewsWithIds.put(R.id.creat_group, 12);
        sViewsWithIds.put(R.id.rel_up_down2, 13);
        sViewsWithIds.put(R.id.iv_up_down2, 14);
        sViewsWithIds.put(R.id.add_group, 15);
        sViewsWithIds.put(R.id.rel_up_down, 16);
        sViewsWithIds.put(R.id.iv_up_down, 17);
        sViewsWithIds.put(R.id.friends, 18);
    }
    public final RecyclerView addGroup;
    public final RecyclerView creatGroup;
    public final XRecyclerView friends;
    public final ImageView ivUpDown;
    public final ImageView ivUpDown1;
    public final ImageView ivUpDown2;
    public final LinearLayout llFutoutiao;
    public final LinearLayout llNiuniuquan;
    public final LinearLayout llQunliao;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final RelativeLayout relUpDown;
    public final RelativeLayout relUpDown1;
    public final RelativeLayout relUpDown2;
    public final RelativeLayout rlWodeguanzhuhefensi;
    public final TextView textView21;
    public final TextView textView22;
    // friendsVO
    private FriendsVO mFriendsVO;
    // 脏标记位
    private long mDirtyFlags = -1;

    // 初始化布局文件
    public FragmentFriendsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that no observable fields are registered, so onFieldChange
        // is never reached with a real id.
        super(bindingComponent, root, 0);
        // 19 is the size of the bindings array, matching slots 0 to 18 as read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout at that slot, or the constructor throws
        // ClassCastException.
        this.addGroup = (RecyclerView) bindings[15];
        this.creatGroup = (RecyclerView) bindings[12];
        this.friends = (XRecyclerView) bindings[18];
        this.ivUpDown = (ImageView) bindings[17];
        this.ivUpDown1 = (ImageView) bindings[11];
        this.ivUpDown2 = (ImageView) bindings[14];
        this.llFutoutiao = (LinearLayout) bindings[7];
        this.llNiuniuquan = (LinearLayout) bindings[4];
        this.llQunliao = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags served only to find the bound views while mapping, so they are cleared once
        // the views are in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relUpDown = (RelativeLayout) bindings[16];
        this.relUpDown1 = (RelativeLayout) bindings[9];
        this.relUpDown2 = (RelativeLayout) bindings[13];
        this.rlWodeguanzhuhefensi = (RelativeLayout) bindings[8];
        this.textView21 = (TextView) bindings[10];
        this.textView22 = (TextView) bindings[6];
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all three counts; without a FriendsVO each text
        // reads "0".
        invalidateAll();
    }

    // 每次页面都恢复到初设置的状态
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; that is harmless, because 0x2
            // passes the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 是否有待执行的绑定
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or setFriendsVO until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 按变量id设置绑定变量
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.friendsVO is handled; any other id returns false so the caller knows the
        // variable was not taken.
        switch (variableId) {
            case BR.friendsVO:
                setFriendsVO((FriendsVO) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFriendsVO(FriendsVO FriendsVO) {
        // Null is accepted; executeBindings then leaves every count at 0.
        this.mFriendsVO = FriendsVO;
        synchronized (this) {
            // Bit 0x1 marks friendsVO as changed, and the lock keeps the OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.friendsVO);
        // Schedules a pass rather than running it now, so repeated sets before the pass cause one
        // write.
        super.requestRebind();
    }
    public FriendsVO getFriendsVO() {
        return mFriendsVO;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // 同步锁
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a set during the rest of this
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textviewMyGroupCount = null;
        int beanJoinGroupCount = 0;
        String textviewMyJoinGroupCount = null;
        String textviewMyConcern = null;
        int beanCreateGroupCount = 0;
        int beanCount = 0;
        com.jaldelor.moumoulook.model.vo.FriendsVO FriendsVO = mFriendsVO;
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so all three strings
        // are built; after setFriendsVO it is 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null FriendsVO the three ints stay 0.
                if (FriendsVO != null) {
                    // read friendsVO.joinGroupCount
                    beanJoinGroupCount = FriendsVO.getJoinGroupCount();
                    // read friendsVO.createGroupCount
                    beanCreateGroupCount = FriendsVO.getCreateGroupCount();
                    // read friendsVO.count
                    beanCount = FriendsVO.getCount();
                }


            // String.valueOf on an int gives plain decimal, for example 12 becomes "12";
            // joinGroupCount goes into this string.
            textviewMyGroupCount = String.valueOf(beanJoinGroupCount);


            // createGroupCount goes into this string, which is set on mboundView1.
            textviewMyJoinGroupCount = String.valueOf(beanCreateGroupCount);


            // count goes into this string, which is set on mboundView3.
            textviewMyConcern = String.valueOf(beanCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets createGroupCount, mboundView2 gets joinGroupCount, and mboundView3
            // gets count.
            TextViewBindingAdapter.setText(this.mboundView1, textviewMyJoinGroupCount);
            TextViewBindingAdapter.setText(this.mboundView2, textviewMyGroupCount);
            TextViewBindingAdapter.setText(this.mboundView3, textviewMyConcern);
        }
    }
    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_friends, may attach it to root, and returns this
        // binding type for the layout.
        return (FragmentFriendsBinding) DataBindingUtil.<FragmentFriendsBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.fragment_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.fragment_friends, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag, or with no tag, throws instead of being bound.
        if (!"layout/fragment_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFriendsBinding(bindingComponent, view);
    }
}
