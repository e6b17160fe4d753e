/*
 * Binds the prerogative screen's layout: a root LinearLayout, an included title layout reached
 * through a nested LayoutTitleBinding, and the agentPrer RecyclerView. A TitleBean is the only
 * variable, and setting it, or a change it reports through its registration, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the object lock,
 * passes the bean to the nested title binding and flushes that binding on every pass. Instances
 * come from the inflate overloads or from bind, which first checks the root view's layout tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityPrerogativeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: the root at slot 0, whose included layout_title becomes the nested
        // binding at slot 1, and the agentPrer view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            3);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentPrer, 2);
    }
    
    public final RecyclerView agentPrer;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutTitleBinding mboundView1;


    public ActivityPrerogativeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setTitleBean's registration uses at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.agentPrer = (RecyclerView) bindings[2];
        this.mboundView1 = (LayoutTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, and this call replaces them with
        // the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means full invalidation, and the nested title binding is invalidated as
            // well, so both rebind on the next pass.
            mDirtyFlags = 2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        // Registers the bean at observable slot 0 so that its change notices reach onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed: a new bean gives flags 0x1, and 0x1 & 0x3 is
            // nonzero, so executeBindings forwards it.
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
            // Only field id 0 marks the bean dirty and returns true to ask for a rebind, and any
            // other field id leaves the flags alone and returns false.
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
        synchronized(this) {
            // Copying and zeroing under the lock means bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;

        // Mask 0x3 covers bit 0x1 (bean changed) and bit 0x2 (full invalidation).
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setTitleBean(titleBean);
        }
        // This runs even when this binding's own flags were clear, so pending work inside the
        // title binding still gets flushed.
        mboundView1.executePendingBindings();
    }
    @NonNull
    public static ActivityPrerogativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrerogativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPrerogativeBinding)DataBindingUtil.<ActivityPrerogativeBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_prerogative, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrerogativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrerogativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_prerogative, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrerogativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrerogativeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_prerogative_0 is accepted, and any other view,
        // including one with a null tag, causes a RuntimeException.
        if (!"layout/activity_prerogative_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrerogativeBinding(bindingComponent, view);
    }
    // variables
    private TitleBean mTitleBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
