/*
 * Binds the activity_sys_msg layout and exposes a RecyclerView and a LinearLayout by id, along
 * with an included title bar. Its one variable is named titleBeanSys, but executeBindings passes
 * it to the included LayoutTitleBinding's setTitleBean. The title bar therefore still receives it
 * as its titleBean. In mDirtyFlags, bit 1 marks the variable as changed and bit 2 marks a full
 * refresh. The include is updated when either bit is set and is flushed on every pass.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivitySysMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout call;
    private long mDirtyFlags;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitleBean mTitleBeanSys;
    public final RecyclerView sysmsglist;

    static {
        // Four slots: the root at 0, the title include at 1, sysmsglist at 2 and call at 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sysmsglist, 2);
        sViewsWithIds.put(R.id.call, 3);
    }

    public ActivitySysMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set here, but invalidateAll below narrows this to 2 before the first pass.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.call = (LinearLayout) bindings[3];
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping has used it; setRootTag then attaches this binding to
        // root.
        this.mboundView01.setTag(null);
        this.sysmsglist = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Marks the nested title binding dirty too, so a full refresh reaches the title bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include may still hold pending work after this binding's own flags are cleared.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout's variable is titleBeanSys, not titleBean. Passing BR.titleBean returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.titleBeanSys:
                setTitleBeanSys((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitleBeanSys(TitleBean titleBeanSys) {
        // Observable slot 0 is the only one reserved by the constructor, so onFieldChange needs
        // only case 0.
        updateRegistration(0, titleBeanSys);
        this.mTitleBeanSys = titleBeanSys;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified under BR.titleBeanSys, the same id that setVariable accepts.
        notifyPropertyChanged(BR.titleBeanSys);
        super.requestRebind();
    }

    public TitleBean getTitleBeanSys() {
        return this.mTitleBeanSys;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBeanSys((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBeanSys(TitleBean titleBeanSys, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets bit 1 and asks for a rebind; every other id returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBeanSys = this.mTitleBeanSys;
        // Example: invalidateAll leaves the flags at 2, and 2 & 3 = 2, so even a null titleBeanSys
        // is pushed down to the title bar.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBeanSys);
        }
        // Runs unconditionally, so changes made only inside the title bar are still drawn.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySysMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySysMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_sys_msg under root and returns the binding
        // for its tagged root.
        return (ActivitySysMsgBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sys_msg, root, attachToRoot, bindingComponent);
    }

    public static ActivitySysMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySysMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_sys_msg, null, false), bindingComponent);
    }

    public static ActivitySysMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySysMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag fails this comparison and leads to the exception below.
        if ("layout/activity_sys_msg_0".equals(view.getTag())) {
            return new ActivitySysMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
