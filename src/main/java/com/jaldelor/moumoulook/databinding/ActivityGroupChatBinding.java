/*
 * Binds the group chat screen's view tree to one string value. The constructor looks up each view
 * once, by id or by binding tag, and keeps it as a field; the content string is written into the
 * input view. setContent records the change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the instance lock and updates only the
 * views they cover.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityGroupChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a TitleBean field change, bit 2 a new content value and bit 4 a full
     * invalidation. The starting value of -1 has every bit set, but the constructor's
     * invalidateAll replaces it with 4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnPress;
    @NonNull
    public final MoEditText input;
    @NonNull
    public final ImageView ivAddpic;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivYuyin;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout llGoto;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTv;
    @NonNull
    public final RelativeLayout rlYuyin;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYuyin;
    private String mContent;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1, the
        // root and the input view, are found through their binding tags instead, so they are
        // absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_goto, 4);
        sViewsWithIds.put(R.id.ll_list, 5);
        sViewsWithIds.put(R.id.ll_input, 6);
        sViewsWithIds.put(R.id.iv_change, 7);
        sViewsWithIds.put(R.id.btn_press, 8);
        sViewsWithIds.put(R.id.iv_addpic, 9);
        sViewsWithIds.put(R.id.rl_yuyin, 10);
        sViewsWithIds.put(R.id.iv_yuyin, 11);
        sViewsWithIds.put(R.id.rl_tv, 12);
        sViewsWithIds.put(R.id.tv_yuyin, 13);
    }

    public ActivityGroupChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, which onFieldChange serves as local
        // id 0; setTitleBean here never registers an object in it.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills an array of 14 slots, so each cast below must
        // match the slot number given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnPress = (Button) bindings[8];
        this.input = (MoEditText) bindings[1];
        this.input.setTag(null);
        this.ivAddpic = (ImageView) bindings[9];
        this.ivChange = (ImageView) bindings[7];
        this.ivYuyin = (ImageView) bindings[11];
        this.llBack = (LinearLayout) bindings[2];
        this.llGoto = (RelativeLayout) bindings[4];
        this.llInput = (LinearLayout) bindings[6];
        this.llList = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTv = (RelativeLayout) bindings[12];
        this.rlYuyin = (RelativeLayout) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        this.tvYuyin = (TextView) bindings[13];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any bits already set; bit 4 lies inside the 6 mask that
            // executeBindings tests, so the content is still rewritten.
            this.mDirtyFlags = 4L;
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
            // content is set. titleBean is accepted and reported as set but stores nothing.
            case BR.content:
                this.setContent((String) variable);
                break;
            case BR.titleBean:
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
    }

    @Nullable
    public TitleBean getTitleBean() {
        return null;
    }

    public void setContent(@Nullable String Content) {
        // The field is written before the dirty bit is set, and executeBindings clears the bits
        // before it reads the field, so a pass that sees bit 2 also sees this value.
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean retVal;
        switch (localFieldId) {
            case 0:
                retVal = this.onChangeTitleBean((TitleBean) object, fieldId);
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    /**
     * Only a change reported with field id 0 sets bit 1 and returns true; any other id returns
     * false and marks nothing. Bit 1 is outside the 6 mask, so this change leaves
     * hasPendingBindings true without altering any view.
     */
    private boolean onChangeTitleBean(@Nullable TitleBean TitleBean, int fieldId) {
        boolean retVal;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                retVal = true;
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String paramContent = this.mContent;
        // Runs for bit 2 or bit 4. After setContent the flags are 2 and 6 & 2 = 2, so the text is
        // written; after a lone TitleBean change they are 1 and 6 & 1 = 0, so it is skipped.
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.input, paramContent);
        }

    }

    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityGroupChatBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the new root to bind, where its layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_group_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none (equals on null is false), makes bind throw
        // instead of mapping the wrong tree.
        if (!"layout/activity_group_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGroupChatBinding(bindingComponent, view);
        }
    }
}
