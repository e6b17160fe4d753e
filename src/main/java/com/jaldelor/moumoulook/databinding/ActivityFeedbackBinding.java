/*
 * Binds the feedback screen layout to one observable TitleBean and exposes its feedback input,
 * submit button and four row layouts as fields. The constructor maps the view tree once.
 * setTitleBean, or a whole-object change notice from the bean routed through onFieldChange, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits and
 * hands the bean to the included title layout's binding. The static inflate and bind methods
 * create instances after checking the root tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityFeedbackBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root (slot 0) and its binding lands in slot 1; the ids
        // then fill slots 2 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feedback, 2);
        sViewsWithIds.put(R.id.btn_feedback, 3);
        sViewsWithIds.put(R.id.ll_fuzhiqq1, 4);
        sViewsWithIds.put(R.id.ll_fuzhiweixin, 5);
        sViewsWithIds.put(R.id.ll_fuzhiqq, 6);
        sViewsWithIds.put(R.id.ll_call, 7);
    }

    public final Button btnFeedback;
    public final MoEditText etFeedback;
    public final LinearLayout llCall;
    public final LinearLayout llFuzhiqq;
    public final LinearLayout llFuzhiqq1;
    public final LinearLayout llFuzhiweixin;

    private final LinearLayout rootLayout;

    private final LayoutTitleBinding titleBinding;

    @Nullable
    private TitleBean mTitleBean;

    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x2, the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the count of observed local fields; titleBean is field 0 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnFeedback = (Button) bindings[3];
        this.etFeedback = (MoEditText) bindings[2];
        this.llCall = (LinearLayout) bindings[7];
        this.llFuzhiqq = (LinearLayout) bindings[6];
        this.llFuzhiqq1 = (LinearLayout) bindings[4];
        this.llFuzhiweixin = (LinearLayout) bindings[5];
        this.titleBinding = (LayoutTitleBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is tagged for binding, so only its tag is cleared; binding this view again
        // then fails the check in bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding tracks its own dirty bits, so it is invalidated alongside this one
        // and also checked by hasPendingBindings.
        titleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        // Moves listener slot 0 to the new bean; with null the old listener is simply removed.
        updateRegistration(0, titleBean);

        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change id, marks the bean dirty and returns true
            // so the base class rebinds. A change to a single named property returns false here.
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
        // Taking and zeroing the flags under the lock lets changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        // 0x3 matches a replaced bean or a full refresh, so after construction (flags 0x2) the
        // current bean, possibly null, is passed down.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBinding.setTitleBean(titleBean);
        }
        // Called on every pass so the include's own pending changes are flushed at the same time.
        titleBinding.executePendingBindings();
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_feedback that is not yet bound carries this tag;
        // anything else throws.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
