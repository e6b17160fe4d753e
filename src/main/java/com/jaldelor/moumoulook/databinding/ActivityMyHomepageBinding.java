/*
 * Binds the homepage screen's view tree to a TitleBean that is passed on to an included title
 * layout. One more LinearLayout is exposed by id with no data bound to it. setTitleBean records
 * the bean and a dirty bit under a lock on the instance. executeBindings then consumes the bits,
 * forwards the bean and flushes the included binding.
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
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityMyHomepageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private TitleBean mTitleBean;
    /**
     * Bit 0x1 means the TitleBean was replaced or changed as a whole, and 0x2 means everything is
     * invalid. invalidateAll replaces the initial -1 with 0x2 during construction.
     */
    private long mDirtyFlags = -1L;

    public final LinearLayout llCreationHomepage;
    private final LayoutTitleBinding layoutTitle;
    private final LinearLayout llRoot;

    static {
        // Three slots: the root at 0, the included layout_title binding at 1, and
        // ll_creation_homepage at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_creation_homepage, 2);
    }

    public ActivityMyHomepageBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, used as local field id 0 by setTitleBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llCreationHomepage = (LinearLayout) bindings[2];
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier 0x1 bit is dropped. That is
                // harmless because 0x2 alone already triggers the forward in executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding holds its own flags, so its pending work also counts as pending
        // here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                return true;
        }
        return false;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Moves the change listener from the old bean to the new one under local id 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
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
    /**
     * Reacts only to BR._all. Single-property events on the bean return false and cause no rebind
     * here.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Snapshot-and-clear under the lock, so changes arriving mid-pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;

        // Either bit in 0x3 forwards the bean, e.g. flags 0x1 after setTitleBean give 0x1 & 0x3 =
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                layoutTitle.setTitleBean(titleBean);
        }
        // Called even when no bit was set, so the title layout's own changes are always flushed
        // here.
        layoutTitle.executePendingBindings();
    }

    public static ActivityMyHomepageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyHomepageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyHomepageBinding)DataBindingUtil.<ActivityMyHomepageBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_my_homepage, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyHomepageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyHomepageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_my_homepage, null, false), bindingComponent);
    }
    public static ActivityMyHomepageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyHomepageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null tag also fails equals and raises the
        // RuntimeException.
        if (!"layout/activity_my_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyHomepageBinding(bindingComponent, view);
    }
}
