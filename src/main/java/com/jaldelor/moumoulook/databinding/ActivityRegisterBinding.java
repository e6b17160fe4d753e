/*
 * Binds the registration layout: phone, SMS-code and invite-code fields, a text view whose text
 * and enabled state follow the view model, a button, and an included title layout. Three variables
 * feed it: a UserVM and a TitleBean, both observed for changes, and a RegisterEvent that receives
 * clicks. Setters and change callbacks set one bit per affected value in mDirtyFlags.
 * executeBindings snapshots and clears those bits, calls only the UserVM getters whose bits are
 * set, and writes only the matching views. Clicks on the text view and on the button pass through
 * two OnClickListener callbacks into _internalCallbackOnClick, which calls onCode or register on
 * the current RegisterEvent.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.ui.activity.Ac_register;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;

public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener
{
    /**
     * Says that the root, slot 0, includes layout_title, and that the included binding sits in
     * slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final LinearLayout mboundView01;
    
    public final RelativeLayout cb;
    public final MoEditText inviteCode;
    private final LayoutTitleBinding mboundView0;
    private final TextView mboundView3;
    private final Button mboundView5;
    public final MoEditText phone;
    public final MoEditText pwd;
    public final MoEditText smsCode;
    public final TextView tvXieyi;
    /**
     * mCallback10 carries source id 2 and is attached to mboundView5. mCallback9 carries source id
     * 1 and is attached to mboundView3.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private Ac_register.RegisterEvent mRegEvent;
    private UserVM mRegister;
    private TitleBean mTitleBean;
    /**
     * Bit map: 0x1 the UserVM object, 0x2 the TitleBean, 0x4 the RegisterEvent, 0x8 phone, 0x10
     * smsCode, 0x20 enable, 0x40 extras, 0x80 inviteCode, and 0x100 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;
    
    public ActivityRegisterBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two observed fields: the UserVM registers as local field 0 and the TitleBean as local
        // field 1.
        super(bindingComponent, root, 2);
        // Ten slots. The title include is in slot 6, pwd, cb and tvXieyi are found by id in slots
        // 7 to 9, and the remaining views are found by tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityRegisterBinding.sIncludes, ActivityRegisterBinding.sViewsWithIds);
        this.cb = (RelativeLayout)bindings[8];
        this.inviteCode = (MoEditText)bindings[4];
        this.inviteCode.setTag((Object)null);
        this.mboundView0 = (LayoutTitleBinding)bindings[6];
        (this.mboundView01 = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.mboundView3 = (TextView)bindings[3]).setTag((Object)null);
        (this.mboundView5 = (Button)bindings[5]).setTag((Object)null);
        this.phone = (MoEditText)bindings[1];
        this.phone.setTag((Object)null);
        // pwd, cb and tvXieyi are only exposed as fields; executeBindings never writes to them.
        this.pwd = (MoEditText)bindings[7];
        this.smsCode = (MoEditText)bindings[2];
        this.smsCode.setTag((Object)null);
        this.tvXieyi = (TextView)bindings[9];
        this.setRootTag(root);
        // Source ids 1 and 2 choose the branch in _internalCallbackOnClick. The listeners are
        // attached only during a pass that has bit 0x100 set.
        this.mCallback10 = (View.OnClickListener)new OnClickListener(this, 2);
        this.mCallback9 = (View.OnClickListener)new OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask in executeBindings, so a full invalidate rewrites every
            // view and reattaches both click listeners.
            this.mDirtyFlags = 256L;
        }
        // The included title binding is invalidated too, so it also redraws fully.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending inside the included title also counts as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean: {
                this.setTitleBean((TitleBean)variable);
                break;
            }
            case BR.regEvent: {
                this.setRegEvent((Ac_register.RegisterEvent)variable);
                break;
            }
            case BR.register: {
                this.setRegister((UserVM)variable);
                break;
            }
            // Unknown variable ids return false and change nothing.
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setRegEvent(final Ac_register.RegisterEvent RegEvent) {
        // The event is not observed, and its bit 0x4 appears in no executeBindings mask. Clicks
        // read mRegEvent at the moment they happen, so a new handler takes effect without
        // rewriting any views.
        this.mRegEvent = RegEvent;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }
    
    public Ac_register.RegisterEvent getRegEvent() {
        return this.mRegEvent;
    }
    
    public void setRegister(final UserVM Register) {
        // Observing the view model as field 0 routes its property notifications to
        // onChangeRegister.
        this.updateRegistration(0, Register);
        this.mRegister = Register;
        synchronized (this) {
            // Bit 0x1 is in every UserVM mask, so replacing the view model refreshes all five
            // values it feeds.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(140);
        super.requestRebind();
    }
    
    public UserVM getRegister() {
        return this.mRegister;
    }
    
    public void setTitleBean(final TitleBean TitleBean) {
        // Observed as field 1, which matches onFieldChange case 1.
        this.updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(193);
        super.requestRebind();
    }
    
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldDirty = true;
        switch (localFieldId) {
            case 0: {
                // Field 0 and field 1 pass their notifications to separate handlers. Any other
                // local field id returns false.
                localFieldDirty = this.onChangeRegister((UserVM)object, fieldId);
                break;
            }
            case 1: {
                localFieldDirty = this.onChangeTitleBean((TitleBean)object, fieldId);
                break;
            }
            default: {
                localFieldDirty = false;
                break;
            }
        }
        return localFieldDirty;
    }
    
    private boolean onChangeRegister(final UserVM Register, final int fieldId) {
        boolean rebindDirty = true;
        // Each watched UserVM field id sets only the bit of the view it feeds. For example, phone
        // sets 0x8, so only phone is rewritten. Field id 0 (the whole object) sets 0x1, which
        // every Register mask includes. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    break;
                }
            }
            case BR.phone: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    break;
                }
            }
            case BR.inviteCode: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    break;
                }
            }
            case BR.smsCode: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    break;
                }
            }
            case BR.enable: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    break;
                }
            }
            case BR.extras: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    break;
                }
            }
            default: {
                rebindDirty = false;
                break;
            }
        }
        return rebindDirty;
    }
    
    private boolean onChangeTitleBean(final TitleBean TitleBean, final int fieldId) {
        boolean rebindDirty = true;
        switch (fieldId) {
            // Only a whole-bean notification, field id 0, marks the title dirty. Individual
            // property ids are ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                rebindDirty = true;
                break;
            }
            default: {
                rebindDirty = false;
                break;
            }
        }
        return rebindDirty;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags2 = 0L;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock. A notification arriving mid-pass sets
            // its bit again and is applied on the next pass.
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Ac_register.RegisterEvent RegEvent = this.mRegEvent;
        final UserVM Register = this.mRegister;
        final TitleBean titleBean = this.mTitleBean;
        String register1SmsCode = null;
        String register1InviteCode = null;
        boolean register1Enable = false;
        String register1Extras = null;
        String register1Phone = null;
        // 0x1F9 is the union of the UserVM, field and full-invalidate bits, so no getter runs if
        // none of them is set. For example, if only phone changed, the flags are 0x8: only the
        // 0x109 test passes, only getPhone runs, and only the phone field is rewritten.
        if ((mDirtyFlags2 & 0x1F9L) != 0x0L) {
            // With a null Register the locals keep null and false, and the views receive those
            // values.
            if ((mDirtyFlags2 & 0x111L) != 0x0L && Register != null) {
                register1SmsCode = Register.getSmsCode();
            }
            if ((mDirtyFlags2 & 0x181L) != 0x0L && Register != null) {
                register1InviteCode = Register.getInviteCode();
            }
            if ((mDirtyFlags2 & 0x121L) != 0x0L && Register != null) {
                register1Enable = Register.isEnable();
            }
            if ((mDirtyFlags2 & 0x141L) != 0x0L && Register != null) {
                register1Extras = Register.getExtras();
            }
            if ((mDirtyFlags2 & 0x109L) != 0x0L && Register != null) {
                register1Phone = Register.getPhone();
            }
        }
        // Each write uses the same mask as the getter that fed it, so a view only receives a value
        // read in this pass.
        if ((mDirtyFlags2 & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.inviteCode, (CharSequence)register1InviteCode);
        }
        // The title receives the bean on its own bit 0x2 or on a full invalidate.
        if ((mDirtyFlags2 & 0x102L) != 0x0L) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // mboundView3 is enabled or disabled from isEnable. Its text comes separately from
        // getExtras, under mask 0x141.
        if ((mDirtyFlags2 & 0x121L) != 0x0L) {
            this.mboundView3.setEnabled(register1Enable);
        }
        // Listeners are attached only on a full invalidate. The invalidateAll call in the
        // constructor ensures that this happens on the first pass.
        if ((mDirtyFlags2 & 0x100L) != 0x0L) {
            this.mboundView3.setOnClickListener(this.mCallback9);
            this.mboundView5.setOnClickListener(this.mCallback10);
        }
        if ((mDirtyFlags2 & 0x141L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView3, (CharSequence)register1Extras);
        }
        if ((mDirtyFlags2 & 0x109L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.phone, (CharSequence)register1Phone);
        }
        if ((mDirtyFlags2 & 0x111L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.smsCode, (CharSequence)register1SmsCode);
        }
        // Runs on every pass, so the included title applies its own pending changes together with
        // this one.
        this.mboundView0.executePendingBindings();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean listenerEmpty = false;
        switch (sourceId) {
            case 1: {
                final Ac_register.RegisterEvent RegEvent = this.mRegEvent;
                listenerEmpty = (RegEvent != null);
                if (listenerEmpty) {
                    RegEvent.onCode();
                    break;
                }
                break;
            }
            case 2: {
                final Ac_register.RegisterEvent RegEvent = this.mRegEvent;
                listenerEmpty = (RegEvent != null);
                if (listenerEmpty) {
                    RegEvent.register();
                    break;
                }
                break;
            }
        }
    }
    
    public static ActivityRegisterBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityRegisterBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityRegisterBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityRegisterBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    
    public static ActivityRegisterBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityRegisterBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[] { "layout_title" }, new int[] { 6 }, new int[] { R.layout.layout_title });
        // The views registered here have ids but no binding expressions, so they are located by id
        // into their fixed slots.
        sViewsWithIds = new SparseIntArray();
        ActivityRegisterBinding.sViewsWithIds.put(R.id.pwd, 7);
        ActivityRegisterBinding.sViewsWithIds.put(R.id.cb, 8);
        ActivityRegisterBinding.sViewsWithIds.put(R.id.tv_xieyi, 9);
    }
}
