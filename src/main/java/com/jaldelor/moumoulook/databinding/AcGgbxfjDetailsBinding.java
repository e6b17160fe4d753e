/*
 * Binds the ac_ggbxfj_details layout to one observed TitleBean, which is passed on to the included
 * title layout; the record list and the empty-state layout are only located and exposed as fields.
 * setTitleBean moves observer slot 0 to the new bean, sets dirty bit 0x1 and requests a rebind,
 * and change notifications from that bean set the same bit. executeBindings takes and clears the
 * bits, forwards the bean when 0x1 or the full-invalidate bit 0x2 is set, then flushes the
 * included binding.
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

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class AcGgbxfjDetailsBinding extends ViewDataBinding {
    /**
     * The included layout_title sits inside root slot 0, and its binding goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 title bean and 0x2 everything; the constructor's invalidateAll replaces the
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private TitleBean mTitleBean;
    public final LinearLayout llQuan;
    private final LayoutTitleBinding mboundView0;
    public final XRecyclerView rcvPayJilu;
    public final RelativeLayout rlZanwushuju;

    public AcGgbxfjDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observer slot that setTitleBean uses.
        super(bindingComponent, root, 1);
        // Slots are 0 root, 1 the included title binding, 2 the empty-state layout and 3 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llQuan = (LinearLayout) bindings[0];
        this.llQuan.setTag(null);
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.rcvPayJilu = (XRecyclerView) bindings[3];
        this.rlZanwushuju = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated too, so it also redraws fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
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
        // Moves observer slot 0 to the new bean, so its property changes reach onFieldChange.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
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
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit and reports a change; any other id returns false.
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
            // Takes and clears the flags under the lock, so a bit set mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        // 0x3 means the bean changed or everything was invalidated; the included binding then
        // tracks its own views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBean(titleBean);
        }
        // Flushes the included binding in this pass instead of leaving it to its own scheduled
        // rebind.
        mboundView0.executePendingBindings();
    }
    public static AcGgbxfjDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AcGgbxfjDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AcGgbxfjDetailsBinding)DataBindingUtil.<AcGgbxfjDetailsBinding>inflate(inflater, R.layout.ac_ggbxfj_details, root, attachToRoot, bindingComponent);
    }
    public static AcGgbxfjDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AcGgbxfjDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ac_ggbxfj_details, null, false), bindingComponent);
    }
    public static AcGgbxfjDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AcGgbxfjDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/ac_ggbxfj_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcGgbxfjDetailsBinding(bindingComponent, view);
    }
    static {
        // Four matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_zanwushuju, 2);
        sViewsWithIds.put(R.id.rcv_pay_jilu, 3);
    }
}
