/*
 * Binds the report layout, whose only bound value is a TitleBean forwarded to an included title
 * layout. setTitleBean registers the bean and ORs bit 0x1 into the dirty mask, and invalidateAll
 * sets the full-refresh bit 0x2. executeBindings clears the mask, hands the bean to the title when
 * either bit is set, and then flushes the title. The other views are only located by id and
 * exposed as public fields for callers to read and handle.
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
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityAcReportBinding extends ViewDataBinding {
    /**
     * 13 binding slots: the root at 0, the title include at 1 and the id-only views at 2 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewsWithIds;
    public final Button btnReport;
    public final EditText etOther;
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 is titleBean and 0x2 full refresh; the initial all-ones value is replaced by 0x2 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView publishNickName;
    private final LayoutTitleBinding titleLayout;

    public final TextView tv11;
    public final TextView tv12;
    public final TextView tv13;
    public final TextView tv21;
    public final TextView tv22;
    public final TextView tv23;
    public final TextView tv31;
    public final TextView tv32;


    public ActivityAcReportBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field: the TitleBean registered as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.btnReport = (Button) bindings[12];
        this.etOther = (EditText) bindings[11];
        this.titleLayout = (LayoutTitleBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has a binding tag to clear; the other views are found by id alone.
        this.rootLayout.setTag(null);
        this.publishNickName = (TextView) bindings[2];
        this.tv11 = (TextView) bindings[3];
        this.tv12 = (TextView) bindings[5];
        // tv13 reads slot 4 and tv12 reads slot 5, following the order set in the static block.
        this.tv13 = (TextView) bindings[4];
        this.tv21 = (TextView) bindings[6];
        this.tv22 = (TextView) bindings[7];
        this.tv23 = (TextView) bindings[8];
        this.tv31 = (TextView) bindings[9];
        this.tv32 = (TextView) bindings[10];
        setRootTag(root);
        // Ensures the title gets a first bind even before setTitleBean is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only titleBean is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean:
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Registering lets a whole-object change on the bean mark bit 0x1 through
        // onChangeTitleBean.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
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
            case 0:
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification, field 0, triggers a rebind; specific property
            // ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a concurrent setter leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;

        // 0x3 covers a new bean and full refresh; with a null bean, null is passed on to the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitleBean(titleBean);
        }
        // Flushes the included title in the same pass, including changes flagged inside it.
        titleLayout.executePendingBindings();
    }

    public static ActivityAcReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcReportBinding) DataBindingUtil.<ActivityAcReportBinding>inflate(inflater, R.layout.activity_ac__report, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac__report, null, false), bindingComponent);
    }

    public static ActivityAcReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag, so any other view is rejected before fields are cast
        // from it.
        if (!"layout/activity_ac__report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcReportBinding(bindingComponent, view);
    }

    static {
        // Field initializers run first, so includes already exists here; the block runs once at
        // class initialization, before any constructor reads these tables.
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.publishNickName, 2);
        viewsWithIds.put(R.id.tv_11, 3);
        viewsWithIds.put(R.id.tv_13, 4);
        viewsWithIds.put(R.id.tv_12, 5);
        viewsWithIds.put(R.id.tv_21, 6);
        viewsWithIds.put(R.id.tv_22, 7);
        viewsWithIds.put(R.id.tv_23, 8);
        viewsWithIds.put(R.id.tv_31, 9);
        viewsWithIds.put(R.id.tv_32, 10);
        viewsWithIds.put(R.id.et_other, 11);
        viewsWithIds.put(R.id.btn_report, 12);
    }
}
