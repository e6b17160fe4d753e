/*
 * Binds one FriendsBean to the item_friends layout. setFansList stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings, scheduled by requestRebind, reads the
 * avatar, nickname, sex, level and address and writes them into five views. No intermediate value
 * is computed: each field goes straight to a text setter or a helper. The xiaoxi layout is
 * captured by id but receives no data, and the static inflate and bind methods check the root tag
 * before running the constructor.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FriendsBean;

public class ItemFriendsBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 6 of the bindings array is filled by finding the view with id R.id.xiaoxi.
        sViewsWithIds.put(R.id.xiaoxi, 6);
    }

    public final android.widget.ImageView image;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout xiaoxi;
    /**
     * Current item, set under the variable name fansList. It stays null until setFansList runs.
     */
    private FriendsBean mFansList;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 filled by binding tag and 6 filled by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // xiaoxi was found by id, so it has no binding tag to clear.
        this.xiaoxi = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Makes sure the first pass writes every view before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.fansList is accepted. Any other id returns false.
        switch (variableId) {
            case BR.fansList:
                setFansList((FriendsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFansList(FriendsBean FansList) {
        this.mFansList = FansList;
        synchronized (this) {
            // For example, 0 becomes 0x1, and 0x1 & 0x3 = 1, so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fansList);
        super.requestRebind();
    }

    public FriendsBean getFansList() {
        return mFansList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock means a setter call during the pass leaves its bit set
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fansListgetLevel = 0;
        java.lang.String fansListgetAvatar = null;
        java.lang.String fansListgetNickName = null;
        int fansListgetSex = 0;
        java.lang.String fansListgetAddress = null;
        FriendsBean FansList = mFansList;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item the strings stay null and the level and sex stay 0, and those
                // defaults are written to the views.
                if (FansList != null) {
                    // read FansList.getLevel()
                    fansListgetLevel = FansList.getLevel();
                    // read FansList.getAvatar()
                    fansListgetAvatar = FansList.getAvatar();
                    // read FansList.getNickName()
                    fansListgetNickName = FansList.getNickName();
                    // read FansList.getSex()
                    fansListgetSex = FansList.getSex();
                    // read FansList.getAddress()
                    fansListgetAddress = FansList.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The level goes to Home_Data_treating.setBackground and the sex to
            // IncomTransr.setSexBg, while the avatar goes to loadCircleImg with 2.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.image, fansListgetAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fansListgetNickName);
            com.jaldelor.moumoulook.core.IncomTransr.setSexBg(this.mboundView3, fansListgetSex);
            com.jaldelor.moumoulook.core.Home_Data_treating.setBackground(this.mboundView4, fansListgetLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fansListgetAddress);
        }
    }

    public static ItemFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFriendsBinding)DataBindingUtil.<ItemFriendsBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_friends, root, attachToRoot, bindingComponent);
    }
    public static ItemFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_friends, null, false), bindingComponent);
    }
    public static ItemFriendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_friends carries this tag. Any other view throws a RuntimeException
        // that names the tag it found.
        if (!"layout/item_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendsBinding(bindingComponent, view);
    }
}
