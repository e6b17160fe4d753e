/*
 * Binds the select-friends layout, whose root LinearLayout holds an included title layout and an
 * XRecyclerView exposed as rcvSelectFriends. Its only variable is a TitleBean, which is observed
 * for changes and forwarded to the included LayoutTitleBinding. setTitleBean, onChangeTitleBean
 * and invalidateAll only mark bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock and updates the title. Callers obtain instances through the
 * static inflate and bind methods, and bind rejects a view that lacks this layout's tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivitySelectFriendsBinding extends ViewDataBinding {
    /**
     * Says that the root, slot 0, includes layout_title, and that its binding occupies slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final LinearLayout mboundView01;
    
    private final LayoutTitleBinding mboundView0;
    /**
     * Exposed for the caller to configure. Nothing in this class writes to the list.
     */
    public final XRecyclerView rcvSelectFriends;
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 means the TitleBean changed and bit 0x2 means a full invalidate. The starting value
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;
    
    public ActivitySelectFriendsBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed field, the TitleBean, registered under local field id 0.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 is the included title binding, and 2 is the recycler view
        // found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivitySelectFriendsBinding.sIncludes, ActivitySelectFriendsBinding.sViewsWithIds);
        this.mboundView0 = (LayoutTitleBinding)bindings[1];
        (this.mboundView01 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.rcvSelectFriends = (XRecyclerView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single full-rebind bit 0x2, which the 0x3 mask in
            // executeBindings accepts.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the included title as well lets it redraw in the same pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the included title also reports as pending for this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Returns false for any variable id it does not recognise.
            case BR.titleBean: {
                this.setTitleBean((TitleBean)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setTitleBean(final TitleBean TitleBean) {
        // Registering the bean as field 0 makes its change notifications reach onChangeTitleBean
        // through onFieldChange.
        this.updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(193);
        super.requestRebind();
    }
    
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldDirty = true;
        switch (localFieldId) {
            case 0: {
                localFieldDirty = this.onChangeTitleBean((TitleBean)object, fieldId);
                break;
            }
            default: {
                localFieldDirty = false;
                break;
            }
        }
        return localFieldDirty;
    }
    
    private boolean onChangeTitleBean(final TitleBean TitleBean, final int fieldId) {
        boolean rebindDirty = true;
        switch (fieldId) {
            // Only field id 0, a whole-bean change, dirties the title. Notifications for a single
            // property return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                rebindDirty = true;
                break;
            }
            default: {
                rebindDirty = false;
                break;
            }
        }
        return rebindDirty;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during the pass re-marks
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleBean titleBean = this.mTitleBean;
        // For example, the flags are 0x1 after setTitleBean and 0x2 after invalidateAll, and both
        // values pass the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs on every pass, so the title flushes its own pending changes right away.
        this.mboundView0.executePendingBindings();
    }
    
    public static ActivitySelectFriendsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivitySelectFriendsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ActivitySelectFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_friends, root, attachToRoot, bindingComponent);
    }
    
    public static ActivitySelectFriendsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivitySelectFriendsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_select_friends, null, false), bindingComponent);
    }
    
    public static ActivitySelectFriendsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivitySelectFriendsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view without this layout's tag causes a RuntimeException that shows the tag found.
        if (!"layout/activity_select_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectFriendsBinding(bindingComponent, view);
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "layout_title" }, new int[] { 1 }, new int[] { R.layout.layout_title });
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expression, so it is looked up by that id
        // into slot 2.
        ActivitySelectFriendsBinding.sViewsWithIds.put(R.id.rcv_select_friends, 2);
    }
}
