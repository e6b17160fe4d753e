/*
 * Binds one message-list row to two inputs. An EMMessageBody supplies the last-content text, and a
 * TransObj conversation supplies the avatar, user name, star level, unread count and shield flag.
 * Setters and invalidateAll mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the views tied to the
 * changed input. The static inflate and bind methods create the row from R.layout.item_message,
 * and the swipe menu, content area, shield button and delete text are exposed as fields with no
 * bound values.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessageBody;
import com.jaldelor.hx.TransObj;
import com.jaldelor.hx.utils.MsgUtils;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.view.widget.SwipeMenuLayout;

public class ItemMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have ids but no bound expressions to slots 7 to 10 of the array
     * mapBindings fills; slots 0 to 6 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private EMMessageBody mBody;
    private TransObj mConvs;
    /**
     * Bit 0x1 means the body changed, 0x2 the conversation changed and 0x4 a full rebind; starting
     * at -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public final Button btnShield;
    public final LinearLayout llContent;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    public final SwipeMenuLayout swipeMenuLayout;
    public final TextView tvDelete;

    static {
        sViewsWithIds.put(R.id.swipeMenuLayout, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.btnShield, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }

    public ItemMessageBinding(DataBindingComponent bindingComponent,
                              View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into 11 slots, one per bound view plus the four id-only views,
        // which the casts below rely on.
        final Object[] bindings = mapBindings(
                bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnShield = (Button) bindings[9];
        this.llContent = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once captured; only the root keeps a tag, set by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeMenuLayout = (SwipeMenuLayout) bindings[7];
        this.tvDelete = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first full bind so every bound view is filled even before setBody or
        // setConvs is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already satisfies both masks 0x5 and 0x6
            // checked in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Routes a variable id to its typed setter; an unknown id changes nothing and returns
        // false, telling the caller the variable is not part of this layout.
        switch (variableId) {
            case 17:
                setBody((EMMessageBody) variable);
                break;
            case 33:
                setConvs((TransObj) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBody(EMMessageBody body) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mBody after taking its
        // own snapshot of the flags.
        this.mBody = body;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public void setConvs(TransObj convs) {
        this.mConvs = convs;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public TransObj getConvs() {
        return mConvs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever schedules a rebind; only the two
        // setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter called while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int convsUnreadMsgCount = 0;
        int convsToStarLevel = 0;
        int convsShieldViewVISIBLEViewGONE = 0;
        String bodyLastContent = null;
        boolean convsShield = false;
        EMMessageBody body = mBody;
        TransObj convs = mConvs;
        String convsToAvatar = null;
        String convsToUserName = null;
        String convsUnreadMsgCountString = null;
        int convsUnreadMsgCountViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x5 holds when the body changed or a full rebind is due, so the last-content text
        // is recomputed in both cases.
        if ((dirtyFlags & 0x5L) != 0) {
            // read MsgUtils.getLastContent(body)
            bodyLastContent = MsgUtils.getLastContent(body);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null conversation the defaults stay: count 0, star level 0, shield false,
            // null avatar and name, so the row shows a hidden "0", no shield icon and no name.
            if (convs != null) {
                // read convs.unreadMsgCount
                convsUnreadMsgCount = convs.getUnreadMsgCount();
                // read convs.toStarLevel
                convsToStarLevel = convs.getToStarLevel();
                // read convs.shield
                convsShield = convs.isShield();
                // read convs.toAvatar
                convsToAvatar = convs.getToAvatar();
                // read convs.toUserName
                convsToUserName = convs.getToUserName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (convsShield) {
                    // These bits are set only on the local copy and never written back to
                    // mDirtyFlags, so they cause no further rebind.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read convs.unreadMsgCount == 0
            boolean convsUnreadMsgCountIsZero = convsUnreadMsgCount == 0;
            // read convs.unreadMsgCount
            convsUnreadMsgCountString = String.valueOf(convsUnreadMsgCount);
            // read convs.shield ? View.VISIBLE : View.GONE
            convsShieldViewVISIBLEViewGONE = convsShield ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (convsUnreadMsgCountIsZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read convs.unreadMsgCount == 0 ? View.INVISIBLE : View.VISIBLE
            convsUnreadMsgCountViewINVISIBLEViewVISIBLE = convsUnreadMsgCountIsZero ? View.INVISIBLE : View.VISIBLE;
        }
        // All conversation views are refreshed together whenever the conversation changed or a
        // full rebind is due, even if only one value differs.
        if ((dirtyFlags & 0x6L) != 0) {
            ImgBindingAdapter.loadCircleImg(this.mboundView1, convsToAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, convsToUserName);
            Home_Data_treating.setBackground(this.mboundView3, convsToStarLevel);
            TextViewBindingAdapter.setText(this.mboundView5, convsUnreadMsgCountString);
            this.mboundView5.setVisibility(convsUnreadMsgCountViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(convsShieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, bodyLastContent);
        }
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             DataBindingComponent bindingComponent) {
        return (ItemMessageBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater,
                                             DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_message, null, false),
                bindingComponent);
    }

    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding bind(View view,
                                          DataBindingComponent bindingComponent) {
        // The layout's root carries the tag "layout/item_message_0"; any other view, including one
        // with no tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
}
