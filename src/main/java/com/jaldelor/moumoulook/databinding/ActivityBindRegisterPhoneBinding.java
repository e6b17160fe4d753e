/*
 * Binds a form of four MoEditText fields and a TextView to a UserVM, and forwards a TitleBean to
 * an included title layout. The TextView takes its text and enabled state from the view model.
 * Each observable UserVM property has its own dirty bit, so a change to one property rewrites only
 * the views that read it. Replacing the whole UserVM (bit 0x1) or calling invalidateAll (bit
 * 0x100) rewrites all of them. executeBindings first reads the getters into locals, then applies
 * those locals to the views. A null view model leaves the strings null and enable false.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityBindRegisterPhoneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The title include sits inside view slot 1, the inner LinearLayout,
        // and its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // cb and eyes have ids but no bound expressions, so they only take slots 8 and 9.
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.eyes, 9);
    }
    // views
    public final android.widget.RelativeLayout cb;
    public final android.widget.ImageView eyes;
    public final com.jaldelor.moumoulook.view.widget.MoEditText inviteCode;
    // variables
    private com.jaldelor.moumoulook.viewmodel.UserVM mBindPhone;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;

    /**
     * Bits 0x1 through 0x80 follow the flag mapping at the end of the class, and 0x100 is a full
     * invalidation. The value stays -1 until the constructor's invalidateAll sets 0x100.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView11;
    private final android.widget.TextView mboundView4;
    public final com.jaldelor.moumoulook.view.widget.MoEditText password;
    public final com.jaldelor.moumoulook.view.widget.MoEditText phone;
    public final com.jaldelor.moumoulook.view.widget.MoEditText smsCode;

    public ActivityBindRegisterPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two registration slots: 0 for the UserVM and 1 for the TitleBean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cb = (android.widget.RelativeLayout) bindings[8];
        this.eyes = (android.widget.ImageView) bindings[9];
        this.inviteCode = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[6];
        // Each bound view's tag is cleared after mapBindings has used it to locate the view. cb
        // and eyes are found by id and keep their tags.
        this.inviteCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[7];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.password = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[5];
        this.password.setTag(null);
        this.phone = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[2];
        this.phone.setTag(null);
        this.smsCode = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[3];
        this.smsCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit rereads and
                // rewrites every bound view and the title.
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bindPhone :
                setBindPhone((com.jaldelor.moumoulook.viewmodel.UserVM) variable);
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

    public void setBindPhone(com.jaldelor.moumoulook.viewmodel.UserVM BindPhone) {
        // Registers the view model on slot 0, so its property notifications arrive in
        // onChangeBindPhone; the listener on the previous view model is removed.
        updateRegistration(0, BindPhone);
        this.mBindPhone = BindPhone;
        synchronized(this) {
            // Bit 0x1 is in every UserVM mask, so a new view model refreshes all five text
            // bindings and the enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindPhone);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.UserVM getBindPhone() {
        return mBindPhone;
    }
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Uses slot 1, so title notifications arrive in onChangeTitleBean.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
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
                return onChangeBindPhone((com.jaldelor.moumoulook.viewmodel.UserVM) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhone(com.jaldelor.moumoulook.viewmodel.UserVM BindPhone, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification and is treated like replacing the view
            // model: bit 0x1 refreshes every field.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property id sets only its own bit. For example, a BR.enable notification sets
            // 0x10, which matches only the 0x111 mask, so only mboundView4's enabled state is
            // reapplied.
            case BR.enable: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.inviteCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.passWord: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.phone: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.extras: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.smsCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Property ids this layout does not read return false and schedule nothing.
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindPhoneSmsCode = null;
        boolean bindPhoneEnable = false;
        com.jaldelor.moumoulook.viewmodel.UserVM bindPhone = mBindPhone;
        java.lang.String bindPhonePhone = null;
        java.lang.String bindPhoneInviteCode = null;
        java.lang.String bindPhonePassWord = null;
        java.lang.String bindPhoneExtras = null;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;

        // 0x1ff covers every bit, so the UserVM reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's bit plus 0x1 (new view model) and 0x100 (invalidate), so
            // 0x109 = 0x100 | 0x8 | 0x1. A BR.smsCode notification gives dirtyFlags 0x8, which
            // passes here but fails 0x111, 0x105, 0x181, 0x141 and 0x121, so only getSmsCode runs.
            if ((dirtyFlags & 0x109L) != 0) {

                    // With a null view model the local stays null, and the EditText is given null
                    // text.
                    if (bindPhone != null) {
                        // read bindPhone.smsCode
                        bindPhoneSmsCode = bindPhone.getSmsCode();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // A null view model leaves enable false, which disables mboundView4.
                    if (bindPhone != null) {
                        // read bindPhone.enable
                        bindPhoneEnable = bindPhone.isEnable();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (bindPhone != null) {
                        // read bindPhone.phone
                        bindPhonePhone = bindPhone.getPhone();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (bindPhone != null) {
                        // read bindPhone.inviteCode
                        bindPhoneInviteCode = bindPhone.getInviteCode();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (bindPhone != null) {
                        // read bindPhone.passWord
                        bindPhonePassWord = bindPhone.getPassWord();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (bindPhone != null) {
                        // read bindPhone.extras
                        bindPhoneExtras = bindPhone.getExtras();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only in a pass that also
        // read its value. A local still at its default from a skipped read is never applied.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCode, bindPhoneInviteCode);
        }
        // 0x102 is the title bit plus the invalidate bit, so UserVM changes never rebind the
        // title.
        if ((dirtyFlags & 0x102L) != 0) {

                this.mboundView11.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // mboundView4 takes its enabled state from enable (0x10) and its text from extras
            // (0x20) as two separate updates.
            this.mboundView4.setEnabled(bindPhoneEnable);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindPhoneExtras);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, bindPhonePassWord);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, bindPhonePhone);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsCode, bindPhoneSmsCode);
        }
        // Runs the included title binding in the same pass, so the forwarded bean is applied now.
        mboundView11.executePendingBindings();
    }

    public static ActivityBindRegisterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindRegisterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBindRegisterPhoneBinding)android.databinding.DataBindingUtil.<ActivityBindRegisterPhoneBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_bind_register_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindRegisterPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindRegisterPhoneBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_bind_register_phone, null, false), bindingComponent);
    }
    public static ActivityBindRegisterPhoneBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindRegisterPhoneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from this layout, before the constructor casts its
        // slots to the expected widget types.
        if (!"layout/activity_bind_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindRegisterPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bindPhone
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): bindPhone.phone
        flag 3 (0x8L): bindPhone.smsCode
        flag 4 (0x10L): bindPhone.enable
        flag 5 (0x20L): bindPhone.extras
        flag 6 (0x40L): bindPhone.passWord
        flag 7 (0x80L): bindPhone.inviteCode
        flag 8 (0x100L): null
    flag mapping end*/
}
