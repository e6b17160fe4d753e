/*
 * Binds a bottom navigation bar of five tappable sections to a BottomVM and an Ac_main.NaviEvent.
 * BottomVM's ck1 to ck5 booleans set the checked state of one or two checkboxes each, and taps on
 * five container layouts become event.onEvent(0) to onEvent(4). Setters and view-model change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose bits are set. The constructor
 * maps the inflated views, creates the click forwarders and marks everything dirty, so the first
 * pass wires the listeners and reads every flag; the static inflate and bind methods are the ways
 * to obtain an instance.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.viewmodel.BottomVM;
import com.jaldelor.moumoulook.viewmodel.PointVM;

public class IncludeBottomNaviBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No nested layouts are included, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // textView5 has an id but no binding expression; this table tells mapBindings to put it at
        // index 15 of the 16-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 15);
    }

    public final CheckBox account;
    public final LinearLayout activityMain;
    public final CheckBox cowcircle;
    public final CheckBox person;
    public final CheckBox publish;
    public final CheckBox redpurse;
    public final TextView textView5;

    private BottomVM mBVM;
    private Ac_main.NaviEvent mEvent;

    /**
     * These views have binding expressions but no id and are reachable only through these fields.
     * The five LinearLayouts receive the click forwarders, and the checkboxes mirror the same
     * flags as the public ones.
     */
    private final CheckBox mboundView11;
    private final CheckBox mboundView14;
    private final CheckBox mboundView3;
    private final CheckBox mboundView6;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView9;
    /**
     * Each forwarder carries a source id from 1 to 5, which _internalCallbackOnClick turns into
     * onEvent(id - 1): mCallback2 is id 1, and so on through mCallback6, which is id 5.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    /**
     * Holds one bit per input, as listed in the flag mapping at the end. Starting at -1 marks
     * everything as pending until invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public IncludeBottomNaviBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-object slots, 0 for BVM and 1 for PointVM; these are the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Collects the layout's 16 views into an array indexed by binding position, with textView5
        // placed at 15 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.account = (CheckBox) bindings[5];
        // Every mapped view except textView5 has its tag cleared here.
        this.account.setTag(null);
        this.activityMain = (LinearLayout) bindings[0];
        this.activityMain.setTag(null);
        this.cowcircle = (CheckBox) bindings[10];
        this.cowcircle.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.person = (CheckBox) bindings[13];
        this.person.setTag(null);
        this.publish = (CheckBox) bindings[2];
        this.publish.setTag(null);
        this.redpurse = (CheckBox) bindings[8];
        this.redpurse.setTag(null);
        this.textView5 = (TextView) bindings[15];
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings installs the listeners and reads
        // all five flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the only bit tested alone, for listener setup, and it is also part of every
            // checkbox mask. Assigning it instead of OR-ing is therefore enough to refresh every
            // output.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, that is, until executeBindings has consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bVM:
                setBVM((BottomVM) variable);
                break;
            case BR.pointVM:
                // PointVM is accepted but not bound
                break;
            case BR.event:
                setEvent((Ac_main.NaviEvent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPointVM(PointVM PVM) {
    }
    public PointVM getPointVM() {
        return null;
    }

    public void setEvent(Ac_main.NaviEvent Event) {
        // The event is not observed, so it needs no registration and is read only when a click
        // arrives. Its 0x4 bit appears in none of the executeBindings masks, so setting it rewires
        // nothing.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public Ac_main.NaviEvent getEvent() {
        return mEvent;
    }

    public void setBVM(BottomVM BVM) {
        // Ties BVM to observed slot 0, so its property changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, BVM);
        this.mBVM = BVM;
        synchronized (this) {
            // 0x1 is part of every checkbox mask, so a new BVM refreshes all five flags; with a
            // null BVM they all fall back to false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bVM);
        super.requestRebind();
    }
    public BottomVM getBVM() {
        return mBVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeBVM((BottomVM) object, fieldId);
            case 1:
                return onChangePointVM((PointVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBVM(BottomVM BVM, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed, and it is handled like a new BVM by
            // setting 0x1.
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // ck1
            case BR.ck1:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // ck2
            case BR.ck2:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // ck3
            case BR.ck3:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // ck4
            case BR.ck4:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // ck5
            case BR.ck5:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointVM(PointVM PVM, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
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
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ckBVMCk5BVM = false;
        boolean ckBVMCk1BVM = false;
        boolean ckBVMCk3BVM = false;
        Ac_main.NaviEvent event = mEvent;
        boolean ckBVMCk4BVM = false;
        com.jaldelor.moumoulook.viewmodel.BottomVM bVMBVM = mBVM;
        boolean ckBVMCk2BVM = false;

        // 0x1f9 is the union of the five checkbox masks. The 0x2 and 0x4 bits lie outside it, so
        // on their own they read nothing from BVM.
        if ((dirtyFlags & 0x1f9L) != 0) {

                // Each mask is the flag's own bit plus 0x1 (new or whole BVM) and 0x100 (full
                // refresh); 0x109 covers ck1.
                if (((dirtyFlags & 0x109L) != 0)) {
                        if (bVMBVM != null) {
                            // read BVM.ck1
                            ckBVMCk1BVM = bVMBVM.isCk1();
                        }
                }
                if (((dirtyFlags & 0x121L) != 0)) {
                        if (bVMBVM != null) {
                            // read BVM.ck3
                            ckBVMCk3BVM = bVMBVM.isCk3();
                        }
                }
                if (((dirtyFlags & 0x181L) != 0)) {
                        if (bVMBVM != null) {
                            // read BVM.ck5
                            ckBVMCk5BVM = bVMBVM.isCk5();
                        }
                }
                if (((dirtyFlags & 0x141L) != 0)) {
                        if (bVMBVM != null) {
                            // read BVM.ck4
                            ckBVMCk4BVM = bVMBVM.isCk4();
                        }
                }
                if (((dirtyFlags & 0x111L) != 0)) {
                        if (bVMBVM != null) {
                            // read BVM.ck2
                            ckBVMCk2BVM = bVMBVM.isCk2();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {

            // ck2 drives two checkboxes, account and the unnamed one at index 6, and keeps them in
            // the same state.
            CompoundButtonBindingAdapter.setChecked(this.account, ckBVMCk2BVM);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, ckBVMCk2BVM);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cowcircle, ckBVMCk4BVM);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, ckBVMCk4BVM);
        }
        // Listeners are installed only on a full refresh, because the forwarders never change and
        // look up mEvent on each click. mboundView1, 4, 7, 9 and 12 map to onEvent 0 to 4 in that
        // order.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView14, ckBVMCk5BVM);
            CompoundButtonBindingAdapter.setChecked(this.person, ckBVMCk5BVM);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, ckBVMCk1BVM);
            CompoundButtonBindingAdapter.setChecked(this.publish, ckBVMCk1BVM);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // ck3 has just this one checkbox.
            CompoundButtonBindingAdapter.setChecked(this.redpurse, ckBVMCk3BVM);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // mEvent is read once per click, so the event set at tap time is the one used; if it is null,
    // the tap is ignored.
    Ac_main.NaviEvent event = mEvent;
    // event != null
    boolean eventNotNull = false;

    // Source ids 1 to 5 map to onEvent(0) to onEvent(4). For example, tapping mboundView9
    // (mCallback5, id 4) calls onEvent(3); any other id does nothing.
    switch(sourceId) {
            case 1: {
                // event != null
                eventNotNull = (event) != (null);
                if (eventNotNull) {


                    event.onEvent(0);
                }
                break;
            }
            case 2: {
                // event != null
                eventNotNull = (event) != (null);
                if (eventNotNull) {


                    event.onEvent(1);
                }
                break;
            }
            case 3: {
                // event != null
                eventNotNull = (event) != (null);
                if (eventNotNull) {


                    event.onEvent(2);
                }
                break;
            }
            case 4: {
                // event != null
                eventNotNull = (event) != (null);
                if (eventNotNull) {


                    event.onEvent(3);
                }
                break;
            }
            case 5: {
                // event != null
                eventNotNull = (event) != (null);
                if (eventNotNull) {


                    event.onEvent(4);
                }
                break;
            }
    }
}
    /**
     * The overloads without a component use the default binding component, and all of them end in
     * DataBindingUtil.inflate or bind.
     */
    public static IncludeBottomNaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeBottomNaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeBottomNaviBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.include_bottom_navi, root, attachToRoot, bindingComponent);
    }
    public static IncludeBottomNaviBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeBottomNaviBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached anywhere and the caller must add
        // it.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.include_bottom_navi, null, false), bindingComponent);
    }
    public static IncludeBottomNaviBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeBottomNaviBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws RuntimeException.
        if (!"layout/include_bottom_navi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeBottomNaviBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): BVM._all
        flag 1 (0x2L): PVM._all
        flag 2 (0x4L): Event
        flag 3 (0x8L): BVM.ck1
        flag 4 (0x10L): BVM.ck2
        flag 5 (0x20L): BVM.ck3
        flag 6 (0x40L): BVM.ck4
        flag 7 (0x80L): BVM.ck5
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
