/*
 * Binds the phone-binding screen's views to a CertificationVm. The constructor maps the inflated
 * view tree into fields. The setter and the observer callback OR bits into mDirtyFlags and request
 * a rebind, and executeBindings later reads and clears those bits and pushes the view model's
 * extras into sendSmsCode. Bit 1 marks the view model, bit 2 the title slot and bit 4 a full
 * refresh, and only bits 1 and 4 reach a view. The static inflate and bind methods create the
 * binding, and bind refuses any root whose layout tag doesn't match this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;

public class ActivityAcBindPhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * slots 0 and 1 (the root and sendSmsCode) are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back_binding, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.smsCode, 5);
        sViewsWithIds.put(R.id.bindding, 6);
    }

    public final Button bindding;
    /**
     * Current view model; it occupies observable slot 0, so its change notifications come back
     * through onFieldChange with local id 0.
     */
    private CertificationVm mPersonInfo;

    /**
     * Pending-refresh bits, read and written only inside synchronized(this) so setters, callbacks
     * and the binding pass see one consistent value.
     */
    private long mDirtyFlags;
    public final LinearLayout llBackBinding;
    private final LinearLayout mboundView0;
    public final EditText phone;
    public final TextView sendSmsCode;
    public final EditText smsCode;
    public final TextView tvTitle;

    public ActivityAcBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots, matching the local ids 0 and 1 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // bit 4.
        this.mDirtyFlags = -1;
        // Fills a 7-entry array indexed by view slot; each tagged view's tag is cleared right
        // after lookup, since the tag served only to find it.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bindding = (Button) bindings[6];
        this.llBackBinding = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[4];
        this.sendSmsCode = (TextView) bindings[1];
        this.sendSmsCode.setTag(null);
        this.smsCode = (EditText) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, so sendSmsCode gets its text even before any view model is
        // set, with null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough: executeBindings tests the mask 5 (bits 1 and 4), and 4 & 5 =
            // 4 forces the text refresh.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.titleBean:
                // titleBean is accepted but not bound in this layout
                return true;
            case BR.personInfo:
                setPersonInfo((CertificationVm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitleBean(TitleBean titleBean) {
    }

    public TitleBean getTitleBean() {
        return null;
    }

    public void setPersonInfo(CertificationVm personInfo) {
        // Moves observable slot 0 from any earlier view model to this one, so the old object no
        // longer triggers rebinds.
        updateRegistration(0, personInfo);
        this.mPersonInfo = personInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // BR.personInfo is the same id that setVariable accepts.
        notifyPropertyChanged(BR.personInfo);
        super.requestRebind();
    }

    public CertificationVm getPersonInfo() {
        return this.mPersonInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonInfo((CertificationVm) object, fieldId);
            case 1:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object notification, marks bit 1; a single-property change returns
     * false and leaves sendSmsCode as it is.
     */
    private boolean onChangePersonInfo(CertificationVm PersonInfo, int fieldId) {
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

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear share one lock, so a change that arrives during the pass
            // sets its bit again and schedules another rebind instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String extrasPersonInfo = null;
        CertificationVm personInfo = this.mPersonInfo;
        // With no view model the extras stay null, and null is what the adapter receives.
        if ((dirtyFlags & 5) != 0 && personInfo != null) {
            extrasPersonInfo = personInfo.getExtras();
        }

        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.sendSmsCode, extrasPersonInfo);
        }
    }

    public static ActivityAcBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ac__bind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcBindPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root, so the returned view isn't attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_ac__bind_phone, null, false), bindingComponent);
    }

    public static ActivityAcBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcBindPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, throws with the tag in the message.
        if ("layout/activity_ac__bind_phone_0".equals(view.getTag())) {
            return new ActivityAcBindPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
