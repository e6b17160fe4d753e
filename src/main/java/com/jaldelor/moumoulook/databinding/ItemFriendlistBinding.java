/*
 * Binds one FriendRedEnvelopeVos to the views of the item_friendlist layout. setFriendList stores
 * the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, scheduled by
 * requestRebind, clears the flags and writes the nickname, the avatar, a combined province and
 * city address and the certification type into five views. The certification type goes to both
 * certificatType and a second image view through the same helper call. Creation goes through the
 * static inflate or bind methods, which check the root tag and then run the constructor.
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
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;

public class ItemFriendlistBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the view with id R.id.line in slot 6 by id. Nothing is bound to it.
        sViewsWithIds.put(R.id.line, 6);
    }

    public final android.widget.TextView address;
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView certificatType;
    public final android.view.View line;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView5;
    public final android.widget.TextView nickname;
    /**
     * Current list item. It stays null until setFriendList runs, and executeBindings then binds
     * default values.
     */
    private FriendRedEnvelopeVos mFriendList;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemFriendlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array: slots 0 to 5 by binding tag and slot 6 by the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[4];
        this.address.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.certificatType = (android.widget.ImageView) bindings[3];
        this.certificatType.setTag(null);
        // line was found by id, so it has no binding tag to clear.
        this.line = (android.view.View) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname = (android.widget.TextView) bindings[2];
        this.nickname.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views get values before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. executeBindings tests it with the 0x3 mask together with
            // the item bit.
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
        // Only BR.friendList is accepted. Any other id returns false.
        switch (variableId) {
            case BR.friendList:
                setFriendList((FriendRedEnvelopeVos) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFriendList(FriendRedEnvelopeVos FriendList) {
        this.mFriendList = FriendList;
        synchronized (this) {
            // For example, the flags are 0x2 after construction and become 0x3 here. Either bit
            // makes the next pass rebind, and one pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, and the views follow on the scheduled pass.
        notifyPropertyChanged(BR.friendList);
        super.requestRebind();
    }

    public FriendRedEnvelopeVos getFriendList() {
        return mFriendList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter call during the pass then
        // leaves a fresh bit for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendRedEnvelopeVos friendList = mFriendList;
        java.lang.String friendListgetCity = null;
        int friendListgetCertificationType = 0;
        java.lang.String friendListgetAvatar = null;
        java.lang.String friendListgetNickName = null;
        java.lang.String friendListgetProvinceFriendListCiFriendL = null;
        java.lang.String friendListgetProvince = null;
        // The address is the province followed by the city with no separator, so "AB" and "CD"
        // give "ABCD". Java concatenation writes a null side as the text null, so a null item
        // yields "nullnull".
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item the strings stay null and the certification type stays 0.
                if (friendList != null) {
                    // read FriendList.getCity()
                    friendListgetCity = friendList.getCity();
                    // read FriendList.getCertificationType()
                    friendListgetCertificationType = friendList.getCertificationType();
                    // read FriendList.getAvatar()
                    friendListgetAvatar = friendList.getAvatar();
                    // read FriendList.getNickName()
                    friendListgetNickName = friendList.getNickName();
                    // read FriendList.getProvince()
                    friendListgetProvince = friendList.getProvince();
                }


                // read (FriendList.getProvince()) + (FriendList.getCity())
                friendListgetProvinceFriendListCiFriendL = (friendListgetProvince) + (friendListgetCity);
        }
        // Every bound view is written in this one block whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, friendListgetProvinceFriendListCiFriendL);
            // The avatar goes to loadCircleImg with -1, where the other item bindings pass 2.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.avatar, friendListgetAvatar, -1);
            // Both image views receive the same certification type with false. Any difference in
            // what they show comes from CircleTransr.setBg, not from this binding.
            com.jaldelor.moumoulook.core.CircleTransr.setBg(this.certificatType, friendListgetCertificationType, false);
            com.jaldelor.moumoulook.core.CircleTransr.setBg(this.mboundView5, friendListgetCertificationType, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, friendListgetNickName);
        }
    }

    public static ItemFriendlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFriendlistBinding)DataBindingUtil.<ItemFriendlistBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_friendlist, root, attachToRoot, bindingComponent);
    }
    public static ItemFriendlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_friendlist, null, false), bindingComponent);
    }
    public static ItemFriendlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_friendlist carries this tag. Any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_friendlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendlistBinding(bindingComponent, view);
    }
}
