/*
 * Binds the invite-friends screen to one User. The avatar image, nickname text and user id text in
 * slots 1 to 3 show that user, and the other views with ids are only looked up and exposed as
 * fields. setBean stores the user, sets bit 1 and requests a rebind, while invalidateAll sets bit
 * 2. No object is observed, so edits made inside a User that is already set reach the screen only
 * when setBean is called again or the binding is invalidated.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.User;

public class ActivityInviteFriendsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageEr;
    @NonNull
    public final ImageView ivClose111;
    @NonNull
    public final ImageView ivSeach;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llPengyouquan;
    @NonNull
    public final LinearLayout llQq;
    @NonNull
    public final LinearLayout llQqzone;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llWeixin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView tvSearchFriends;
    private User mBean;

    static {
        // Views with ids take slots 4 to 14; slots 0 to 3, the root and the three bound views,
        // come from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_seach, 6);
        sViewsWithIds.put(R.id.tv_search_friends, 7);
        sViewsWithIds.put(R.id.iv_close111, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.image_er, 10);
        sViewsWithIds.put(R.id.ll_pengyouquan, 11);
        sViewsWithIds.put(R.id.ll_weixin, 12);
        sViewsWithIds.put(R.id.ll_qqzone, 13);
        sViewsWithIds.put(R.id.ll_qq, 14);
    }

    public ActivityInviteFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots: the bean is held by plain reference, and onFieldChange has no
        // case that returns true.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imageEr = (ImageView) bindings[10];
        this.ivClose111 = (ImageView) bindings[8];
        this.ivSeach = (ImageView) bindings[6];
        this.llBack = (LinearLayout) bindings[4];
        this.llPengyouquan = (LinearLayout) bindings[11];
        this.llQq = (LinearLayout) bindings[14];
        this.llQqzone = (LinearLayout) bindings[13];
        this.llSearch = (LinearLayout) bindings[5];
        this.llWeixin = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has the tag that mapBindings used to find it cleared, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView18 = (TextView) bindings[9];
        this.tvSearchFriends = (TextView) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3 in executeBindings, so this rewrites all three
            // bound views from the current bean.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                this.setBean((User) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable User Bean) {
        // Stored before the flag is raised, so a pass that sees bit 1 reads this user.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public User getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean retVal;
        switch (localFieldId) {
            // With no observed fields, every local id falls to the default and returns false, so
            // no outside change can mark this binding dirty.
            default:
                retVal = false;
        }

        return retVal;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults remain when the bean is null: the nickname and avatar stay null and the
        // id stays 0, so the id text shows "0".
        long beanUserId = 0L;
        String beanNickName = null;
        String beanAvatar = null;
        User paramBean = this.mBean;
        String javaLangStringBeanUserId = null;
        if ((3L & dirtyFlags) != 0L) {
            if (paramBean != null) {
                beanNickName = paramBean.getNickName();
                beanUserId = paramBean.getUserId();
                beanAvatar = paramBean.getAvatar();
            }

            // The long id becomes its decimal text; for example, 1024 becomes "1024".
            javaLangStringBeanUserId = String.valueOf(beanUserId);
        }

        // The same mask decides whether the three views are written, so the values read above are
        // used only in the pass that read them.
        if ((3L & dirtyFlags) != 0L) {
            // loadCircleImg receives the avatar string, which is null when no bean is set.
            ImgBindingAdapter.loadCircleImg(this.mboundView1, beanAvatar, 2);
            TextViewBindingAdapter.setText(this.mboundView2, beanNickName);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringBeanUserId);
        }

    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the result is cast to
        // this class.
        return (ActivityInviteFriendsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invite_friends, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite_friends, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with no
        // tag, makes bind throw instead of building a binding over the wrong tree.
        if (!"layout/activity_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInviteFriendsBinding(bindingComponent, view);
        }
    }
}
