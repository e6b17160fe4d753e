/*
 * Binds one chat text-message row to a MsgItem. setMsgItem stores the item, raises its dirty bit
 * and requests a rebind. executeBindings takes and clears the bits, then reads the avatar, time,
 * content and diffTime from the item. It writes the formatted time, the message text, a circular
 * avatar image and the visibility of the time row. The constructor's invalidateAll makes one pass
 * happen even with no item set. mDirtyFlags is shared between the setter and the binding pass and
 * is only touched under synchronized(this).
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;

public class ItemChatMineMessageTextBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding uses is found through its binding tag rather than an
     * id; the constructor clears each of those tags after reading it.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView datetime;
    public final android.widget.TextView gtvText;
    public final android.widget.ImageView icon;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout timeLayout;
    // variables
    private com.jaldelor.hx.MsgItem mMsgItem;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemChatMineMessageTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No locally observed fields, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0);
        // Fills five slots: 0 root, 1 timeLayout, 2 datetime, 3 icon and 4 gtvText. Each cast must
        // match the view type the layout puts at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.datetime = (android.widget.TextView) bindings[2];
        this.datetime.setTag(null);
        this.gtvText = (android.widget.TextView) bindings[4];
        this.gtvText.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[1];
        this.timeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so this alone makes executeBindings rewrite all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so this is true from construction until the first binding pass
     * clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 121 is the same id setMsgItem notifies. Any other id returns false, so the caller
            // knows this layout has no such variable.
            case 121 :
                setMsgItem((com.jaldelor.hx.MsgItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is accepted, and executeBindings then binds defaults. The field is set before
     * the dirty bit, so the requested pass sees the new item.
     */
    public void setMsgItem(@Nullable com.jaldelor.hx.MsgItem MsgItem) {
        this.mMsgItem = MsgItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public com.jaldelor.hx.MsgItem getMsgItem() {
        return mMsgItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setMsgItem call during the pass raises bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgItemFromUserAvatar = null;
        java.lang.String msgItemShowTimeMsgItemMsgTime = null;
        int timeLayoutVisibility = 0;
        com.jaldelor.hx.MsgItem msgItem = mMsgItem;
        // These defaults are what a null msgItem binds: null avatar and content, time 0, and
        // diffTime 0. Since 0 is not -1, the time row stays visible.
        long msgItemMsgTime = 0;
        java.lang.String msgItemContent = null;
        boolean msgItemDiffTime = false;
        long msgItemDiffTime1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // The four properties are read only for a non-null item, but TimeUtils.showTime is
                // called afterwards either way, with a time of 0 when the item is null.
                if (msgItem != null) {
                    // read msgItem.fromUserAvatar
                    msgItemFromUserAvatar = msgItem.getFromUserAvatar();
                    // read msgItem.msgTime
                    msgItemMsgTime = msgItem.getMsgTime();
                    // read msgItem.content
                    msgItemContent = msgItem.getContent();
                    // read msgItem.diffTime
                    msgItemDiffTime1 = msgItem.getDiffTime();
                }


                // read TimeUtils.showTime(msgItem.msgTime)
                msgItemShowTimeMsgItemMsgTime = com.jaldelor.moumoulook.utils.TimeUtils.showTime(msgItemMsgTime);


                // read msgItem.diffTime == -1
                msgItemDiffTime = msgItemDiffTime1 == -1;
            if((dirtyFlags & 0x3L) != 0) {
                if(msgItemDiffTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read msgItem.diffTime == -1 ? View.INVISIBLE : View.VISIBLE
                timeLayoutVisibility = ((msgItemDiffTime) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // All four views are written together whenever the item bit 0x1 or the invalidate bit 0x2
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, msgItemShowTimeMsgItemMsgTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gtvText, msgItemContent);
            // Receives the avatar string as read, which is null when msgItem is null.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.icon, msgItemFromUserAvatar, 0x2);
            // diffTime -1 gives INVISIBLE, which hides the time row but keeps its space; any other
            // value, such as 0, gives VISIBLE.
            this.timeLayout.setVisibility(timeLayoutVisibility);
        }
    }

    public static ItemChatMineMessageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatMineMessageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChatMineMessageTextBinding>inflate(inflater, R.layout.item_chat_mine_message_text, root, attachToRoot, bindingComponent);
    }
    public static ItemChatMineMessageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatMineMessageTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row's root is returned unattached.
        return bind(inflater.inflate(R.layout.item_chat_mine_message_text, null, false), bindingComponent);
    }
    public static ItemChatMineMessageTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatMineMessageTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // only views inflated from this layout carry the matching tag
        if (!"layout/item_chat_mine_message_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMineMessageTextBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): msgItem
        flag 1 (0x2L): null
        flag 2 (0x4L): msgItem.diffTime == -1 ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): msgItem.diffTime == -1 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
