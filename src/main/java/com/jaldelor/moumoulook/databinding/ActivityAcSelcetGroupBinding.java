/*
 * Binds the group-selection screen's layout. It finds the root, two radio buttons, a radio group,
 * the back and title views and a paging view, then sets the two radio buttons' checked state from
 * the first two entries of a Boolean array. Setting the array marks a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under a lock and, when the array bit or
 * the full-invalidate bit is set, checks or unchecks the buttons. Instances come from the static
 * inflate and bind methods, which all end in the constructor, and the constructor forces a first
 * full pass.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityAcSelcetGroupBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings fills. Slots 0 to 2 (the root and
     * both radio buttons) are not listed here and are located by tag instead, which is why the
     * total passed to mapBindings is 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.vp_friends_chat, 7);
    }
    // views
    public final android.widget.RadioButton btnFriends;
    public final android.widget.RadioButton btnGroup;
    public final android.widget.LinearLayout llBack;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.TextView tvSure;
    public final android.widget.TextView tvTitle;
    public final com.jaldelor.moumoulook.view.widget.NoScrollViewPager vpFriendsChat;
    // variables
    private Boolean[] mArrays;
    /**
     * Bit 0x1 marks a title-bean change, 0x2 a new array and 0x4 a full invalidate. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcSelcetGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnFriends = (android.widget.RadioButton) bindings[1];
        // Clearing the tag removes the binding marker the view carried, leaving the tag free for
        // other use.
        this.btnFriends.setTag(null);
        this.btnGroup = (android.widget.RadioButton) bindings[2];
        this.btnGroup.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[6];
        this.tvSure = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.vpFriendsChat = (com.jaldelor.moumoulook.view.widget.NoScrollViewPager) bindings[7];
        // setRootTag stores this binding on the root so DataBindingUtil can later return it for
        // that view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 test in executeBindings, so one pending full pass also covers
                // an earlier array change that this assignment overwrites.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false so the caller knows the variable was not taken.
            case BR.arrays :
                setArrays((Boolean[]) variable);
                break;
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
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

    /**
     * Stores the array, sets bit 0x2 under the lock and schedules a rebind. The radio buttons
     * change only when that pass runs, not inside this call.
     */
    public void setArrays(Boolean[] arrays) {
        this.mArrays = arrays;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with BR.arrays, the same id setVariable uses.
        notifyPropertyChanged(BR.arrays);
        super.requestRebind();
    }
    public Boolean[] getArrays() {
        return mArrays;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the observed bean sets bit 0x1; any other property id returns false and
     * leaves the flags unchanged. Bit 0x1 is outside the 0x6 mask, so this alone updates no radio
     * button.
     */
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean arraysInt0 = null;
        Boolean arraysInt1 = null;
        // The flags are snapshotted and zeroed under the lock, so a change that arrives while this
        // pass runs sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean[] arrays = mArrays;

        // Example: after setArrays alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the entries
        // are read. After a title-bean change alone, 0x1 & 0x6 = 0 and both buttons keep their
        // state.
        if ((dirtyFlags & 0x6L) != 0) {

                if (arrays != null) {
                    // read arrays[0]
                    arraysInt0 = getFromArray(arrays, 0);
                    // read arrays[1]
                    arraysInt1 = getFromArray(arrays, 1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnFriends, arraysInt0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnGroup, arraysInt1);
        }
    }
        

    public static ActivityAcSelcetGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSelcetGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAcSelcetGroupBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac__selcet_group, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcSelcetGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSelcetGroupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's
        // layout tag is checked.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac__selcet_group, null, false), bindingComponent);
    }
    public static ActivityAcSelcetGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSelcetGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout, or one whose
        // tag was replaced, is rejected before the constructor casts any view.
        if (!"layout/activity_ac__selcet_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcSelcetGroupBinding(bindingComponent, view);
    }
}
