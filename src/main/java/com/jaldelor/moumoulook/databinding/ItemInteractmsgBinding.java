/*
 * Binds one interaction-message row to an InteractMsgBeans: setItemMsg or setVariable stores the
 * message, marks bit 0x1 dirty and requests a rebind. executeBindings then fills the creation
 * time, commenter nickname and content TextViews, loads the avatar through
 * ImgBindingAdapter.loadCircleImg, and shows or hides an unread marker from getReadStates().
 * mDirtyFlags is the shared pending-work state: it is set by the setters and by invalidateAll,
 * then taken and cleared by executeBindings, always under synchronized(this). Views are reached
 * only through the static inflate and bind factories, which verify the root tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jaldelor.moumoulook.BR;

public class ItemInteractmsgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView datetime;

    /**
     * Private slots hold views that are bound but not exposed: 0 is the root, 2 the avatar, 3 the
     * read-state marker, 4 the nickname and 5 the content.
     */
    private final android.widget.LinearLayout mboundView0;

    private final android.widget.ImageView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    private final android.widget.TextView mboundView5;

    // variables

    private long mDirtyFlags = -1L;

    private com.jaldelor.moumoulook.model.vo.InteractMsgBeans mItemMsg;

    /**
     * The constructor maps 6 tagged views by index, clears their tags, links the root back to this
     * binding with setRootTag, and then calls invalidateAll. That call ensures the first pass runs
     * even when no message is set. mDirtyFlags begins at -1, so hasPendingBindings is true from
     * the start.
     */
    public ItemInteractmsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.datetime = (android.widget.TextView) bindings[1];
        this.datetime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any pending 0x1. Both bits sit inside executeBindings'
                // 0x3 mask, so either one refreshes every view.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.itemMsg is accepted; any other id returns false and leaves the state untouched.
            case BR.itemMsg :
                setItemMsg((com.jaldelor.moumoulook.model.vo.InteractMsgBeans) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemMsg(@Nullable com.jaldelor.moumoulook.model.vo.InteractMsgBeans ItemMsg) {
        // Only the flag update is locked. notifyPropertyChanged tells observers that BR.itemMsg
        // changed, and requestRebind schedules executeBindings.
        this.mItemMsg = ItemMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMsg);
        super.requestRebind();
    }
    @Nullable
    public com.jaldelor.moumoulook.model.vo.InteractMsgBeans getItemMsg() {
        return mItemMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a setter that races with this pass
        // raise a new bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        java.lang.String beanGetUserAvatar = null;
        int beanGetReadStates = 0;
        int beanReadStatesViewGONEViewINVISIBLE = 0;
        java.lang.String beanCreateTime = null;
        boolean beanGetReadStatesEqual0Boolean = false;
        java.lang.String beanGetCommentNickName = null;
        // Reading mItemMsg once keeps this pass working from one message even if setItemMsg runs
        // concurrently.
        com.jaldelor.moumoulook.model.vo.InteractMsgBeans itemMsg = mItemMsg;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, the strings stay null and readStates stays 0. The row then
                // shows empty texts and a visible marker.
                if (itemMsg != null) {
                    // read itemMsg.content
                    beanContent = itemMsg.getContent();
                    // read itemMsg.userAvatar
                    beanGetUserAvatar = itemMsg.getUserAvatar();
                    // read itemMsg.readStates
                    beanGetReadStates = itemMsg.getReadStates();
                    // read itemMsg.createTime
                    beanCreateTime = itemMsg.getCreateTime();
                    // read itemMsg.commentNickName
                    beanGetCommentNickName = itemMsg.getCommentNickName();
                }


                // read itemMsg.readStates == 0
                beanGetReadStatesEqual0Boolean = (beanGetReadStates) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetReadStatesEqual0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemMsg.readStates == 0 ? View.VISIBLE : View.INVISIBLE
                beanReadStatesViewGONEViewINVISIBLE = ((beanGetReadStates) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // createTime is shown as returned by the bean, with no formatting step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, beanCreateTime);
            // The avatar URL is passed to loadCircleImg as is, including when it is null, along
            // with the constant 2.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.mboundView2, beanGetUserAvatar, 2);
            this.mboundView3.setVisibility(beanReadStatesViewGONEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetCommentNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanContent);
        }
    }

    @NonNull
    public static ItemInteractmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInteractmsgBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_interactmsg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInteractmsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then sent through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_interactmsg, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInteractmsgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractmsgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, throws here instead of being mapped into
        // mismatched slots.
        if (!"layout/item_interactmsg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInteractmsgBinding(bindingComponent, view);
    }
}
