/*
 * Binds one comment row to a CircleListVm, sending the commenter's avatar to a circular image
 * loader and the nickname and formatted publish time to two text views. setItemCircle and the view
 * model's change callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes all three views together. The constructor maps the five views and
 * marks the row dirty so the first pass fills it, and bind refuses any root not tagged for this
 * layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

public class ItemAdCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_comments has an id but no binding expression; this entry places it at index 4 for
        // mapBindings.
        sViewsWithIds.put(R.id.ll_comments, 4);
    }

    public final ImageView ivUsercomment;
    public final LinearLayout llComments;
    public final TextView nameUsercomment;
    public final TextView timeUsercomment;

    private CircleListVm mItemCircle;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 stands for the view model and 0x2 for a full refresh. The starting value of -1 keeps
     * everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAdCommentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, 0, is reserved for the CircleListVm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivUsercomment = (ImageView) bindings[1];
        this.ivUsercomment.setTag(null);
        // llComments keeps its tag, unlike the bound views around it.
        this.llComments = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameUsercomment = (TextView) bindings[2];
        this.nameUsercomment.setTag(null);
        this.timeUsercomment = (TextView) bindings[3];
        this.timeUsercomment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so this forces a full
            // refresh.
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
        switch (variableId) {
            case BR.itemCircle:
                setItemCircle((CircleListVm) variable);
                break;
            default:
                // Any other id returns false, meaning the variable is not part of this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemCircle(CircleListVm ItemCircle) {
        // Registers the item at slot 0, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }
    public CircleListVm getItemCircle() {
        return mItemCircle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemCircle((CircleListVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCircle(CircleListVm ItemCircle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (fieldId 0) marks the row dirty; any other fieldId
            // returns false and causes no rebind.
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes during the pass set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCircleCommentNickName = null;
        java.lang.String timeUtilsShowTimeItemC = null;
        long itemCirclePublishTime = 0;
        java.lang.String itemCircleAvatar = null;
        com.jaldelor.moumoulook.viewmodel.CircleListVm itemCircle = mItemCircle;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the nickname and avatar stay null and the time stays 0, yet
                // showTime is still called with 0.
                if (itemCircle != null) {
                    // read ItemCircle.commentNickName
                    itemCircleCommentNickName = itemCircle.getCommentNickName();
                    // read ItemCircle.publishTime
                    itemCirclePublishTime = itemCircle.getPublishTime();
                    // read ItemCircle.avatar
                    itemCircleAvatar = itemCircle.getAvatar();
                }


                // read com.jaldelor.moumoulook.utils.TimeUtils.showTime(ItemCircle.publishTime)
                timeUtilsShowTimeItemC = TimeUtils.showTime(itemCirclePublishTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are set together because every field shares bit 0x1. The avatar
            // string and 2 are passed on to ImgBindingAdapter.loadCircleImg.
            ImgBindingAdapter.loadCircleImg(this.ivUsercomment, itemCircleAvatar, 2);
            TextViewBindingAdapter.setText(this.nameUsercomment, itemCircleCommentNickName);
            TextViewBindingAdapter.setText(this.timeUsercomment, timeUtilsShowTimeItemC);
        }
    }
    public static ItemAdCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAdCommentBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_ad_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemAdCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_ad_comment, null, false), bindingComponent);
    }
    public static ItemAdCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/item_ad_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ItemCircle._all
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
