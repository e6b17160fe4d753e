/*
 * Binds the activity_friends_group layout to typed fields. The static inflate and bind methods
 * build an instance from a root view. The constructor pulls the back row, title text and pager out
 * of that view tree. A dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending. executeBindings only clears that word and writes no view, so the views are driven
 * through the public fields.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityFriendsGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; each slot number here must
     * match the index the constructor reads, or the cast picks up the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.vp_friends_chat, 3);
    }
    public final android.widget.LinearLayout llBack;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTitle;
    public final android.support.v4.view.ViewPager vpFriendsChat;

    public ActivityFriendsGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for 4 slots, 0 to 3: slot 0 is the root layout and slots 1 to 3 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout name checked in bind; setRootTag then marks
        // the root as belonging to this binding.
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.vpFriendsChat = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Sets the dirty word to 0x2 and requests a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and it overwrites the
                // all-ones start value from the field initializer.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                case BR.titleBean :
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
    }
    public TitleBean getTitleBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Only local id 0 is handled; the return value tells the caller whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps bits already pending, e.g. 0x2 | 0x1 = 0x3.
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
        synchronized(this) {
            // Copies and zeros the flags in one locked step, so a change arriving afterwards sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityFriendsGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent) {
        return inflate(inflater, root, ifcontent, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFriendsGroupBinding>inflate(inflater, R.layout.activity_friends_group, root, ifcontent, bindingComponent);
    }
    public static ActivityFriendsGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsGroupBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_friends_group, null, false), bindingComponent);
    }
    public static ActivityFriendsGroupBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsGroupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's name; any other tag, including null,
        // throws RuntimeException instead of casting the wrong views.
        if (!"layout/activity_friends_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendsGroupBinding(bindingComponent, view);
    }
}
