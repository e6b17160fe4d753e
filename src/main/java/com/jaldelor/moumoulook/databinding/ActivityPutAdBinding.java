/*
 * Binds the activity_put_ad layout to an FdBeanVM and a String variable O, and keeps four text
 * views in step with them. The constructor pulls fifty views out of the inflated tree into fields,
 * and invalidateAll then schedules the first pass. Setters and change callbacks from the
 * registered FdBeanVM only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, clears them and rewrites only the views whose inputs
 * changed. The static inflate and bind methods are the entry points, and bind refuses a view whose
 * tag does not name this layout.
 */
package com.jaldelor.moumoulook.databinding;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityPutAdBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills, here slots 5 through 49. Slots 0 to 4 hold the root and the four views
     * with expressions, which are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_chong, 5);
        sViewsWithIds.put(R.id.tv_count_info, 6);
        sViewsWithIds.put(R.id.TooBtn_accurate, 7);
        sViewsWithIds.put(R.id.ll_accurate, 8);
        sViewsWithIds.put(R.id.radioGroup_sex, 9);
        sViewsWithIds.put(R.id.radioButton_sex, 10);
        sViewsWithIds.put(R.id.radioButton_girl, 11);
        sViewsWithIds.put(R.id.radioButton_boy, 12);
        sViewsWithIds.put(R.id.rg_feels, 13);
        sViewsWithIds.put(R.id.radioButton_emotion, 14);
        sViewsWithIds.put(R.id.radioButton_love, 15);
        sViewsWithIds.put(R.id.radioButton_bachelordom, 16);
        sViewsWithIds.put(R.id.radioButton_married, 17);
        sViewsWithIds.put(R.id.gv_ages, 18);
        sViewsWithIds.put(R.id.gv_hobbies, 19);
        sViewsWithIds.put(R.id.gv_works, 20);
        sViewsWithIds.put(R.id.rg_city, 21);
        sViewsWithIds.put(R.id.put_left, 22);
        sViewsWithIds.put(R.id.put_right, 23);
        sViewsWithIds.put(R.id.ll_nearby, 24);
        sViewsWithIds.put(R.id.nearone, 25);
        sViewsWithIds.put(R.id.neartwo, 26);
        sViewsWithIds.put(R.id.nearthree, 27);
        sViewsWithIds.put(R.id.nearfour, 28);
        sViewsWithIds.put(R.id.nearfive, 29);
        sViewsWithIds.put(R.id.ll_city, 30);
        sViewsWithIds.put(R.id.id_province, 31);
        sViewsWithIds.put(R.id.id_city, 32);
        sViewsWithIds.put(R.id.id_district, 33);
        sViewsWithIds.put(R.id.TooBtn_timing, 34);
        sViewsWithIds.put(R.id.timer, 35);
        sViewsWithIds.put(R.id.timePicker1, 36);
        sViewsWithIds.put(R.id.year, 37);
        sViewsWithIds.put(R.id.tv_y, 38);
        sViewsWithIds.put(R.id.month, 39);
        sViewsWithIds.put(R.id.tv_m, 40);
        sViewsWithIds.put(R.id.day, 41);
        sViewsWithIds.put(R.id.tv_d, 42);
        sViewsWithIds.put(R.id.hour, 43);
        sViewsWithIds.put(R.id.tv_h, 44);
        sViewsWithIds.put(R.id.mins, 45);
        sViewsWithIds.put(R.id.tv_f, 46);
        sViewsWithIds.put(R.id.ll_tequan, 47);
        sViewsWithIds.put(R.id.TooBtn_official, 48);
        sViewsWithIds.put(R.id.publishAd, 49);
    }
    // views
    public final android.widget.ToggleButton TooBtnAccurate;
    public final android.widget.ToggleButton TooBtnOfficial;
    public final android.widget.ToggleButton TooBtnTiming;
    public final com.jaldelor.moumoulook.view.widget.wheelview.WheelView day;
    public final com.jaldelor.moumoulook.view.widget.MoEditText etOfficial;
    public final com.jaldelor.moumoulook.view.widget.HGridView gvAges;
    public final com.jaldelor.moumoulook.view.widget.HGridView gvHobbies;
    public final com.jaldelor.moumoulook.view.widget.HGridView gvWorks;
    public final com.jaldelor.moumoulook.view.widget.wheelview.WheelView hour;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView idCity;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView idDistrict;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView idProvince;
    public final android.widget.LinearLayout llAccurate;
    public final android.widget.LinearLayout llChong;
    public final android.widget.LinearLayout llCity;
    public final android.widget.RadioGroup llNearby;
    public final android.widget.LinearLayout llTequan;
    // variables
    private com.jaldelor.moumoulook.viewmodel.FdBeanVM mFdbeanVM;
    /**
     * Text that moneyInput and metAmout show in place of a zero amount or count; it may be null.
     */
    private java.lang.String mO;
    /**
     * Bits: 0x1 means fdbeanVM was replaced or all its properties changed, 0x2 means O, 0x4
     * redEnvelopeAmount, 0x8 redEnvelopeCount and 0x10 a full invalidate. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x10. Bits 0x20 to
     * 0x100 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout; it has no id, so it is reachable only through this private field.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.jaldelor.moumoulook.view.widget.MoEditText metAmout;
    public final com.jaldelor.moumoulook.view.widget.wheelview.WheelView mins;
    public final com.jaldelor.moumoulook.view.widget.MoEditText moneyInput;
    public final com.jaldelor.moumoulook.view.widget.wheelview.WheelView month;
    public final android.widget.RadioButton nearfive;
    public final android.widget.RadioButton nearfour;
    public final android.widget.RadioButton nearone;
    public final android.widget.RadioButton nearthree;
    public final android.widget.RadioButton neartwo;
    public final android.widget.Button publishAd;
    public final android.widget.RadioButton putLeft;
    public final android.widget.RadioButton putRight;
    public final android.widget.RadioButton radioButtonBachelordom;
    public final android.widget.RadioButton radioButtonBoy;
    public final android.widget.RadioButton radioButtonEmotion;
    public final android.widget.RadioButton radioButtonGirl;
    public final android.widget.RadioButton radioButtonLove;
    public final android.widget.RadioButton radioButtonMarried;
    public final android.widget.RadioButton radioButtonSex;
    public final android.widget.RadioGroup radioGroupSex;
    public final android.widget.RadioGroup rgCity;
    public final android.widget.RadioGroup rgFeels;
    public final android.widget.LinearLayout timePicker1;
    public final android.widget.LinearLayout timer;
    public final android.widget.TextView tvCountInfo;
    public final android.widget.TextView tvD;
    public final android.widget.TextView tvF;
    public final android.widget.TextView tvH;
    public final android.widget.TextView tvM;
    public final android.widget.TextView tvY;
    /**
     * Shows the remaining advert coins; like the root it has no id and is kept private.
     */
    private final android.widget.TextView mboundView2;
    public final com.jaldelor.moumoulook.view.widget.wheelview.WheelView year;

    /**
     * The 1 passed up reserves one observable slot, which fdbeanVM uses as local field id 0.
     * mapBindings walks root into a 50-slot array, so each cast below relies on the layout placing
     * a view of that type at that index, and a mismatch throws ClassCastException.
     */
    public ActivityPutAdBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.TooBtnAccurate = (android.widget.ToggleButton) bindings[7];
        this.TooBtnOfficial = (android.widget.ToggleButton) bindings[48];
        this.TooBtnTiming = (android.widget.ToggleButton) bindings[34];
        this.day = (com.jaldelor.moumoulook.view.widget.wheelview.WheelView) bindings[41];
        this.etOfficial = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[4];
        // Drops the binding marker tag that mapBindings used to find this view.
        this.etOfficial.setTag(null);
        this.gvAges = (com.jaldelor.moumoulook.view.widget.HGridView) bindings[18];
        this.gvHobbies = (com.jaldelor.moumoulook.view.widget.HGridView) bindings[19];
        this.gvWorks = (com.jaldelor.moumoulook.view.widget.HGridView) bindings[20];
        this.hour = (com.jaldelor.moumoulook.view.widget.wheelview.WheelView) bindings[43];
        this.idCity = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[32];
        this.idDistrict = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[33];
        this.idProvince = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[31];
        this.llAccurate = (android.widget.LinearLayout) bindings[8];
        this.llChong = (android.widget.LinearLayout) bindings[5];
        this.llCity = (android.widget.LinearLayout) bindings[30];
        this.llNearby = (android.widget.RadioGroup) bindings[24];
        this.llTequan = (android.widget.LinearLayout) bindings[47];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.metAmout = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[3];
        this.metAmout.setTag(null);
        this.mins = (com.jaldelor.moumoulook.view.widget.wheelview.WheelView) bindings[45];
        this.moneyInput = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[1];
        this.moneyInput.setTag(null);
        this.month = (com.jaldelor.moumoulook.view.widget.wheelview.WheelView) bindings[39];
        this.nearfive = (android.widget.RadioButton) bindings[29];
        this.nearfour = (android.widget.RadioButton) bindings[28];
        this.nearone = (android.widget.RadioButton) bindings[25];
        this.nearthree = (android.widget.RadioButton) bindings[27];
        this.neartwo = (android.widget.RadioButton) bindings[26];
        this.publishAd = (android.widget.Button) bindings[49];
        this.putLeft = (android.widget.RadioButton) bindings[22];
        this.putRight = (android.widget.RadioButton) bindings[23];
        this.radioButtonBachelordom = (android.widget.RadioButton) bindings[16];
        this.radioButtonBoy = (android.widget.RadioButton) bindings[12];
        this.radioButtonEmotion = (android.widget.RadioButton) bindings[14];
        this.radioButtonGirl = (android.widget.RadioButton) bindings[11];
        this.radioButtonLove = (android.widget.RadioButton) bindings[15];
        this.radioButtonMarried = (android.widget.RadioButton) bindings[17];
        this.radioButtonSex = (android.widget.RadioButton) bindings[10];
        this.radioGroupSex = (android.widget.RadioGroup) bindings[9];
        this.rgCity = (android.widget.RadioGroup) bindings[21];
        this.rgFeels = (android.widget.RadioGroup) bindings[13];
        this.timePicker1 = (android.widget.LinearLayout) bindings[36];
        this.timer = (android.widget.LinearLayout) bindings[35];
        this.tvCountInfo = (android.widget.TextView) bindings[6];
        this.tvD = (android.widget.TextView) bindings[42];
        this.tvF = (android.widget.TextView) bindings[46];
        this.tvH = (android.widget.TextView) bindings[44];
        this.tvM = (android.widget.TextView) bindings[40];
        this.tvY = (android.widget.TextView) bindings[38];
        this.year = (com.jaldelor.moumoulook.view.widget.wheelview.WheelView) bindings[37];
        // Links root to this binding so the data binding library can look the binding up from the
        // view.
        setRootTag(root);
        // Schedules the first pass so the bound views get values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone selects every view in
                // executeBindings and older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any bit, including the -1 start value,
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids other than BR.fdbeanVM and BR.o are refused with false; a value of the wrong type
            // throws ClassCastException at the cast.
            case BR.fdbeanVM :
                setFdbeanVM((com.jaldelor.moumoulook.viewmodel.FdBeanVM) variable);
                break;
            case BR.o :
                setO((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property listener in slot 0 from the old model to the
     * new one, so later notifications arrive in onFieldChange. Bit 0x1 then refreshes all four
     * bound views on the next pass.
     */
    public void setFdbeanVM(com.jaldelor.moumoulook.viewmodel.FdBeanVM fdbeanVM) {
        updateRegistration(0, fdbeanVM);
        this.mFdbeanVM = fdbeanVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separate from the view refresh
        // requested next.
        notifyPropertyChanged(BR.fdbeanVM);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.FdBeanVM getFdbeanVM() {
        return mFdbeanVM;
    }
    /**
     * O is a plain String and gets no listener, so a new value takes effect only through this
     * setter. Bit 0x2 touches only moneyInput and metAmout, because the coin text and advertName
     * do not read O.
     */
    public void setO(java.lang.String O) {
        this.mO = O;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }
    public java.lang.String getO() {
        return mO;
    }

    /**
     * Local field id 0 is the only registered slot (fdbeanVM); any other id returns false and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFdbeanVM((com.jaldelor.moumoulook.viewmodel.FdBeanVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFdbeanVM(com.jaldelor.moumoulook.viewmodel.FdBeanVM FdbeanVM, int fieldId) {
        // Field id 0 means all properties changed, so it is treated like replacing the model. Any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.redEnvelopeAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.redEnvelopeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by requestRebind and reads the model once per pass through its
     * getters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null fdbeanVM these zero and null defaults stand: both edit fields fall back to
        // O, etOfficial gets null and the coin text shows the whole balance.
        long fdbeanVMRedEnvelopeAmount = 0;
        long fdbeanVMRedEnvelopeCount = 0;
        boolean fdbeanVMRedEnvelopeAmountIsZero = false;
        boolean fdbeanVMRedEnvelopeCountIsZero = false;
        java.lang.String remainingAdvertCoin = null;
        java.lang.String fdbeanVMRedEnvelopeAmountString = null;
        java.lang.String fdbeanVMRedEnvelopeCountString = null;
        java.lang.String moneyInputText = null;
        java.lang.String metAmoutText = null;
        java.lang.String fdbeanVMAdvertName = null;
        java.lang.String O = mO;
        com.jaldelor.moumoulook.viewmodel.FdBeanVM fdbeanVM = mFdbeanVM;

        // Masks group the inputs for each output. 0x17 (model, O, amount, full) feeds moneyInput,
        // 0x15 leaves out O for the coin text, 0x1b (model, O, count, full) feeds metAmout, and
        // 0x11 feeds etOfficial.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x17L) != 0) {
                    if (fdbeanVM != null) {
                        // read fdbeanVM.redEnvelopeAmount
                        fdbeanVMRedEnvelopeAmount = fdbeanVM.getRedEnvelopeAmount();
                    }
                    // For example, a balance of 500 advert coins and an amount of 3 give 500 - 300
                    // = "200", and an amount of 0 leaves the balance unchanged.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // advert coins left once the red envelope amount (times 100) is taken off
                        remainingAdvertCoin = java.lang.String.valueOf(java.lang.Long.valueOf(com.jaldelor.moumoulook.core.UserPref.getAssets().getAdvertCoin()).longValue() - fdbeanVMRedEnvelopeAmount * 100L);
                    }
                    // Bit 0x100 marks the amount as zero and 0x80 as nonzero, so the string form
                    // is built only when it will be shown.
                    fdbeanVMRedEnvelopeAmountIsZero = fdbeanVMRedEnvelopeAmount == 0L;
                    if((dirtyFlags & 0x17L) != 0) {
                        if(fdbeanVMRedEnvelopeAmountIsZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (fdbeanVM != null) {
                        // read fdbeanVM.redEnvelopeCount
                        fdbeanVMRedEnvelopeCount = fdbeanVM.getRedEnvelopeCount();
                    }
                    // Same split for the count, with 0x40 for zero and 0x20 for nonzero.
                    fdbeanVMRedEnvelopeCountIsZero = fdbeanVMRedEnvelopeCount == 0L;
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(fdbeanVMRedEnvelopeCountIsZero) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x11L) != 0 && fdbeanVM != null) {
                    // read fdbeanVM.advertName
                    fdbeanVMAdvertName = fdbeanVM.getAdvertName();
                }
        }
        // Only a nonzero amount becomes text; for zero the string stays null and moneyInput takes
        // O instead.
        if ((dirtyFlags & 0x80L) != 0) {
            fdbeanVMRedEnvelopeAmountString = java.lang.String.valueOf(fdbeanVMRedEnvelopeAmount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            fdbeanVMRedEnvelopeCountString = java.lang.String.valueOf(fdbeanVMRedEnvelopeCount);
        }
        // a zero amount or count shows the o variable instead of the number
        if ((dirtyFlags & 0x1bL) != 0) {
            // For example, a count of 4 gives "4" and a count of 0 gives O, which may be null.
            metAmoutText = fdbeanVMRedEnvelopeCountIsZero ? O : fdbeanVMRedEnvelopeCountString;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            moneyInputText = fdbeanVMRedEnvelopeAmountIsZero ? O : fdbeanVMRedEnvelopeAmountString;
        }

                // Each view is written only when one of its inputs changed, so a change to O alone
                // (0x2) leaves etOfficial and the coin text untouched.
                if ((dirtyFlags & 0x11L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.etOfficial, fdbeanVMAdvertName);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remainingAdvertCoin);
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.metAmout, metAmoutText);
                }
                if ((dirtyFlags & 0x17L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyInput, moneyInputText);
                }
    }
    /**
     * Uses the library's default component, so any adapters set as the default through
     * DataBindingUtil apply.
     */
    public static ActivityPutAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_put_ad under root and builds this binding from the tagged
     * view tree.
     */
    public static ActivityPutAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPutAdBinding)android.databinding.DataBindingUtil.<ActivityPutAdBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_put_ad, root, attachToRoot, bindingComponent);
    }
    public static ActivityPutAdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against a
     * container, and then binds the result.
     */
    public static ActivityPutAdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_put_ad, null, false), bindingComponent);
    }
    public static ActivityPutAdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPutAdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout compiler tags the root with this string. A view from another layout fails
        // here with RuntimeException instead of a cast error later in the constructor.
        if (!"layout/activity_put_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPutAdBinding(bindingComponent, view);
    }
}
