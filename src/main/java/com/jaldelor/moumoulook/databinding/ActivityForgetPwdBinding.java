/*
 * Binds the forget-password layout to three variables. The first is a UserVM that holds phone, SMS
 * code, password, an enable flag and extras text. The second is a TitleBean for the included title
 * bar, and the third is a ForgetPwd event handler. Setters and change notifications from the two
 * observed variables set bits in mDirtyFlags and request a rebind. executeBindings reads only the
 * UserVM properties whose bits (or the whole-object bit) are set, and pushes them into three edit
 * texts and the code text view. Two click listeners send taps on the code text view and on the
 * button back through _internalCallbackOnClick to the handler.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityForgetPwdBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 10 entries. layout_title is included inside slot 1, innerLayout, and
        // its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] { com.jaldelor.moumoulook.R.layout.layout_title});
        // rl_password and eyes only get fields, in slots 8 and 9; no expression targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.rl_password, 8);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.eyes, 9);
    }
    // views
    public final android.widget.ImageView eyes;
    public final com.jaldelor.moumoulook.view.widget.MoEditText forgetPhone;
    public final com.jaldelor.moumoulook.view.widget.MoEditText forgetPwd;
    public final com.jaldelor.moumoulook.view.widget.MoEditText forgetSmsCode;
    private final android.widget.LinearLayout innerLayout;
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding layoutTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlPassword;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView6;
    // variables
    private com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd mRegEvent;
    private com.jaldelor.moumoulook.viewmodel.UserVM mForgetPwd;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for forgetPwd and 1 for titleBean, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.eyes = (android.widget.ImageView) bindings[9];
        this.forgetPhone = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[2];
        this.forgetPhone.setTag(null);
        this.forgetPwd = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[5];
        this.forgetPwd.setTag(null);
        this.forgetSmsCode = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[3];
        this.forgetSmsCode.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.layoutTitle = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPassword = (android.widget.RelativeLayout) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x100 is the full-rebind bit, and every mask in executeBindings contains it. One pass
     * therefore resets all texts, the enabled state, the title and the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit set, or if the included title binding still has
     * work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.regEvent :
                setRegEvent((com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd) variable);
                return true;
            case BR.forgetPwd :
                setForgetPwd((com.jaldelor.moumoulook.viewmodel.UserVM) variable);
                return true;
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * regEvent is not observed. It sets 0x4, which no mask in executeBindings tests, because the
     * click callbacks read mRegEvent at tap time. A new handler therefore takes effect without any
     * view update.
     */
    public void setRegEvent(com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd regEvent) {
        this.mRegEvent = regEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.regEvent);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd getRegEvent() {
        return mRegEvent;
    }
    /**
     * Registers the view model under observable slot 0 so its property notifications reach
     * onChangeForgetPwd. Bit 0x1 then forces every forgetPwd property to be read again.
     */
    public void setForgetPwd(com.jaldelor.moumoulook.viewmodel.UserVM forgetPwd) {
        updateRegistration(0, forgetPwd);
        this.mForgetPwd = forgetPwd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forgetPwd);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.UserVM getForgetPwd() {
        return mForgetPwd;
    }
    /**
     * Observed under slot 1. Its bit, 0x2, drives only the title binding.
     */
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean titleBean) {
        updateRegistration(1, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgetPwd((com.jaldelor.moumoulook.viewmodel.UserVM) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. It sets 0x1, which every forgetPwd mask includes,
     * so every property is re-read. Other ids mark one property each, e.g. smsCode sets 0x10 and
     * passWord sets 0x80. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeForgetPwd(com.jaldelor.moumoulook.viewmodel.UserVM ForgetPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.smsCode: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.extras: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.enable: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.passWord: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.phone: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the title bean marks 0x2.
     */
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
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
        // Flags are snapshotted and cleared under the lock. Each property has a mask made of its
        // own bit plus 0x1 and 0x100.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after a BR.phone notification only 0x8 is set, so 0x109 matches and only the
        // phone is read and set, while the password mask 0x181 fails and that field stays as it
        // is. If forgetPwd is null, these locals stay null and false, so each matched field is
        // cleared and the code text view is disabled.
        java.lang.String forgetPwdPassWord = null;
        com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd regEvent = mRegEvent;
        boolean forgetPwdEnableBoolean0 = false;
        java.lang.String forgetPwdExtras = null;
        java.lang.String forgetPwdSmsCode = null;
        java.lang.String forgetPwdPhone = null;
        com.jaldelor.moumoulook.viewmodel.UserVM forgetPwd = mForgetPwd;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;

        // 0x1f9 is the union of all forgetPwd masks, so no getter runs when only titleBean or
        // regEvent changed.
        if ((dirtyFlags & 0x1f9L) != 0) {



                if ((dirtyFlags & 0x181L) != 0 && forgetPwd != null) {
                    // read forgetPwd.passWord
                    forgetPwdPassWord = forgetPwd.getPassWord();
                }
                if ((dirtyFlags & 0x121L) != 0 && forgetPwd != null) {
                    // read forgetPwd.enable()
                    forgetPwdEnableBoolean0 = forgetPwd.isEnable();
                }
                if ((dirtyFlags & 0x141L) != 0 && forgetPwd != null) {
                    // read forgetPwd.extras
                    forgetPwdExtras = forgetPwd.getExtras();
                }
                if ((dirtyFlags & 0x111L) != 0 && forgetPwd != null) {
                    // read forgetPwd.smsCode
                    forgetPwdSmsCode = forgetPwd.getSmsCode();
                }
                if ((dirtyFlags & 0x109L) != 0 && forgetPwd != null) {
                    // read forgetPwd.phone
                    forgetPwdPhone = forgetPwd.getPhone();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPhone, forgetPwdPhone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPwd, forgetPwdPassWord);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.forgetSmsCode, forgetPwdSmsCode);
        }
        // 0x102 re-applies the title on a titleBean change or a full rebind.
        if ((dirtyFlags & 0x102L) != 0) {

            this.layoutTitle.setTitleBean(titleBean);
        }
        // Listeners are attached only on a full rebind, since the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback1);
        }
        // The code text view takes its enabled state from forgetPwd.isEnable(), while its text
        // shows extras.
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView4.setEnabled(forgetPwdEnableBoolean0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forgetPwdExtras);
        }
        // Flushes the included title binding in the same pass as this binding.
        layoutTitle.executePendingBindings();
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // regEvent
                com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd regEvent = mRegEvent;
                // regEvent != null
                boolean regEventJavaLangObjectNull = false;



                regEventJavaLangObjectNull = (regEvent) != (null);
                if (regEventJavaLangObjectNull) {



                    regEvent.onCode();
                }
                break;
            }
            case 2: {
                // regEvent
                com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd.ForgetPwd regEvent = mRegEvent;
                // regEvent != null
                boolean regEventJavaLangObjectNull = false;



                regEventJavaLangObjectNull = (regEvent) != (null);
                if (regEventJavaLangObjectNull) {



                    regEvent.forgetPwd();
                }
                break;
            }
        }
    }

    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_forget_pwd through DataBindingUtil with the given parent, attach choice
     * and binding component.
     */
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then validates the result through bind.
     */
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_pwd, null, false), bindingComponent);
    }
    public static ActivityForgetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry exactly this layout tag. A different tag, or none, throws a
     * RuntimeException before construction.
     */
    public static ActivityForgetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetPwd
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): regEvent
        flag 3 (0x8L): forgetPwd.phone
        flag 4 (0x10L): forgetPwd.smsCode
        flag 5 (0x20L): forgetPwd.enable
        flag 6 (0x40L): forgetPwd.extras
        flag 7 (0x80L): forgetPwd.passWord
        flag 8 (0x100L): null
    flag mapping end*/
}
