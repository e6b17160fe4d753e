/*
 * Binds the frag_put_ad_group layout to an FdBeanVM view model and a string `o`. It fills three
 * views. etOfficial gets the advert name, tvBalance gets UserPref's advert coins minus 100 per
 * unit of redEnvelopeAmount, and moneyInput gets the amount, or `o` when the amount is 0. The
 * setters, and changes to the watched redEnvelopeAmount property, set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock and refreshes
 * only the views their masks reach. Instances come from the static inflate and bind factories, and
 * bind checks the root view's tag first.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelView;

public class FragPutAdGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 4 to 24
     * are reached by id. Slots 0 to 3 are the root layout, moneyInput, tvBalance and etOfficial,
     * which the constructor reads by position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.rcy_group, 6);
        sViewsWithIds.put(R.id.met_amout, 7);
        sViewsWithIds.put(R.id.ll_chong, 8);
        sViewsWithIds.put(R.id.TooBtn_timing, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.timePicker1, 11);
        sViewsWithIds.put(R.id.year, 12);
        sViewsWithIds.put(R.id.tv_y, 13);
        sViewsWithIds.put(R.id.month, 14);
        sViewsWithIds.put(R.id.tv_m, 15);
        sViewsWithIds.put(R.id.day, 16);
        sViewsWithIds.put(R.id.tv_d, 17);
        sViewsWithIds.put(R.id.hour, 18);
        sViewsWithIds.put(R.id.tv_h, 19);
        sViewsWithIds.put(R.id.mins, 20);
        sViewsWithIds.put(R.id.tv_f, 21);
        sViewsWithIds.put(R.id.ll_tequan, 22);
        sViewsWithIds.put(R.id.TooBtn_official, 23);
        sViewsWithIds.put(R.id.publishAd, 24);
    }
    // views
    @NonNull
    public final android.widget.ToggleButton TooBtnOfficial;
    @NonNull
    public final android.widget.ToggleButton TooBtnTiming;
    @NonNull
    public final WheelView day;
    @NonNull
    public final MoEditText etOfficial;
    @NonNull
    public final LinearLayout group;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final LinearLayout llChong;
    @NonNull
    public final LinearLayout llTequan;
    @NonNull
    public final TextView metAmout;
    @NonNull
    public final WheelView mins;
    @NonNull
    public final MoEditText moneyInput;
    @NonNull
    public final WheelView month;
    @NonNull
    public final Button publishAd;
    @NonNull
    public final RecyclerView rcyGroup;
    @NonNull
    public final LinearLayout timePicker1;
    @NonNull
    public final LinearLayout timer;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvD;
    @NonNull
    public final TextView tvF;
    @NonNull
    public final TextView tvH;
    @NonNull
    public final TextView tvM;
    @NonNull
    public final TextView tvY;
    @NonNull
    public final WheelView year;
    // variables
    private com.jaldelor.moumoulook.viewmodel.FdBeanVM mFdbeanVM;
    /**
     * Shown in moneyInput instead of the amount whenever redEnvelopeAmount is 0. It is not
     * observed, so only setO updates it.
     */
    private java.lang.String mO;
    // bound views without an id
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvBalance;

    // fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragPutAdGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array, slots 0 through 24, matching the highest index
        // put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragPutAdGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which setFdbeanVM registers the
        // view model in so its property changes reach onFieldChange.
        super(bindingComponent, root, 1
        );
        this.TooBtnOfficial = (android.widget.ToggleButton) bindings[23];
        this.TooBtnTiming = (android.widget.ToggleButton) bindings[9];
        this.day = (WheelView) bindings[16];
        this.etOfficial = (MoEditText) bindings[3];
        // Slots 0 to 3 have their tag cleared once read. Views reached by id keep theirs.
        this.etOfficial.setTag(null);
        this.group = (LinearLayout) bindings[4];
        this.hour = (WheelView) bindings[18];
        this.llChong = (LinearLayout) bindings[8];
        this.llTequan = (LinearLayout) bindings[22];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.metAmout = (TextView) bindings[7];
        this.mins = (WheelView) bindings[20];
        this.moneyInput = (MoEditText) bindings[1];
        this.moneyInput.setTag(null);
        this.month = (WheelView) bindings[14];
        this.publishAd = (Button) bindings[24];
        this.rcyGroup = (RecyclerView) bindings[6];
        this.timePicker1 = (LinearLayout) bindings[11];
        this.timer = (LinearLayout) bindings[10];
        this.tv1 = (TextView) bindings[5];
        this.tvD = (TextView) bindings[17];
        this.tvF = (TextView) bindings[21];
        this.tvH = (TextView) bindings[19];
        this.tvM = (TextView) bindings[15];
        this.tvY = (TextView) bindings[13];
        this.year = (WheelView) bindings[12];
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // full pass, so the three views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x8 alone. Every mask
                // executeBindings tests (0x9, 0xd, 0xf) contains 0x8, so a full pass refreshes all
                // three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, a field change or invalidateAll has left a bit that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false and changes nothing.
        if (BR.fdbeanVM == variableId) {
            setFdbeanVM((com.jaldelor.moumoulook.viewmodel.FdBeanVM) variable);
        }
        else if (BR.o == variableId) {
            setO((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFdbeanVM(@Nullable com.jaldelor.moumoulook.viewmodel.FdBeanVM FdbeanVM) {
        // Moves the listener in observable slot 0 to the given view model, replacing any earlier
        // registration, so later redEnvelopeAmount changes come back through onFieldChange.
        updateRegistration(0, FdbeanVM);
        this.mFdbeanVM = FdbeanVM;
        synchronized(this) {
            // Bit 0x1 lies in every mask in executeBindings, so a new view model refreshes the
            // name, the balance and the amount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fdbeanVM);
        super.requestRebind();
    }
    @Nullable
    public com.jaldelor.moumoulook.viewmodel.FdBeanVM getFdbeanVM() {
        return mFdbeanVM;
    }
    public void setO(@Nullable java.lang.String O) {
        this.mO = O;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xf, so changing `o` re-renders moneyInput but leaves
            // etOfficial and tvBalance alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getO() {
        return mO;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other local field id returns false, meaning
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeFdbeanVM((com.jaldelor.moumoulook.viewmodel.FdBeanVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFdbeanVM(com.jaldelor.moumoulook.viewmodel.FdBeanVM FdbeanVM, int fieldId) {
        // Field id 0 means the whole object changed, so everything derived from it is marked
        // dirty. redEnvelopeAmount marks only 0x4. Any other field id returns
        // false and sets no flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FdbeanVMAdvertName = null;
        java.lang.String advertCoinBalance = null;
        com.jaldelor.moumoulook.viewmodel.FdBeanVM FdbeanVM = mFdbeanVM;
        java.lang.String o = mO;
        long FdbeanVMRedEnvelopeAmount = 0;
        java.lang.String FdbeanVMRedEnvelopeAmounttoString = null;
        boolean FdbeanVMRedEnvelopeAmountEquals0l = false;
        java.lang.String valueOfFdbeanVMRedEnvelopeAmount = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // With no view model the amount stays 0. The balance then equals the full coin
                // count and moneyInput shows `o`.
                if (FdbeanVM != null) {
                    // read fdbeanVM.redEnvelopeAmount
                    FdbeanVMRedEnvelopeAmount = FdbeanVM.getRedEnvelopeAmount();
                }
            // Mask 0xd leaves out bit 0x2, so a change to `o` alone skips this. Example: 5000
            // advert coins and an amount of 20 give 5000 - 20 * 100 = 3000, shown as "3000". The
            // product is computed in long arithmetic.
            if((dirtyFlags & 0xdL) != 0) {
                    // read advert coins minus (fdbeanVM.redEnvelopeAmount) * (100)
                    advertCoinBalance = java.lang.String.valueOf(java.lang.Long.valueOf(UserPref.getAssets().getAdvertCoin()).longValue() - (FdbeanVMRedEnvelopeAmount * 100L));
            }

                // read (fdbeanVM.redEnvelopeAmount) == (0l)
                FdbeanVMRedEnvelopeAmountEquals0l = (FdbeanVMRedEnvelopeAmount) == (0l);
            // Sets 0x20 for a zero amount and 0x10 otherwise. Only 0x10 is tested below, to decide
            // whether the decimal string of the amount is needed.
            if((dirtyFlags & 0xfL) != 0) {
                if(FdbeanVMRedEnvelopeAmountEquals0l) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // 0x9 means the advert name is re-read only when the view model is replaced or
            // everything is invalidated. A redEnvelopeAmount change alone leaves it untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                if (FdbeanVM != null) {
                    // read fdbeanVM.advertName
                    FdbeanVMAdvertName = FdbeanVM.getAdvertName();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(fdbeanVM.redEnvelopeAmount)
                valueOfFdbeanVMRedEnvelopeAmount = String.valueOf(FdbeanVMRedEnvelopeAmount);
        }
        // Example: an amount of 0 gives moneyInput the current `o`, which is null if setO was
        // never called. An amount of 15 gives "15".
        if ((dirtyFlags & 0xfL) != 0) {
                // read (fdbeanVM.redEnvelopeAmount) == (0l) ? o : String.valueOf(fdbeanVM.redEnvelopeAmount)
                FdbeanVMRedEnvelopeAmounttoString = (FdbeanVMRedEnvelopeAmountEquals0l ? o : valueOfFdbeanVMRedEnvelopeAmount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOfficial, FdbeanVMAdvertName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, advertCoinBalance);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyInput, FdbeanVMRedEnvelopeAmounttoString);
        }
    }
    @NonNull
    public static FragPutAdGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragPutAdGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding for its root view.
        return (FragPutAdGroupBinding)DataBindingUtil.<FragPutAdGroupBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.frag_put_ad_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragPutAdGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragPutAdGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then passes the view to
        // bind for the tag check.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.frag_put_ad_group, null, false), bindingComponent);
    }
    @NonNull
    public static FragPutAdGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragPutAdGroupBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Any other tag, or none, throws
        // RuntimeException with the tag found in its message.
        if (!"layout/frag_put_ad_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragPutAdGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fdbeanVM
        flag 1 (0x2L): o
        flag 2 (0x4L): fdbeanVM.redEnvelopeAmount
        flag 3 (0x8L): null
        flag 4 (0x10L): (fdbeanVM.redEnvelopeAmount) == (0l) ? o : String.valueOf(fdbeanVM.redEnvelopeAmount)
        flag 5 (0x20L): (fdbeanVM.redEnvelopeAmount) == (0l) ? o : String.valueOf(fdbeanVM.redEnvelopeAmount)
    flag mapping end*/
}
