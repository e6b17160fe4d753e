/*
 * Connects the rank-list layout to two inputs: a TitleBean passed down to the included title-bar
 * binding, and a Boolean array whose first two entries decide which of the friend and global radio
 * buttons is checked. Each setter ORs a dirty bit into mDirtyFlags and asks for a rebind, and
 * executeBindings later reads the current values and updates only the parts whose bits are set.
 * The title bean is observed, so a whole-bean change marks it dirty without the setter being
 * called again; the array is not observed.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

/**
 * Binds activity_ac__rank_list. arrays[0] and arrays[1] check the friend and global tabs; the
 * title bean goes to the included title bar.
 */
public class ActivityAcRankListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 2 and 3 are tagged binding_K, 1 is the title include and 4 and 5
        // are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root (slot 0) and uses layout_title, so mapBindings builds a
        // LayoutTitleBinding for slot 1 instead of returning a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    public final RadioButton friend;
    public final RadioButton global;
    private final LayoutTitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    public final RadioGroup radioGroup;
    public final ViewPager viewpager;
    // variables
    private TitleBean mTitleBean;
    private Boolean[] mArrays;
    /**
     * Bits: 0x1 titleBean, 0x2 arrays, 0x4 full rebind. The value starts as all ones, so a rebind
     * is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcRankListBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed variable: titleBean at local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.friend = (RadioButton) bindings[2];
        // friend and global carry binding expressions, so they hold binding tags; those tags are
        // cleared once mapBindings has located the views.
        this.friend.setTag(null);
        this.global = (RadioButton) bindings[3];
        this.global.setTag(null);
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup = (RadioGroup) bindings[4];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it is invalidated too; hasPendingBindings
        // asks it for the same reason.
        layoutTitle.invalidateAll();
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                // A value of another type throws ClassCastException at this cast.
                setTitleBean((TitleBean) variable);
                break;
            case BR.arrays :
                setArrays((Boolean[]) variable);
                break;
            // Unknown ids return false, so a generic caller can tell this layout has no such
            // variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Moves the change listener from the old bean to this one, so later changes inside it
        // reach onFieldChange as local field 0; passing null only drops the listener.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding object itself; the views are updated
        // later, in executeBindings.
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    /**
     * The array is not observed: changing an element shows only after the array is passed again.
     */
    public void setArrays(Boolean[] arrays) {
        this.mArrays = arrays;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.arrays);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-bean notification. Notifications for single properties fall
            // through and return false, so they cause no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        Boolean arraysInt0 = null;
        Boolean arraysInt1 = null;
        TitleBean titleBean = mTitleBean;
        Boolean[] arrays = mArrays;

        // 0x6 covers the arrays bit and the full-rebind bit. Example: setArrays(new
        // Boolean[]{true, false}) sets 0x2, so friend becomes checked and global unchecked, while
        // the title block is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null array leaves both values null, which unchecks both buttons below.
            if (arrays != null) {
                // read arrays[0]
                arraysInt0 = getFromArray(arrays, 0);
                // read arrays[1]
                arraysInt1 = getFromArray(arrays, 1);
            }
        }
        // 0x5 covers the title bean bit and the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            layoutTitle.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals is false for null, so a null entry, or an index past the end
            // (where getFromArray gives null), leaves the button unchecked.
            CompoundButtonBindingAdapter.setChecked(this.friend, Boolean.TRUE.equals(arraysInt0));
            CompoundButtonBindingAdapter.setChecked(this.global, Boolean.TRUE.equals(arraysInt1));
        }
        // Runs the title bar's pending work inside this pass, so a title bean handed down above is
        // shown now rather than on a later frame.
        layoutTitle.executePendingBindings();
    }

    public static ActivityAcRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAcRankListBinding>inflate(inflater, R.layout.activity_ac__rank_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcRankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcRankListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ac__rank_list, null, false), bindingComponent);
    }
    public static ActivityAcRankListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcRankListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view other than this layout's root and names the tag it found.
        if (!"layout/activity_ac__rank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcRankListBinding(bindingComponent, view);
    }
}
