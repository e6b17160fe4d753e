/*
 * Binds the friends-chat layout and exposes its back and more containers, title text, right icon
 * and ViewPager as fields, none of which receive bound values. Construction maps the view tree
 * into six slots and marks the binding dirty. executeBindings only clears the dirty flags, so a
 * rebind pass changes no view. The static inflate methods create instances, and bind checks the
 * root tag before constructing.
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

public class ActivityFriendsChatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root is slot 0, and the five views with ids map to
        // slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_back, 1);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_title, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_more, 3);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_right, 4);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.vp_friends_chat, 5);
    }
    // views
    public final android.widget.LinearLayout llBack;
    public final android.widget.RelativeLayout llMore;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView tvRight;
    public final android.widget.TextView tvTitle;
    public final android.support.v4.view.ViewPager vpFriendsChat;

    public ActivityFriendsChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from the id table. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsChatBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the localFieldId 0 case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llMore = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared, because the other views are looked up by id
        // rather than by tag. setRootTag then ties root to this binding.
        this.rootLayout.setTag(null);
        this.tvRight = (android.widget.ImageView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.vpFriendsChat = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 and requests a rebind. With no included binding, there is nothing else to
     * invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags decide the answer, since there are no child bindings to ask.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean) {
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking the snapshot and resetting it under the lock is the whole pass. Afterwards
     * hasPendingBindings reports false until invalidateAll or a flagged change sets a bit again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFriendsChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_friends_chat through DataBindingUtil with the given parent, attach choice
     * and binding component.
     */
    public static ActivityFriendsChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFriendsChatBinding>inflate(inflater, R.layout.activity_friends_chat, root, attachToRoot, bindingComponent);
    }
    public static ActivityFriendsChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then validates the root through bind.
     */
    public static ActivityFriendsChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_friends_chat, null, false), bindingComponent);
    }
    public static ActivityFriendsChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry exactly this layout tag. A different tag, or a null one, throws a
     * RuntimeException instead of building a binding.
     */
    public static ActivityFriendsChatBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_friends_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendsChatBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
