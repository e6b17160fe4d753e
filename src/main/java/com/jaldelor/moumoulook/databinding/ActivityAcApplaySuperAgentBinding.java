/*
 * Binds the super-agent application layout: it maps the root, an included title bar, two EditTexts
 * and a Button, and feeds a TitleBean into the title bar. Setting the bean registers it in
 * observable slot 0, sets bit 0x1 and schedules a rebind. executeBindings copies and clears the
 * flags under the lock, hands the bean to the title bar when bit 0x1 or 0x2 is set, and flushes
 * the title bar's bindings. The two text fields are not bound here; callers read them through the
 * public fields.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityAcApplaySuperAgentBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, the layout_title binding lands in slot 1, and name, phone and add fill
     * slots 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button add;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final EditText name;
    public final EditText phone;
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 tracks the title bean and 0x2 a full refresh. The all-ones start keeps the binding
     * pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.add, 4);
    }

    public ActivityAcApplaySuperAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each slot is cast to the type its view or include is known to have. A layout whose views
        // do not match would fail with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.add = (Button) bindings[4];
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.name = (EditText) bindings[2];
        this.phone = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return   {@code true} if any variable is invalidated.  {@code false} otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar is asked as well, because its pending work is separate from these
        // flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // BR.titleBean is the only variable id this layout takes. Others return false.
        case BR.titleBean :
            setTitleBean((TitleBean) variable);
            return true;
            default:
                return false;
        }
        
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Slot 0 listens to whichever bean was set last, so its property changes are routed to
        // onFieldChange.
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

    public void invalidateAll() {
        synchronized(this) {
                // Drops any pending bits in favour of the full-refresh bit and invalidates the
                // title bar as well. The one rebind requested afterwards covers both.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only one reserved in the constructor, so every other id falls through
            // to false.
            return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean object, int fieldId) {
        switch (fieldId) {
        // Only field id 0 sets the title bit; changes to other fields of the bean return false
        // without a rebind.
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
        TitleBean titleBean = mTitleBean;
        // Example: setTitleBean gives flags 0x1, and 0x1 & 0x3 is 1, so the new bean, even a null
        // one, is handed to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Always run, so the title bar's own pending changes are applied in this same pass.
        mboundView0.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityAcApplaySuperAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcApplaySuperAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcApplaySuperAgentBinding)DataBindingUtil.<ActivityAcApplaySuperAgentBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac__applay_super_agent, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcApplaySuperAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcApplaySuperAgentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated view has no parent. bind then checks its tag and maps its views.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac__applay_super_agent, null, false), bindingComponent);
    }
    public static ActivityAcApplaySuperAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcApplaySuperAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else, including no tag, raises a
        // RuntimeException.
        if (!"layout/activity_ac__applay_super_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcApplaySuperAgentBinding(bindingComponent, view);
    }
}
