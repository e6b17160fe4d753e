/*
 * Binds the super-agent screen: a root, a list, a second relative layout and an included title
 * layout that has its own binding object. The title bean set here is registered for change events
 * and stored. On the next pass it is handed to the included title binding, which is then made to
 * flush its own pending work. Invalidation and pending checks cover both this binding and the
 * included one, so the two stay in step. Dirty bits: 0x1 means the included title changed, 0x2
 * means the title bean was set or changed, and 0x4 means a full invalidate.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityAcSuperAgentBinding extends ViewDataBinding {
    
    /**
     * Sized for the 4 binding slots. setIncludes below says that root slot 0 holds the
     * layout_title include, which is placed at slot 1 and inflated from R.layout.layout_title.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = 
        new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        
        // The list and the other relative layout take slots 2 and 3. With the root at 0 and the
        // include at 1, that makes the total of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.hujiao, 3);
    }
    // views
    public final android.widget.RelativeLayout hujiao;
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout mboundView0;
    public final LayoutTitleBinding title;
    // variables
    private TitleBean mTitleBean;
    private long mDirtyFlags = -1L;

    public ActivityAcSuperAgentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for the included title binding and 1 for the title bean, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hujiao = (android.widget.RelativeLayout) bindings[3];
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (LayoutTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwarding the invalidate makes the included title rebind fully as well, not only this
        // binding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can hold work of its own even when this one is clean, so its state
        // is checked too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public void setTitleBean(TitleBean titleBean) {
        // Registering slot 1 moves the change listener onto the new bean, or drops it for null, so
        // later changes on the bean reach onChangeTitleBean.
        updateRegistration(1, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with BR.titleBean, the same id setVariable uses.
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
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding title, int fieldId) {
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
     * A whole-object change (field id 0) sets bit 0x2, the same bit the setter uses, so
     * executeBindings passes the bean to the title again.
     */
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        TitleBean titleBean = mTitleBean;

        // Example: after setTitleBean the flags are 0x2, and 0x2 & 0x6 passes. After only an
        // included-title change the flags are 0x1, and the bean is not passed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.title.setTitleBean(titleBean);
        }
        // Runs on every pass, whatever the bits, so the included title applies a bean it was just
        // given within this same pass rather than waiting for its own scheduled one.
        title.executePendingBindings();
    }
        

    public static ActivityAcSuperAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSuperAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAcSuperAgentBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac__super_agent, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcSuperAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSuperAgentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac__super_agent, null, false), bindingComponent);
    }
    public static ActivityAcSuperAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSuperAgentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with its actual tag in the message, before
        // any view is cast.
        if (!"layout/activity_ac__super_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcSuperAgentBinding(bindingComponent, view);
    }
}
