/*
 * Binds the activity_function layout, an included title layout plus a WebView, and forwards a
 * TitleBean to the nested title binding. setTitleBean registers the bean for observation under
 * local id 1, marks bit 0x2 and requests a rebind, and onFieldChange sets the same bit when the
 * bean reports field 0. executeBindings then hands the bean to the nested LayoutTitleBinding and
 * flushes that binding's own pending work. invalidateAll and hasPendingBindings also reach into
 * the include, so the two bindings refresh and report together.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityFunctionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots; setIncludes on slot 0 declares that the root contains layout_title, whose
        // binding object lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wb_function, 2);
    }
    public final com.jaldelor.moumoulook.databinding.LayoutTitleBinding include;
    private final android.widget.LinearLayout rootLayout;
    public final android.webkit.WebView wbFunction;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    public ActivityFunctionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 observed local ids: 0 is routed to onChangeInclude, and 1 to the TitleBean registered
        // in setTitleBean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 1 holds the include's binding object, not a View, as declared in sIncludes.
        this.include = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wbFunction = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full refresh here also redraws the title.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the include alone also counts
        // as pending.
        if (include.hasPendingBindings()) {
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
        // Registers the bean under local id 1 before storing it, so a later change inside the bean
        // reaches onFieldChange with that id.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 is the titleBean bit.
            mDirtyFlags |= 0x2L;
        }
        // BR.titleBean is the id that setVariable also accepts.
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
                return onChangeInclude((com.jaldelor.moumoulook.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jaldelor.moumoulook.databinding.LayoutTitleBinding include, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole observed object; any other field id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, which is outside the 0x6 mask, so a pass with only this
                        // bit skips setTitleBean and just flushes the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean object, int fieldId) {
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
        // Read once so the pass uses one reference throughout.
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // 0x6 means titleBean (0x2) or full refresh (0x4); right after construction the flags are
        // 0x4, so the include gets mTitleBean even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setTitleBean(titleBean);
        }
        // Runs on every pass whatever the flags, so the include applies the bean it just received
        // within this same pass.
        include.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityFunctionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent) {
        return inflate(inflater, root, ifcontent, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFunctionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFunctionBinding>inflate(inflater, R.layout.activity_function, root, ifcontent, bindingComponent);
    }
    public static ActivityFunctionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFunctionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_function, null, false), bindingComponent);
    }
    public static ActivityFunctionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFunctionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's name, including one with no tag, by
        // throwing RuntimeException.
        if (!"layout/activity_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFunctionBinding(bindingComponent, view);
    }
}
