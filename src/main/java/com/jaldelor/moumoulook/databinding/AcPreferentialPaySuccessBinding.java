/*
 * Binds the preferential-pay-success layout: it maps the root, an included title bar in slot 1, an
 * amount text view and two RelativeLayout rows, and passes a TitleBean down to the title bar.
 * setTitleBean registers the bean for change events, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, and it pushes the bean to the title bar when bit 0x1
 * or the full-refresh bit 0x2 is set. It then runs the title bar's pending bindings. Only the
 * title bar's content is bound; the other views are left to callers through the public fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class AcPreferentialPaySuccessBinding extends ViewDataBinding {
    /**
     * Five slots: the root in 0, the included layout_title in 1, and the three id-mapped views in
     * 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RelativeLayout rlChakandingdan;
    public final RelativeLayout rlQupingjia;
    public final TextView tvJine;
    private TitleBean mTitleBean;
    /**
     * 0x1 is the title bean and 0x2 a full refresh. The flags start fully set so the first pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.tv_jine, 2);
        sViewsWithIds.put(R.id.rl_qupingjia, 3);
        sViewsWithIds.put(R.id.rl_chakandingdan, 4);
    }

    public AcPreferentialPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, filled by updateRegistration(0, ...) in setTitleBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rlChakandingdan = (RelativeLayout) bindings[4];
        this.rlQupingjia = (RelativeLayout) bindings[3];
        this.tvJine = (TextView) bindings[2];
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
        // Pending work may sit in the included title bar even when this binding's flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Only BR.titleBean is accepted. Any other id returns false.
        case BR.titleBean :
            setTitleBean((TitleBean) variable);
            return true;
            default:
                return false;
        }
        
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Registering first puts the new bean in slot 0 in place of the previous one, so the new
        // bean's changes reach onFieldChange.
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
                // Overwrites any pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean object, int fieldId) {
        switch (fieldId) {
        // A change to any field other than id 0 returns false and leaves the flags alone.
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
        // Example: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so on the first pass the
        // title bar receives the title bean even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Called even when no bit was set, so the title bar's own pending work is flushed in this
        // pass.
        mboundView0.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
    public static AcPreferentialPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AcPreferentialPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AcPreferentialPaySuccessBinding)DataBindingUtil.<AcPreferentialPaySuccessBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.ac_preferential_pay_success, root, attachToRoot, bindingComponent);
    }
    public static AcPreferentialPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AcPreferentialPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.ac_preferential_pay_success, null, false), bindingComponent);
    }
    public static AcPreferentialPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AcPreferentialPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from any other layout, or with no tag, are rejected with a RuntimeException.
        if (!"layout/ac_preferential_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcPreferentialPaySuccessBinding(bindingComponent, view);
    }
}
