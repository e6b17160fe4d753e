/*
 * Binds one activity layout to four variables: a Boolean array, an FdBeanVM, a String and a
 * TitleBean. It also holds references to the layout's views so screen code can reach them. The
 * factory methods either inflate the layout or take an existing view that carries the right tag,
 * and the constructor fills every view field from the slot table built by the static block.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits once, builds text from the view model and the stored
 * advert coin balance, and writes only the views whose inputs changed. The included title binding
 * receives the TitleBean, and its own pending work runs at the end of each pass.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.HGridView;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelView;
import com.jaldelor.moumoulook.viewmodel.FdBeanVM;

/**
 * Generated binding for activity_ac__factor. It holds four variables and tracks their changes as
 * bits in mDirtyFlags: 1 is fdbeanVM, 2 is titleBean, 4 is arrays, 8 is o, 16 is FdBeanVM property
 * redEnvelopeAmount, 64 is redEnvelopeAmountGroup, 32 is redEnvelopeCount, and 128 means
 * everything. Bits 256, 512, 1024 and 2048 are only set locally inside executeBindings.
 */
public class ActivityAcFactorBinding extends ViewDataBinding {
    /**
     * Describes the single included layout. layout_title sits under the root view (slot 0) and its
     * binding lands in slot 9 of an 82-slot table.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that need a field but no bound value to slots 10 through 81. Slots 1 to 8 hold
     * the views that executeBindings writes to, and they are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ToggleButton TooBtnAccurate;
    public final ToggleButton TooBtnOfficial;
    public final ToggleButton TooBtnOfficialGroup;
    public final ToggleButton TooBtnTiming;
    public final ToggleButton TooBtnTimingGroup;
    public final LinearLayout all;
    public final RadioButton btnAd;
    /**
     * Only indices 0 and 1 are read, to set the checked state of btnAd and fragAdGroup.
     */
    private Boolean[] mArrays;
    /**
     * Every read and write happens under synchronized(this). The initial -1 sets every bit, but
     * the constructor's invalidateAll replaces it with 128 before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Observed through slot 0, so its property changes arrive in onChangeFdbeanVM.
     */
    private FdBeanVM mFdbeanVM;
    /**
     * Shown in place of the number when the red envelope amount or count is zero. It is not
     * observable, so only setO marks it dirty.
     */
    private String mO;
    /**
     * Observed through slot 1. Its only use is to be handed to the included title binding.
     */
    private TitleBean mTitleBean;
    public final WheelView day;
    public final WheelView dayGroup;
    public final MoEditText etOfficial;
    public final MoEditText etOfficialGroup;
    public final RadioButton fragAdGroup;
    public final LinearLayout group;
    public final TextView groupCoins;
    public final HGridView gvAges;
    public final HGridView gvHobbies;
    public final HGridView gvWorks;
    public final WheelView hour;
    public final WheelView hourGroup;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView idCity;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView idDistrict;
    public final com.jaldelor.moumoulook.view.widget.city.WheelView idProvince;
    public final LinearLayout llAccurate;
    public final LinearLayout llChong;
    public final LinearLayout llChongGroup;
    public final LinearLayout llCity;
    public final RadioGroup llNearby;
    public final LinearLayout llTequan;
    public final LinearLayout llTequanGroup;
    /**
     * Binding of the included title layout from slot 9. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    private final LayoutTitleBinding mboundView0;
    /**
     * Root view of the layout, taken from slot 0.
     */
    private final LinearLayout mboundView01;
    public final MoEditText metAmout;
    public final TextView metAmoutGroup;
    public final WheelView mins;
    public final WheelView minsGroup;
    public final MoEditText moneyInput;
    public final MoEditText moneyInputGroup;
    public final WheelView month;
    public final WheelView monthGroup;
    public final RadioButton nearfive;
    public final RadioButton nearfour;
    public final RadioButton nearone;
    public final RadioButton nearthree;
    public final RadioButton neartwo;
    public final Button publishAd;
    public final Button publishAdGroup;
    public final RadioButton putLeft;
    public final RadioButton putRight;
    public final RadioButton radioButtonBachelordom;
    public final RadioButton radioButtonBoy;
    public final RadioButton radioButtonEmotion;
    public final RadioButton radioButtonGirl;
    public final RadioButton radioButtonIsforfansno;
    public final RadioButton radioButtonIsforfansyes;
    public final RadioButton radioButtonLove;
    public final RadioButton radioButtonMarried;
    public final RadioButton radioButtonSex;
    public final RadioGroup radioGroup;
    public final RadioGroup radioGroupIsforfans;
    public final RadioGroup radioGroupSex;
    public final RecyclerView rcyGroup;
    public final TextView residueCoins;
    public final RadioGroup rgCity;
    public final RadioGroup rgFeels;
    public final LinearLayout timePicker1;
    public final LinearLayout timePicker1Group;
    public final LinearLayout timer;
    public final LinearLayout timerGroup;
    public final TextView tv1;
    public final TextView tvCountInfo;
    public final TextView tvD;
    public final TextView tvDGroup;
    public final TextView tvF;
    public final TextView tvFGroup;
    public final TextView tvH;
    public final TextView tvHGroup;
    public final TextView tvM;
    public final TextView tvMGroup;
    public final TextView tvY;
    public final TextView tvYGroup;
    public final WheelView year;
    public final WheelView yearGroup;

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static ActivityAcFactorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding for that layout, which is cast to this class.
     */
    public static ActivityAcFactorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcFactorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ac__factor, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    public static ActivityAcFactorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so no parent layout params apply, then goes through bind so the
     * root tag check still runs.
     */
    public static ActivityAcFactorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac__factor, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivityAcFactorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged layout/activity_ac__factor_0. Any other tag, including null,
     * fails.
     */
    public static ActivityAcFactorBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_ac__factor_0".equals(view.getTag())) {
            return new ActivityAcFactorBinding(bindingComponent, view);
        }
        // The message includes the actual tag so a wrong layout passed in can be identified.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 82 slots cover the root (0), the bound views (1 to 8), the include (9) and the id-only
        // views (10 to 81), which are exactly the indices the constructor reads.
        sIncludes = new IncludedLayouts(82);
        // The include's parent index 0, its slot 9 and its layout resource must stay in step with
        // the constructor's cast of bindings[9].
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{9}, new int[]{R.layout.layout_title});
        // Each put ties a view id to the slot the constructor reads it from. Changing a number
        // here without changing the matching cast there gives the wrong view or a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.all, 11);
        sViewsWithIds.put(R.id.ll_chong, 12);
        sViewsWithIds.put(R.id.tv_count_info, 13);
        sViewsWithIds.put(R.id.TooBtn_accurate, 14);
        sViewsWithIds.put(R.id.ll_accurate, 15);
        sViewsWithIds.put(R.id.radioGroup_isforfans, 16);
        sViewsWithIds.put(R.id.radioButton_isforfansno, 17);
        sViewsWithIds.put(R.id.radioButton_isforfansyes, 18);
        sViewsWithIds.put(R.id.radioGroup_sex, 19);
        sViewsWithIds.put(R.id.radioButton_sex, 20);
        sViewsWithIds.put(R.id.radioButton_girl, 21);
        sViewsWithIds.put(R.id.radioButton_boy, 22);
        sViewsWithIds.put(R.id.rg_feels, 23);
        sViewsWithIds.put(R.id.radioButton_emotion, 24);
        sViewsWithIds.put(R.id.radioButton_love, 25);
        sViewsWithIds.put(R.id.radioButton_bachelordom, 26);
        sViewsWithIds.put(R.id.radioButton_married, 27);
        sViewsWithIds.put(R.id.gv_ages, 28);
        sViewsWithIds.put(R.id.gv_hobbies, 29);
        sViewsWithIds.put(R.id.gv_works, 30);
        sViewsWithIds.put(R.id.rg_city, 31);
        sViewsWithIds.put(R.id.put_left, 32);
        sViewsWithIds.put(R.id.put_right, 33);
        sViewsWithIds.put(R.id.ll_nearby, 34);
        sViewsWithIds.put(R.id.nearone, 35);
        sViewsWithIds.put(R.id.neartwo, 36);
        sViewsWithIds.put(R.id.nearthree, 37);
        sViewsWithIds.put(R.id.nearfour, 38);
        sViewsWithIds.put(R.id.nearfive, 39);
        sViewsWithIds.put(R.id.ll_city, 40);
        sViewsWithIds.put(R.id.id_province, 41);
        sViewsWithIds.put(R.id.id_city, 42);
        sViewsWithIds.put(R.id.id_district, 43);
        sViewsWithIds.put(R.id.TooBtn_timing, 44);
        sViewsWithIds.put(R.id.timer, 45);
        sViewsWithIds.put(R.id.timePicker1, 46);
        sViewsWithIds.put(R.id.year, 47);
        sViewsWithIds.put(R.id.tv_y, 48);
        sViewsWithIds.put(R.id.month, 49);
        sViewsWithIds.put(R.id.tv_m, 50);
        sViewsWithIds.put(R.id.day, 51);
        sViewsWithIds.put(R.id.tv_d, 52);
        sViewsWithIds.put(R.id.hour, 53);
        sViewsWithIds.put(R.id.tv_h, 54);
        sViewsWithIds.put(R.id.mins, 55);
        sViewsWithIds.put(R.id.tv_f, 56);
        sViewsWithIds.put(R.id.ll_tequan, 57);
        sViewsWithIds.put(R.id.TooBtn_official, 58);
        sViewsWithIds.put(R.id.publishAd, 59);
        sViewsWithIds.put(R.id.group, 60);
        sViewsWithIds.put(R.id.tv1, 61);
        sViewsWithIds.put(R.id.rcy_group, 62);
        sViewsWithIds.put(R.id.met_amout_group, 63);
        sViewsWithIds.put(R.id.money_input_group, 64);
        sViewsWithIds.put(R.id.ll_chong_group, 65);
        sViewsWithIds.put(R.id.TooBtn_timing_group, 66);
        sViewsWithIds.put(R.id.timer_group, 67);
        sViewsWithIds.put(R.id.timePicker1_group, 68);
        sViewsWithIds.put(R.id.year_group, 69);
        sViewsWithIds.put(R.id.tv_y_group, 70);
        sViewsWithIds.put(R.id.month_group, 71);
        sViewsWithIds.put(R.id.tv_m_group, 72);
        sViewsWithIds.put(R.id.day_group, 73);
        sViewsWithIds.put(R.id.tv_d_group, 74);
        sViewsWithIds.put(R.id.hour_group, 75);
        sViewsWithIds.put(R.id.tv_h_group, 76);
        sViewsWithIds.put(R.id.mins_group, 77);
        sViewsWithIds.put(R.id.tv_f_group, 78);
        sViewsWithIds.put(R.id.ll_tequan_group, 79);
        sViewsWithIds.put(R.id.TooBtn_official_group, 80);
        sViewsWithIds.put(R.id.publishAd_group, 81);
    }

    public ActivityAcFactorBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots. Slot 0 is the FdBeanVM and slot 1 is the
        // TitleBean, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and returns an array indexed by slot. Each cast below
        // depends on the view type found at that slot in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds);
        this.TooBtnAccurate = (ToggleButton) bindings[14];
        this.TooBtnOfficial = (ToggleButton) bindings[58];
        this.TooBtnOfficialGroup = (ToggleButton) bindings[80];
        this.TooBtnTiming = (ToggleButton) bindings[44];
        this.TooBtnTimingGroup = (ToggleButton) bindings[66];
        this.all = (LinearLayout) bindings[11];
        // Views in slots 1 to 8 have their tags set to null once found. These are the same views
        // executeBindings writes to.
        this.btnAd = (RadioButton) bindings[1];
        this.btnAd.setTag(null);
        this.day = (WheelView) bindings[51];
        this.dayGroup = (WheelView) bindings[73];
        this.etOfficial = (MoEditText) bindings[6];
        this.etOfficial.setTag(null);
        this.etOfficialGroup = (MoEditText) bindings[8];
        this.etOfficialGroup.setTag(null);
        this.fragAdGroup = (RadioButton) bindings[2];
        this.fragAdGroup.setTag(null);
        this.group = (LinearLayout) bindings[60];
        this.groupCoins = (TextView) bindings[7];
        this.groupCoins.setTag(null);
        this.gvAges = (HGridView) bindings[28];
        this.gvHobbies = (HGridView) bindings[29];
        this.gvWorks = (HGridView) bindings[30];
        this.hour = (WheelView) bindings[53];
        this.hourGroup = (WheelView) bindings[75];
        this.idCity = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[42];
        this.idDistrict = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[43];
        this.idProvince = (com.jaldelor.moumoulook.view.widget.city.WheelView) bindings[41];
        this.llAccurate = (LinearLayout) bindings[15];
        this.llChong = (LinearLayout) bindings[12];
        this.llChongGroup = (LinearLayout) bindings[65];
        this.llCity = (LinearLayout) bindings[40];
        this.llNearby = (RadioGroup) bindings[34];
        this.llTequan = (LinearLayout) bindings[57];
        this.llTequanGroup = (LinearLayout) bindings[79];
        // The included title binding. It is a binding object, not a view, so its tag is not
        // touched.
        this.mboundView0 = (LayoutTitleBinding) bindings[9];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.metAmout = (MoEditText) bindings[5];
        this.metAmout.setTag(null);
        this.metAmoutGroup = (TextView) bindings[63];
        this.mins = (WheelView) bindings[55];
        this.minsGroup = (WheelView) bindings[77];
        this.moneyInput = (MoEditText) bindings[3];
        this.moneyInput.setTag(null);
        this.moneyInputGroup = (MoEditText) bindings[64];
        this.month = (WheelView) bindings[49];
        this.monthGroup = (WheelView) bindings[71];
        this.nearfive = (RadioButton) bindings[39];
        this.nearfour = (RadioButton) bindings[38];
        this.nearone = (RadioButton) bindings[35];
        this.nearthree = (RadioButton) bindings[37];
        this.neartwo = (RadioButton) bindings[36];
        this.publishAd = (Button) bindings[59];
        this.publishAdGroup = (Button) bindings[81];
        this.putLeft = (RadioButton) bindings[32];
        this.putRight = (RadioButton) bindings[33];
        this.radioButtonBachelordom = (RadioButton) bindings[26];
        this.radioButtonBoy = (RadioButton) bindings[22];
        this.radioButtonEmotion = (RadioButton) bindings[24];
        this.radioButtonGirl = (RadioButton) bindings[21];
        this.radioButtonIsforfansno = (RadioButton) bindings[17];
        this.radioButtonIsforfansyes = (RadioButton) bindings[18];
        this.radioButtonLove = (RadioButton) bindings[25];
        this.radioButtonMarried = (RadioButton) bindings[27];
        this.radioButtonSex = (RadioButton) bindings[20];
        this.radioGroup = (RadioGroup) bindings[10];
        this.radioGroupIsforfans = (RadioGroup) bindings[16];
        this.radioGroupSex = (RadioGroup) bindings[19];
        this.rcyGroup = (RecyclerView) bindings[62];
        this.residueCoins = (TextView) bindings[4];
        this.residueCoins.setTag(null);
        this.rgCity = (RadioGroup) bindings[31];
        this.rgFeels = (RadioGroup) bindings[23];
        this.timePicker1 = (LinearLayout) bindings[46];
        this.timePicker1Group = (LinearLayout) bindings[68];
        this.timer = (LinearLayout) bindings[45];
        this.timerGroup = (LinearLayout) bindings[67];
        this.tv1 = (TextView) bindings[61];
        this.tvCountInfo = (TextView) bindings[13];
        this.tvD = (TextView) bindings[52];
        this.tvDGroup = (TextView) bindings[74];
        this.tvF = (TextView) bindings[56];
        this.tvFGroup = (TextView) bindings[78];
        this.tvH = (TextView) bindings[54];
        this.tvHGroup = (TextView) bindings[76];
        this.tvM = (TextView) bindings[50];
        this.tvMGroup = (TextView) bindings[72];
        this.tvY = (TextView) bindings[48];
        this.tvYGroup = (TextView) bindings[70];
        this.year = (WheelView) bindings[47];
        this.yearGroup = (WheelView) bindings[69];
        // After the root is tagged, invalidateAll makes the first pass compute every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 128 is part of every mask in executeBindings, so the next pass recomputes and rewrites
     * everything. It also replaces any bits already pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The included title binding is invalidated too, so its views are refreshed in the same
        // cycle.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending when this binding has dirty bits or the included title binding has work
     * of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the included binding guards its own state.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a variable by its BR id to the typed setter. A cast fails if the object has the wrong
     * type.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.arrays:
                setArrays((Boolean[]) variable);
                return true;
            case BR.fdbeanVM:
                setFdbeanVM((FdBeanVM) variable);
                return true;
            case BR.o:
                setO((String) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            // Ids this layout does not use return false, so the caller can tell the variable was
            // not applied.
            default:
                return false;
        }
    }

    /**
     * The array is not observable, so it is only stored and marked dirty with bit 4. Replacing an
     * element in place does nothing until this setter is called again.
     */
    public void setArrays(Boolean[] arrays) {
        this.mArrays = arrays;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Listeners on this binding hear about the new value before the rebind runs.
        notifyPropertyChanged(BR.arrays);
        super.requestRebind();
    }

    public Boolean[] getArrays() {
        return this.mArrays;
    }

    /**
     * Replacing the view model dirties bit 1, which every FdBeanVM mask contains, so all text
     * derived from it is rebuilt.
     */
    public void setFdbeanVM(FdBeanVM fdbeanVM) {
        // Moves the slot 0 listener from the previous view model to the new one, so only the
        // current object's changes trigger rebinds.
        updateRegistration(0, fdbeanVM);
        this.mFdbeanVM = fdbeanVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fdbeanVM);
        super.requestRebind();
    }

    public FdBeanVM getFdbeanVM() {
        return this.mFdbeanVM;
    }

    /**
     * Dirties bit 8, which is in masks 169 and 153. Only the count and amount texts that can fall
     * back to this string are recomputed.
     */
    public void setO(String o) {
        this.mO = o;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }

    public String getO() {
        return this.mO;
    }

    /**
     * Dirties bit 2, which only mask 130 contains, so the next pass just hands the bean to the
     * title binding.
     */
    public void setTitleBean(TitleBean titleBean) {
        // Moves the slot 1 listener to the new TitleBean.
        updateRegistration(1, titleBean);
        this.mTitleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    /**
     * Called when an observed object in slot 0 or slot 1 reports a change. Returning true asks for
     * a rebind, and false ignores the change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFdbeanVM((FdBeanVM) object, fieldId);
            case 1:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole FdBeanVM changed, so it sets bit 1, which is in every FdBeanVM
     * mask. Each other id dirties one value: the amount (bit 16), the group amount (bit 64) and the
     * count (bit 32). Any other id returns false and causes no rebind.
     */
    private boolean onChangeFdbeanVM(FdBeanVM fdbeanVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.redEnvelopeAmount) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.redEnvelopeAmountGroup) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 138) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    /**
     * Only field id 0 (the whole bean) dirties bit 2. A change to any single TitleBean property
     * returns false and causes no rebind here.
     */
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Turns the dirty bits into view updates. Each computed value has a mask of the bits it
     * depends on, and a view is written only when its mask overlaps the snapshot.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean fdbeanVMRedEnvelopeAmountIsressidue = false;
        boolean fdbeanVMRedEnvelopeCountIsressidue = false;
        Boolean arraysGet1 = null;
        String fdbeanRedEnvelopeCountPrefix = null;
        long fdbeanRedEnvelopeAmountGroup = 0;
        Boolean arraysGet0 = null;
        String fdbeanVMAdvertName = null;
        long fdbeanRedEnvelopeAmount = 0;
        long fdbeanRedEnvelopeCount = 0;
        String fdbeanRedEnvelopeCountPrefixrightbracket = null;
        String fdbeanRedEnvelopeAmountGroupPrefixrightbracket = null;
        String fdbeanRedEnvelopeAmountPrefix = null;
        String fdbeanRedEnvelopeAmountResidue = null;
        String fdbeanRedEnvelopeAmountPrefixrightbracket = null;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        Boolean[] arrays = this.mArrays;
        FdBeanVM fdbeanVM = this.mFdbeanVM;
        String oVal2 = this.mO;
        TitleBean titleBean2 = this.mTitleBean;
        // The array elements are read only under bit 4 or bit 128 and only when the array is
        // present. Otherwise both stay null.
        if (!((132 & dirtyFlags) == 0 || arrays == null)) {
            arraysGet1 = getFromArray(arrays, 1);
            arraysGet0 = getFromArray(arrays, 0);
        }
        // 249 is the union of masks 193, 169, 153 and 129: bits 1, 8, 16, 32, 64 and 128.
        if ((249 & dirtyFlags) != 0) {
            // 193 is bits 128, 64 and 1. With no view model the group amount stays 0, so the full
            // balance is shown. For example, a balance of 500 and a group amount of 3 show 500 -
            // 300 = 200, and a group amount of 6 shows -100.
            if ((193 & dirtyFlags) != 0) {
                if (fdbeanVM != null) {
                    fdbeanRedEnvelopeAmountGroup = fdbeanVM.getRedEnvelopeAmountGroup();
                }
                // Advert coins left once the group red envelope amount (x100) is taken off
                fdbeanRedEnvelopeAmountGroupPrefixrightbracket = String.valueOf(Long.valueOf(Long.valueOf(UserPref.getAssets().getAdvertCoin()).longValue() - (100 * fdbeanRedEnvelopeAmountGroup)));
            }
            // 169 is bits 128, 32, 8 and 1. It includes bit 8 because a zero count falls back to
            // mO.
            if ((169 & dirtyFlags) != 0) {
                if (fdbeanVM != null) {
                    fdbeanRedEnvelopeCount = fdbeanVM.getRedEnvelopeCount();
                }
                // A zero count, which is also the result when the view model is null, sets local
                // bit 512. Any other count sets bit 256, and only bit 256 leads to formatting the
                // number.
                if (fdbeanRedEnvelopeCount == 0) {
                    fdbeanVMRedEnvelopeCountIsressidue = true;
                } else {
                    fdbeanVMRedEnvelopeCountIsressidue = false;
                }
                if ((169 & dirtyFlags) != 0) {
                    if (fdbeanVMRedEnvelopeCountIsressidue) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            }
            // 153 is bits 128, 16, 8 and 1, the amount counterpart of mask 169.
            if ((153 & dirtyFlags) != 0) {
                if (fdbeanVM != null) {
                    fdbeanRedEnvelopeAmount = fdbeanVM.getRedEnvelopeAmount();
                }
                // 145 leaves out bit 8 because the remaining balance does not depend on mO. For
                // example, a balance of 1000 and an amount of 4 give 600.
                if ((145 & dirtyFlags) != 0) {
                    // Advert coins left once the red envelope amount (x100) is taken off
                    fdbeanRedEnvelopeAmountResidue = String.valueOf(Long.valueOf(Long.valueOf(UserPref.getAssets().getAdvertCoin()).longValue() - (100 * fdbeanRedEnvelopeAmount)));
                }
                // The same zero test as the count. Bit 2048 marks a zero amount and bit 1024 marks
                // a non-zero one, and only bit 1024 is read later.
                if (fdbeanRedEnvelopeAmount == 0) {
                    fdbeanVMRedEnvelopeAmountIsressidue = true;
                } else {
                    fdbeanVMRedEnvelopeAmountIsressidue = false;
                }
                if ((153 & dirtyFlags) != 0) {
                    if (fdbeanVMRedEnvelopeAmountIsressidue) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            // The advert name is read only under bit 1 or bit 128. With no view model it stays
            // null, and both official text fields are given null.
            if ((129 & dirtyFlags) != 0 && fdbeanVM != null) {
                fdbeanVMAdvertName = fdbeanVM.getAdvertName();
            }
        }
        // Formats the amount only when it is non-zero. For example, an amount of 25 becomes 25.
        if ((1024 & dirtyFlags) != 0) {
            fdbeanRedEnvelopeAmountPrefix = String.valueOf(fdbeanRedEnvelopeAmount);
        }
        // Formats the count only when it is non-zero.
        if ((256 & dirtyFlags) != 0) {
            fdbeanRedEnvelopeCountPrefixrightbracket = String.valueOf(fdbeanRedEnvelopeCount);
        }
        // A zero count or amount shows the text set through setO instead of the number
        if ((169 & dirtyFlags) != 0) {
            // For example, a count of 0 shows mO, and a count of 5 shows 5.
            if (fdbeanVMRedEnvelopeCountIsressidue) {
                fdbeanRedEnvelopeCountPrefix = oVal2;
            } else {
                fdbeanRedEnvelopeCountPrefix = fdbeanRedEnvelopeCountPrefixrightbracket;
            }
        }
        if ((153 & dirtyFlags) != 0) {
            // For example, an amount of 0 shows mO, and an amount of 25 shows 25.
            if (fdbeanVMRedEnvelopeAmountIsressidue) {
                fdbeanRedEnvelopeAmountPrefixrightbracket = oVal2;
            } else {
                fdbeanRedEnvelopeAmountPrefixrightbracket = fdbeanRedEnvelopeAmountPrefix;
            }
        }
        // Index 0 of the array drives btnAd and index 1 drives fragAdGroup, and both are set
        // together.
        if ((dirtyFlags & 132) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btnAd, arraysGet0);
            CompoundButtonBindingAdapter.setChecked(this.fragAdGroup, arraysGet1);
        }
        // Both official text fields show the same advert name.
        if ((dirtyFlags & 129) != 0) {
            TextViewBindingAdapter.setText(this.etOfficial, fdbeanVMAdvertName);
            TextViewBindingAdapter.setText(this.etOfficialGroup, fdbeanVMAdvertName);
        }
        // Shows the balance left after the group amount.
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.groupCoins, fdbeanRedEnvelopeAmountGroupPrefixrightbracket);
        }
        // Only bits 2 and 128 pass the bean on, and the included binding then decides what in the
        // header changes.
        if ((dirtyFlags & 130) != 0) {
            this.mboundView0.setTitleBean(titleBean2);
        }
        // metAmout receives the count text and moneyInput below receives the amount text.
        if ((dirtyFlags & 169) != 0) {
            TextViewBindingAdapter.setText(this.metAmout, fdbeanRedEnvelopeCountPrefix);
        }
        if ((dirtyFlags & 153) != 0) {
            TextViewBindingAdapter.setText(this.moneyInput, fdbeanRedEnvelopeAmountPrefixrightbracket);
        }
        // Shows the balance left after the red envelope amount.
        if ((dirtyFlags & 145) != 0) {
            TextViewBindingAdapter.setText(this.residueCoins, fdbeanRedEnvelopeAmountResidue);
        }
        // Runs the included binding's pending work on every pass, so a title handed over just
        // above appears in the same frame.
        this.mboundView0.executePendingBindings();
    }
}
