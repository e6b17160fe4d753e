/*
 * Binds the ad management screen, with an included title bar and two radio buttons, to a TitleBean
 * and an array of Booleans. setTitleBean registers the bean in observable slot 0, so later changes
 * arrive through onFieldChange and mark the title dirty. setArrays marks the radio states dirty.
 * executeBindings hands the title bean to the included title binding, sets both buttons' checked
 * state, and then flushes the included binding in the same pass.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityAdManageBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes layout_title, whose binding object lands in slot 3 of a
        // 9-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.ll_published, 5);
        sViewsWithIds.put(R.id.rcv_ad_manager, 6);
        sViewsWithIds.put(R.id.ll_Grab, 7);
        sViewsWithIds.put(R.id.rcv_ad_manager_grab, 8);
    }
    // views
    public final LinearLayout llGrab;
    public final LinearLayout llPublished;
    public final RadioGroup radioGroup;
    public final RadioButton rbGrab;
    public final RadioButton rbPublished;
    public final XRecyclerView rcvAdManager;
    public final XRecyclerView rcvAdManagerGrab;
    // variables
    private Boolean[] mArrays;
    private TitleBean mTitleBean;
    private final LayoutTitleBinding mboundView31;
    private final LinearLayout mRootLayout;

    public ActivityAdManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which TitleBean uses as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llGrab = (LinearLayout) bindings[7];
        this.llPublished = (LinearLayout) bindings[5];
        // Slot 3 holds the included title's binding object, not a view, so it is cast to
        // LayoutTitleBinding.
        this.mboundView31 = (LayoutTitleBinding) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[4];
        this.rbGrab = (RadioButton) bindings[2];
        this.rbGrab.setTag(null);
        this.rbPublished = (RadioButton) bindings[1];
        this.rbPublished.setTag(null);
        this.rcvAdManager = (XRecyclerView) bindings[6];
        this.rcvAdManagerGrab = (XRecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation is passed on so the included title also rebinds on the next pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this screen too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.arrays == variableId) {
            setArrays((Boolean[]) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrays(Boolean[] Arrays) {
        this.mArrays = Arrays;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.arrays);
        super.requestRebind();
    }
    public Boolean[] getArrays() {
        return mArrays;
    }
    public void setTitleBean(TitleBean TitleBean) {
        // Moves the change listener to the new bean before storing it, so updates from the old
        // bean stop marking this binding dirty.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty and returns true; a change under any other
            // field id returns false.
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
        Boolean arraysInt0 = null;
        Boolean arraysInt1 = null;
        Boolean[] arrays = mArrays;
        TitleBean titleBean = mTitleBean;

        // 0x6 is arrays changed or full invalidation. Index 0 feeds rbPublished and index 1 feeds
        // rbGrab. For example, {true, false} checks Published and unchecks Grab.
        if ((dirtyFlags & 0x6L) != 0) {

                if (arrays != null) {
                    // read arrays[0]
                    arraysInt0 = getFromArray(arrays, 0);
                    // read arrays[1]
                    arraysInt1 = getFromArray(arrays, 1);
                }
        }
        // 0x5 is titleBean changed or full invalidation; the included binding then does its own
        // dirty tracking.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView31.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGrab, arraysInt1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPublished, arraysInt0);
        }
        // Runs the title's pending work now, whatever the flags were, so the title and radio
        // states appear together.
        mboundView31.executePendingBindings();
    }

    public static ActivityAdManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAdManageBinding>inflate(inflater, R.layout.activity_ad_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityAdManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_ad_manage, null, false), bindingComponent);
    }
    public static ActivityAdManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not belong to this layout.
        if (!"layout/activity_ad_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdManageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): arrays
        flag 2 (0x4L): null
    flag mapping end*/
}
