/*
 * Binds the feedback-order layout to a TitleBean variable and exposes its rating bar, feedback
 * text field, surplus label and feedback button as fields. Construction maps the inflated view
 * tree into a slot array, takes each view from a fixed slot and marks the binding dirty. A call to
 * setTitleBean, or a change notified by the bean, sets a dirty bit and requests a rebind.
 * executeBindings then pushes the bean into the included title-layout binding and flushes that
 * binding. The static bind methods check the root tag before constructing.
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

public class ActivityFeedbackOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 6 entries. The view in slot 0, the root, includes layout_title, and
        // that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] { com.jaldelor.moumoulook.R.layout.layout_title});
        // Views that have ids but no bound expressions map to slots 2 to 5, which the private
        // constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ratingbar, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.et_feedback, 3);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.surplus, 4);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_feedback, 5);
    }
    // views
    public final android.widget.Button btnFeedback;
    public final com.jaldelor.moumoulook.view.widget.MoEditText etFeedback;
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding layoutTitle;
    private final android.widget.LinearLayout rootLayout;
    public final com.jaldelor.moumoulook.view.widget.MyRatingBar ratingbar;
    public final android.widget.TextView surplus;
    // variables
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    public ActivityFeedbackOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 6-slot array using the two static tables. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0. setTitleBean registers into that slot and
        // onFieldChange handles it.
        super(bindingComponent, root, 1
            );
        this.btnFeedback = (android.widget.Button) bindings[5];
        this.etFeedback = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[3];
        this.layoutTitle = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker that was read during mapping. setRootTag then
        // ties root to this binding.
        this.rootLayout.setTag(null);
        this.ratingbar = (com.jaldelor.moumoulook.view.widget.MyRatingBar) bindings[2];
        this.surplus = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // This leaves the full-rebind bit set, so the first executeBindings applies the current
        // titleBean, which is still null at this point.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, the full-rebind bit, which falls inside executeBindings' 0x3
     * mask. The included title binding is invalidated as well, so both redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set, or if the included
     * title binding still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.titleBean is the id setTitleBean notifies. Any other id returns false, so callers
            // can tell the variable isn't declared here.
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Registers titleBean under observable slot 0 so its change events reach onFieldChange. It
     * then stores the bean, sets bit 0x1 and schedules a rebind.
     */
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean) {
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * localFieldId 0 is the slot that setTitleBean registered. Any other slot returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks 0x1. Property-level ids return false, so they
     * trigger no rebind here.
     */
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

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so that bits set during this pass survive for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // Mask 0x3 covers a titleBean change (0x1) and a full invalidation (0x2). For example,
        // right after invalidateAll the flags are 0x2, so the title binding receives mTitleBean
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutTitle.setTitleBean(titleBean);
        }
        // Runs the included binding's pending work now, so the title bar updates in the same pass
        // as this binding.
        layoutTitle.executePendingBindings();
    }

    public static ActivityFeedbackOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_feedback_order through DataBindingUtil with the given parent, attach
     * choice and binding component.
     */
    public static ActivityFeedbackOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedbackOrderBinding>inflate(inflater, R.layout.activity_feedback_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then validates the result through bind.
     */
    public static ActivityFeedbackOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback_order, null, false), bindingComponent);
    }
    public static ActivityFeedbackOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry exactly this layout tag. Any other tag, or no tag at all, throws a
     * RuntimeException before any binding is built.
     */
    public static ActivityFeedbackOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_feedback_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
