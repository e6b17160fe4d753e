/*
 * Binds the phone-verification screen's views to a CertificationVm so that the sendSmsCode text
 * shows the view model's extras. The constructor pulls each view out of the inflated hierarchy by
 * index and then schedules a full bind. Setters and observer callbacks record bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and writes only the text that
 * depends on them. The static inflate and bind overloads all end in the constructor, after the
 * root's layout tag has been checked.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityAcPhoneVerificationBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings. Slots 0 and 1 are absent here,
     * and the constructor clears the tags of the views that land there.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back_binding, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.smsCode, 5);
        sViewsWithIds.put(R.id.next, 6);
    }
    // views
    public final android.widget.LinearLayout llBackBinding;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button next;
    public final android.widget.EditText phone;
    public final android.widget.TextView sendSmsCode;
    public final android.widget.EditText smsCode;
    public final android.widget.TextView tvTitle;
    // variables
    private com.jaldelor.moumoulook.viewmodel.CertificationVm mPersonInfo;

    public ActivityAcPhoneVerificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching localFieldId 0 (personInfo) and 1
        // (titleBean) in onFieldChange.
        super(bindingComponent, root, 2);
        // Seven slots, indices 0 to 6, cover the root, sendSmsCode and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llBackBinding = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next = (android.widget.Button) bindings[6];
        this.phone = (android.widget.EditText) bindings[4];
        this.sendSmsCode = (android.widget.TextView) bindings[1];
        this.sendSmsCode.setTag(null);
        this.smsCode = (android.widget.EditText) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes the text even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already passes the 0x5 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not accepted.
        if (BR.personInfo == variableId) {
            setPersonInfo((com.jaldelor.moumoulook.viewmodel.CertificationVm) variable);
        }
        else if (BR.titleBean == variableId) {
            // titleBean is accepted but not bound in this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return null;
    }
    public void setPersonInfo(com.jaldelor.moumoulook.viewmodel.CertificationVm PersonInfo) {
        // Registers slot 0 to observe the new object, so its change callbacks reach
        // onChangePersonInfo through onFieldChange.
        updateRegistration(0, PersonInfo);
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read extras, and null is accepted here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personInfo);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.CertificationVm getPersonInfo() {
        return mPersonInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfo((com.jaldelor.moumoulook.viewmodel.CertificationVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonInfo(com.jaldelor.moumoulook.viewmodel.CertificationVm PersonInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the flag. Any other property id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is not part of the 0x5 mask in executeBindings, so it queues a
                        // pass that changes no view.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoExtras = null;
        com.jaldelor.moumoulook.viewmodel.CertificationVm personInfo = mPersonInfo;

        // For example, setPersonInfo leaves 0x1, and 0x1 & 0x5 = 1 enters the block. A lone
        // titleBean change leaves 0x2, and 0x2 & 0x5 = 0 skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model, personInfoExtras stays null, and that null is what the
                // next step passes to setText.
                if (personInfo != null) {
                    // read personInfo.extras
                    personInfoExtras = personInfo.getExtras();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same mask as the read above, so the text is written only when extras
            // may have changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendSmsCode, personInfoExtras);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfo
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityAcPhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcPhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAcPhoneVerificationBinding)android.databinding.DataBindingUtil.<ActivityAcPhoneVerificationBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ac__phone_verification, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcPhoneVerificationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcPhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ac__phone_verification, null, false), bindingComponent);
    }
    public static ActivityAcPhoneVerificationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcPhoneVerificationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws a
        // RuntimeException before any view lookup.
        if (!"layout/activity_ac__phone_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcPhoneVerificationBinding(bindingComponent, view);
    }
}
