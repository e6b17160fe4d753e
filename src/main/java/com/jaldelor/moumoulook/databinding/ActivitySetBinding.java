/*
 * Binds the activity_set screen. It finds nine views that have ids, plus an included title bar,
 * and exposes them as public fields. It holds one TitleBean variable and passes it to the included
 * LayoutTitleBinding. Setting the bean or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * pushes the bean down only when a relevant bit is set. Every static inflate and bind route ends
 * in the constructor, with a view whose tag names this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivitySetBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCancel;
    public final LinearLayout llClean;
    public final LinearLayout llFeedback;
    public final LinearLayout llJiancha;
    public final LinearLayout llJieshao;
    public final LinearLayout llPayCode;
    public final LinearLayout llXiugaimima;
    /**
     * Bit value 1 means the title bean changed and bit value 2 means a full refresh;
     * executeBindings tests both at once with mask 3.
     */
    private long mDirtyFlags;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitleBean mTitleBean;
    public final TextView tvHuancun;
    public final TextView tvVersionName;

    static {
        // Eleven slots: 0 is the root LinearLayout, 1 is the included title binding, and 2 to 10
        // are the views listed below. The count must match the size passed to mapBindings in the
        // constructor.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_code, 2);
        sViewsWithIds.put(R.id.ll_jieshao, 3);
        sViewsWithIds.put(R.id.ll_feedback, 4);
        sViewsWithIds.put(R.id.ll_xiugaimima, 5);
        sViewsWithIds.put(R.id.ll_clean, 6);
        sViewsWithIds.put(R.id.tv_huancun, 7);
        sViewsWithIds.put(R.id.ll_jiancha, 8);
        sViewsWithIds.put(R.id.tv_versionName, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
    }

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setTitleBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites
        // this with 2. The first executeBindings still pushes the bean, because 2 & 3 is nonzero.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[10];
        this.llClean = (LinearLayout) bindings[6];
        this.llFeedback = (LinearLayout) bindings[4];
        this.llJiancha = (LinearLayout) bindings[8];
        this.llJieshao = (LinearLayout) bindings[3];
        this.llPayCode = (LinearLayout) bindings[2];
        this.llXiugaimima = (LinearLayout) bindings[5];
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind() checked once mapping has used it; setRootTag
        // then links this binding to root.
        this.mboundView01.setTag(null);
        this.tvHuancun = (TextView) bindings[7];
        this.tvVersionName = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also invalidates the included title binding, so it is refreshed on the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included title binding is dirty.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitleBean(TitleBean titleBean) {
        // Puts the bean in observable slot 0 so its change events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets the dirty bit and returns true, which schedules a rebind;
            // events under any other id are ignored.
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
            // The bits are copied and zeroed inside the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs even when no bit was set, so changes pending inside the title binding itself are
        // still flushed.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_set, null, false), bindingComponent);
    }

    public static ActivitySetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails this test, and the exception message shows the tag that
        // was found.
        if ("layout/activity_set_0".equals(view.getTag())) {
            return new ActivitySetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
