/*
 * Binds the set-secret screen's layout to fields: the root, a back container, a title text, an
 * edit text and a button, all found once by the constructor through mapBindings. Two observed
 * objects are tracked in slots 0 and 1. Their whole-object changes set dirty bits 0x1 and 0x2, and
 * 0x4 means a full invalidate. executeBindings takes and clears these bits, so hasPendingBindings
 * turns false once a pass has run. Instances are built through the inflate and bind factories,
 * which all reach the constructor.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityAcSetSercetBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map the views to slots 1 to 4 of the array mapBindings fills. Slot 0 is the root, which
     * gives the size of 5 passed in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back_binding, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sercet, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }
    // views
    public final android.widget.LinearLayout llBackBinding;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText sercet;
    public final android.widget.Button sure;
    public final android.widget.TextView tvTitle;
    /**
     * -1 starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcSetSercetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of local observer slots, matching the two ids onFieldChange switches
        // on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llBackBinding = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sercet = (android.widget.EditText) bindings[3];
        this.sure = (android.widget.Button) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // setRootTag stores this binding on the root so DataBindingUtil can find it for that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x4 the constructor leaves until the first
            // pass runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            
            // Any other id returns false.
            case BR.personInfo :
                setPersonInfo((com.jaldelor.moumoulook.viewmodel.CertificationVm) variable);
                break;
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPersonInfo(com.jaldelor.moumoulook.viewmodel.CertificationVm personInfo) {
    }
    public com.jaldelor.moumoulook.viewmodel.CertificationVm getPersonInfo() {
        return null;
    }
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean) {
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfo((com.jaldelor.moumoulook.viewmodel.CertificationVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonInfo(com.jaldelor.moumoulook.viewmodel.CertificationVm personInfo, int fieldId) {
        // Only field id 0 counts. A change reported with any other property id returns false and
        // sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean, int fieldId) {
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
        // Reading and zeroing under the same lock the change handlers use means a change arriving
        // mid-pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
        

    public static ActivityAcSetSercetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSetSercetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAcSetSercetBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac__set_sercet, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcSetSercetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSetSercetBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the layout
        // tag is verified.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac__set_sercet, null, false), bindingComponent);
    }
    public static ActivityAcSetSercetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcSetSercetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with its actual tag in the message, before
        // the constructor casts any view.
        if (!"layout/activity_ac__set_sercet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcSetSercetBinding(bindingComponent, view);
    }
}
