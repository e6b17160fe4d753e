/*
 * Binds the circle-help layout: a LinearLayout root holding an included title bar and a WebView. A
 * TitleBean passed to setTitleBean or setVariable is registered as observed slot 0.
 * executeBindings passes it on to the included LayoutTitleBinding, then applies that child's own
 * pending bindings. invalidateAll and hasPendingBindings also reach into the child, so the parent
 * and the included title are refreshed together.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityCircleHelpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are filled in the static block. Slot 1 holds the included title binding, not a
     * plain view.
     */
    private static final SparseIntArray sViewsWithIds;

    // variables
    private TitleBean mTitleBean;
    private long mDirtyFlags = -1;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    @NonNull
    public final WebView wbHelp;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes layout_title into slot 1. mapBindings stores the child's
        // binding object there, which is why the constructor casts slot 1 to LayoutTitleBinding.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wb_help, 2);
    }

    public ActivityCircleHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root, the included title, and wb_help at index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.wbHelp = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this class's full-invalidate bit. It lies inside the 0x3 mask, so the next
            // pass passes titleBean to the child even when it is null.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because this class's flags do not cover its
        // views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the included title still counts, so a caller that flushes
        // this binding also reaches the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.titleBean:
            {
                setTitleBean((TitleBean) variable);
                return true;
            }
        }
        return false;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // Registers the bean in observable slot 0 before storing it. A later change notification
        // from the bean then arrives in onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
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
            case 0: {
                synchronized (this) {
                        // Sets 0x1, which the 0x3 mask in executeBindings covers, so a change
                        // observed on the bean sends it to the included title again.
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
            // Reads and clears the bits under the lock, so a bit set by another thread after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        // 0x3 means titleBean (0x1) or a full invalidate (0x2). Example: a field change leaves
        // 0x1, and 0x1 & 0x3 = 1, so the bean is passed to the child again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs on every pass, whatever the flags, so the child's own pending changes are applied
        // in the same call as this binding's.
        mboundView0.executePendingBindings();
    }

    @NonNull
    public static ActivityCircleHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCircleHelpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_circle_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_circle_help, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCircleHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws here, before any slot is cast.
        if (!"layout/activity_circle_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCircleHelpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
