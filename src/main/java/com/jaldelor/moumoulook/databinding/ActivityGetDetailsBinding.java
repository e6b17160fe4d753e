/*
 * Binds the activity_get_details layout, an included title layout plus an XRecyclerView, and
 * forwards a TitleBean to the nested title binding. The bean is observed under local id 0.
 * setTitleBean, or a whole-object change reported through onFieldChange, sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings passes the bean down whenever either bit is set, then
 * flushes the include. The include's binding is private, while the list view is public for the
 * activity to fill.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityGetDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 the included layout_title binding and 2 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_market_detail, 2);
    }
    /**
     * Private, so the title is reached only through setTitleBean.
     */
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding titleInclude;
    private final android.widget.LinearLayout rootLayout;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView rcvMarketDetail;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    public ActivityGetDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A single observed local id, 0, which the TitleBean uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleInclude = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvMarketDetail = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2 and invalidates the include, so the first pass pushes the bean
        // even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also makes this binding report pending.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Local id 0 must match the case in onFieldChange; a different id would route bean changes
        // to another handler or to none.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean object, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the bean dirty; changes to single
            // properties return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // 0x3 means bean (0x1) or full refresh (0x2); flags 0x1 give 0x1 & 0x3 = 0x1 and forward
        // the bean, while flags 0 skip the call but still flush the include below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleInclude.setTitleBean(titleBean);
        }
        // Flushing here applies the bean the include just received within this same pass.
        titleInclude.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityGetDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent) {
        return inflate(inflater, root, ifcontent, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGetDetailsBinding>inflate(inflater, R.layout.activity_get_details, root, ifcontent, bindingComponent);
    }
    public static ActivityGetDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_get_details, null, false), bindingComponent);
    }
    public static ActivityGetDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws rather than binding a view inflated from another layout.
        if (!"layout/activity_get_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetDetailsBinding(bindingComponent, view);
    }
}
