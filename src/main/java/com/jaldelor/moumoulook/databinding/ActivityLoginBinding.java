/*
 * Connects the login layout to a UserVM so that the phone text field follows the view model's
 * phone value. A static factory inflates or binds the layout, and the constructor maps the views
 * into slots and marks everything dirty. After that, setter calls and property-change callbacks OR
 * bits into mDirtyFlags and ask for a rebind. On that rebind, executeBindings takes and clears
 * those bits under the object's lock and writes the phone text. The other views are exposed as
 * fields and receive no bound values.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;

/**
 * Binds activity_login. The register view model fills the phone field.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included binding layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that carry an id but no binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, 1 is tagged binding_K and 2 to 4 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.eyes, 4);
    }
    // views
    public final RelativeLayout cb;
    public final ImageView eyes;
    /**
     * The root view; it is private because nothing outside needs it, and it is bound only in the
     * sense that its tag is cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * The only view written by executeBindings; it fills slot 1 through its binding tag, not
     * through sViewsWithIds.
     */
    public final MoEditText phone;
    /**
     * Found by id only, so its text is never set here and is left to whatever code uses the field.
     */
    public final MoEditText pwd;
    // variables
    private UserVM mRegister;
    /**
     * Bit 0x1 means register was replaced or changed as a whole, 0x2 means its phone property
     * changed, and 0x4 means a full rebind. -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed variable: register at local field 0.
        super(bindingComponent, root, 1);
        // The 5 must match the number of slots, or casts below would hit a missing or wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cb = (RelativeLayout) bindings[3];
        this.eyes = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tag on mapped views leaves their tags free for other code once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.phone = (MoEditText) bindings[1];
        this.phone.setTag(null);
        this.pwd = (MoEditText) bindings[2];
        // Stores this binding on the root so the data binding library can hand it back for the
        // same view later.
        setRootTag(root);
        // Without this first pass the phone field would keep the layout's own text until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // changes made together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic entry used when the variable id is only known at run time. It returns false for
     * ids this layout does not declare, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.register :
                setRegister((UserVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The phone field shows register.phone, so a remembered number is filled in; typing writes
     * back through the screen's text watcher.
     */
    public void setRegister(UserVM register) {
        // Starts listening to the new view model at local field 0 and drops the listener on the
        // previous one. A null register only removes the listener, and the next pass then clears
        // the phone text.
        updateRegistration(0, register);
        this.mRegister = register;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that register changed, separately from redrawing
        // the views.
        notifyPropertyChanged(BR.register);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listener that updateRegistration installed. Returning true marks this
        // binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegister((UserVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegister(UserVM register, int fieldId) {
        // Field id 0 is the whole-object change. Notifications for any property other than phone
        // return false, so they cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // phone
            case BR.phone: {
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
            // Copied and cleared under the lock, so a change made during this pass asks for
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String registerPhone = null;
        UserVM register = mRegister;

        // Example: setRegister leaves 0x1, and 0x1 & 0x7 = 1, so the phone is read. A phone change
        // leaves 0x2, and 0x2 & 0x7 = 2, so it is read as well.
        if ((dirtyFlags & 0x7L) != 0) {
            if (register != null) {
                // read register.phone
                registerPhone = register.getPhone();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips the write when the text has not changed, so echoing the current
            // text back does not reset the field.
            TextViewBindingAdapter.setText(this.phone, registerPhone);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout params from the XML are not resolved against any
        // parent. bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's processed root carries this tag. A view from another layout fails here, and
        // so does a root already bound, because the constructor cleared its tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
