/*
 * Exposes the activity_withdraw layout as typed fields. That layout includes layout_title, which
 * is bound as a child LayoutTitleBinding, and the class pushes a TitleBean variable into that
 * child. setTitleBean and changes to the observed bean set bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings then hands the bean to the child and runs the child's pending bindings in
 * the same pass. invalidateAll and hasPendingBindings also cover the child, so the pair behaves as
 * one binding.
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
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityWithdrawBinding extends ViewDataBinding {
    /**
     * Nine slots: root, the included title and seven views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the root (index 0) sits one include, layout_title, stored in slot 1 as its own
        // binding.
        sIncludes.setIncludes(0,
                new String[] {"layout_title"},
                new int[] {1},
                new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lq, 2);
        sViewsWithIds.put(R.id.tv_ktx, 3);
        sViewsWithIds.put(R.id.et_tixian, 4);
        sViewsWithIds.put(R.id.tv_explain1, 5);
        sViewsWithIds.put(R.id.tv_explain2, 6);
        sViewsWithIds.put(R.id.tv_explain3, 7);
        sViewsWithIds.put(R.id.btn_tixian, 8);
    }

    public final Button btnTixian;
    public final MoEditText etTixian;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitleBean mTitleBean;
    private long mDirtyFlags = -1L;

    public final TextView tvExplain1;

    public final TextView tvExplain2;

    public final TextView tvExplain3;

    public final TextView tvKtx;

    public final TextView tvLq;

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, used as local field 0 by the TitleBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnTixian = (Button) bindings[8];
        this.etTixian = (MoEditText) bindings[4];
        // Despite the name, mboundView0 is the included title binding, while mboundView01 is the
        // root layout.
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvExplain1 = (TextView) bindings[5];
        this.tvExplain2 = (TextView) bindings[6];
        this.tvExplain3 = (TextView) bindings[7];
        this.tvKtx = (TextView) bindings[3];
        this.tvLq = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_withdraw, null, false), bindingComponent);
    }

    public static ActivityWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_withdraw_0".equals(view.getTag())) {
            return new ActivityWithdrawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means everything is stale; 0x1 means only the title bean changed.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views rebind along with this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included title count as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.titleBean is the same id that setTitleBean passes to notifyPropertyChanged. Any
            // other id returns false.
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;

            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Registers the bean as observed field 0, so its change events come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that titleBean changed, then schedules the rebind that
        // applies it.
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
                // Local field 0 is the bean registered in setTitleBean.
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id; any single-property id returns false and
            // sets no flag here.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        // Either bit passes the mask: after invalidateAll 0x2 & 0x3 = 2, after setTitleBean 0x1 &
        // 0x3 = 1; only with both clear is the child left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs outside the mask check, so the child's own pending work is flushed on every pass.
        mboundView0.executePendingBindings();
    }
}
