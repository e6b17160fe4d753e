/*
 * Binds a screen whose only bound part is an included title bar, passing a TitleBean through to
 * that included binding. The bean is observed under local id 0, so replacing it or a change it
 * reports sets bit 1, and invalidateAll sets bit 2. Either bit makes the next pass forward the
 * bean. Each pass also runs the included binding's pending work, and both the pending check and
 * invalidation reach into it.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityJoinAgentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LayoutTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private TitleBean mTitleBean;

    static {
        // Slot 0, the root, holds one include tagged layout_title, which becomes a
        // LayoutTitleBinding in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
    }

    public ActivityJoinAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, filled by setTitleBean through updateRegistration.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        // Invalidating here makes the first pass send the current bean, still null, to the title
        // binding.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding has nothing pending, the answer comes from the included title binding.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean:
                this.setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // Registration comes before the field write; passing null drops the listener on the old
        // bean.
        this.updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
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

    private boolean onChangeTitleBean(@Nullable TitleBean TitleBean, int fieldId) {
        boolean retVal;
        switch (fieldId) {
            case 0:
                // Field id 0 marks bit 1; other ids return false, so the included title binding is
                // not refreshed for them.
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
            // Reads and clears the bits in one locked step, so a setter running during this pass
            // raises fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleBean localTitleBean = this.mTitleBean;
        // Setting a bean gives flags 1 and invalidateAll gives 2; 3 & 1 and 3 & 2 are both
        // non-zero. Zero flags skip the hand-off, but the child is still flushed below.
        if ((3L & dirtyFlags) != 0L) {
            this.mboundView0.setTitleBean(localTitleBean);
        }

        this.mboundView0.executePendingBindings();
    }

    @NonNull
    public static ActivityJoinAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityJoinAgentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_join_agent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJoinAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_join_agent, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityJoinAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view with any other tag, or none, makes
        // bind throw a RuntimeException.
        if (!"layout/activity_join_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityJoinAgentBinding(bindingComponent, view);
        }
    }
}
