/*
 * Binds the activity_watching_live layout to one RoomMsgBean and exposes its other views (video
 * view, lists, message controls) as fields. setBean stores the bean, marks it dirty and requests a
 * rebind; executeBindings then reads the avatar, nickname and audience count from the bean and
 * writes them to the three unnamed views in slots 1 to 3. The dirty-flag bitmask is shared by
 * setBean, invalidateAll and executeBindings under a lock on this binding. An instance comes from
 * inflate or from bind on a view whose tag matches the layout, and the constructor's invalidateAll
 * makes its first rebind push the bean's values, or the empty defaults.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Live;
import com.jaldelor.moumoulook.model.vo.RoomMsgBean;

public class ActivityWatchingLiveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 belong to the bound views with no ids (avatar, nickname, audience count),
        // so the id map starts at 4; slot 0 is the root.
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.chatlist, 5);
        sViewsWithIds.put(R.id.gvd_icon, 6);
        sViewsWithIds.put(R.id.pic_icon, 7);
        sViewsWithIds.put(R.id.btn_countdown, 8);
        sViewsWithIds.put(R.id.rl_xiaoxi, 9);
        sViewsWithIds.put(R.id.btn_message, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.ll_message, 12);
        sViewsWithIds.put(R.id.msg_content, 13);
        sViewsWithIds.put(R.id.send, 14);
    }
    /**
     * Current bean, or null until setBean or setVariable supplies one.
     */
    private RoomMsgBean mBean;
    /**
     * Starts at -1L with all bits set; bit 0 marks a new bean and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Defaults used when the bean is null: both strings null and an audience count of 0.
        long dirtyFlags = 0;
        String beanUserAvatar = null;
        // The bean is read before the flags are snapshotted and cleared under the lock.
        com.jaldelor.moumoulook.model.vo.RoomMsgBean bean = mBean;
        int beanAudiences = 0;
        java.lang.String beanLiveAudienceNumber = null;
        java.lang.String beanUserNickName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3L covers both bit 0 (new bean) and bit 1 (invalidateAll), so either one recomputes
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stand, so Live.number still runs, receiving 0.
                if (bean != null) {
                    // read bean.userAvatar
                    beanUserAvatar = bean.getUserAvatar();
                    // read bean.audiences
                    beanAudiences = bean.getAudiences();
                    // read bean.userNickName
                    beanUserNickName = bean.getUserNickName();
                }

                // read Live.number(beanAudiences)
                beanLiveAudienceNumber = Live.number(beanAudiences);
        }
        // Same mask as above, so the views are written exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's circle-image adapter together with the constant 2;
            // the text views receive the nickname and the formatted count.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.mboundView1, beanUserAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanLiveAudienceNumber);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing any pending bit 0; bit 1 alone still passes the 0x3L
                // test, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.bean is recognised; every other id returns false.
        boolean variableSet = true;
            switch(variableId) {
            // BR.bean is the same property id setBean notifies; a value that is not a RoomMsgBean
            // throws ClassCastException.
            case BR.bean :
                setBean((RoomMsgBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0 is set, so the rebind that follows reads the new value;
     * observers of BR.bean are notified and a rebind is requested, and the views change only when
     * executeBindings runs.
     */
    public void setBean(RoomMsgBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Returns whatever was last set, possibly null.
     */
    public RoomMsgBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to super), so changes inside the bean are
        // not tracked; only a new setBean call refreshes the views.
        switch (localFieldId) {
        }
        return false;
    }

    public final android.widget.Button btnClose;
    public final TextView btnCountdown;
    public final android.widget.Button btnMessage;
    public final android.support.v7.widget.RecyclerView chatlist;
    public final GridView gvdIcon;
    public final android.widget.LinearLayout llMessage;
    private final android.widget.RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final android.widget.EditText msgContent;
    public final android.support.v7.widget.RecyclerView picIcon;
    public final android.widget.RelativeLayout rlXiaoxi;
    public final TextView send;
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

    public ActivityWatchingLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields.
        super(bindingComponent, root, 0);
        // 15 slots: root 0, bound views 1 to 3, and ids 4 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.Button) bindings[11];
        this.btnCountdown = (TextView) bindings[8];
        this.btnMessage = (android.widget.Button) bindings[10];
        this.chatlist = (android.support.v7.widget.RecyclerView) bindings[5];
        this.gvdIcon = (GridView) bindings[6];
        this.llMessage = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is cleared on the root and on each of the three bound views once mapping
        // has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.msgContent = (android.widget.EditText) bindings[13];
        this.picIcon = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rlXiaoxi = (android.widget.RelativeLayout) bindings[9];
        this.send = (TextView) bindings[14];
        this.videoView = (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the bound views are filled even if no bean is ever
        // set.
        invalidateAll();
    }

    public static ActivityWatchingLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWatchingLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return (ActivityWatchingLiveBinding)android.databinding.DataBindingUtil.<ActivityWatchingLiveBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_watching_live, root, attachToRoot, bindingComponent);
    }
    public static ActivityWatchingLiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWatchingLiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_watching_live, null, false), bindingComponent);
    }
    public static ActivityWatchingLiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWatchingLiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; a null or different tag
        // throws, naming the tag found.
        if (!"layout/activity_watching_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWatchingLiveBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
flag mapping end*/

}
