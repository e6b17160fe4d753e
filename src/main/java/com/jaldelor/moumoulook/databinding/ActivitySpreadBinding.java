/*
 * Binds the activity_spread layout and carries two variables. A TitleBean goes to the included
 * title bar, and a YcpmBean's top number is formatted by Generalize.redEnvelopeCount into
 * tvPaiming. mDirtyFlags uses bit 1 for the title bean, bit 2 for the YcpmBean and bit 4 for a
 * full refresh. executeBindings reads and clears these bits under the lock, then updates each
 * target only when its own bit or bit 4 is set. Only the TitleBean is registered for change
 * events, so the YcpmBean reaches the view only when setBean is called again.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Generalize;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.YcpmBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivitySpreadBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCommit;
    public final TextView etCity;
    public final MoEditText etYuce;
    private YcpmBean mBean;
    private long mDirtyFlags;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitleBean mTitleBean;
    public final TextView shengyu;
    public final TextView tvPaiming;
    public final View view;

    static {
        // Eight slots: the root at 0, tvPaiming at 1 (not in the id table below, located through
        // its layout tag), the title include at 2, and the id views at 3 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_city, 3);
        sViewsWithIds.put(R.id.et_yuce, 4);
        sViewsWithIds.put(R.id.shengyu, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
    }

    public ActivitySpreadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Must use the same count of 8 as the IncludedLayouts above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[7];
        this.etCity = (TextView) bindings[3];
        this.etYuce = (MoEditText) bindings[4];
        this.mboundView0 = (LayoutTitleBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.shengyu = (TextView) bindings[5];
        this.tvPaiming = (TextView) bindings[1];
        // Clears the layout tag on tvPaiming after mapping, as is done for the root.
        this.tvPaiming.setTag(null);
        this.view = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above both variable bits, so one full refresh updates both the title bar
            // and tvPaiming.
            this.mDirtyFlags = 4;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.bean:
                setBean((YcpmBean) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * There is no updateRegistration here, so property changes inside the YcpmBean are not
     * observed. The bean only reaches tvPaiming when this setter sets bit 2.
     */
    public void setBean(YcpmBean bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public YcpmBean getBean() {
        return this.mBean;
    }

    public void setTitleBean(TitleBean titleBean) {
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
                // Slot 0 holds only the TitleBean; the YcpmBean never produces field-change
                // events.
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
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
        String beanTopNumInt = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        YcpmBean bean = this.mBean;
        TitleBean titleBean = this.mTitleBean;
        // Mask 6 means bit 2 or bit 4. With a null bean the count is computed from 0, so the text
        // is still written rather than left stale.
        if ((dirtyFlags & 6) != 0) {
            beanTopNumInt = Generalize.redEnvelopeCount(bean != null ? bean.getTopNum() : 0);
        }
        // Mask 5 means bit 1 or bit 4. Example: setBean alone gives flags 2, so 2 & 5 = 0 skips
        // the title push while 2 & 6 = 2 updates tvPaiming.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((6 & dirtyFlags) != 0) {
            // Uses the same mask as the computation above, so the text written is the value
            // computed in this pass.
            TextViewBindingAdapter.setText(this.tvPaiming, beanTopNumInt);
        }
        // Flushes the include on every pass, whichever bits were set.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySpreadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpreadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpreadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spread, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpreadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpreadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_spread, null, false), bindingComponent);
    }

    public static ActivitySpreadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpreadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this exact layout; otherwise the RuntimeException below is thrown.
        if ("layout/activity_spread_0".equals(view.getTag())) {
            return new ActivitySpreadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
