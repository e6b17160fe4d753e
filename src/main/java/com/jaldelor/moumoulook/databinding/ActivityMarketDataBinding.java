/*
 * Feeds a TitleBean and an array of Booleans into the market data layout. The bean is forwarded to
 * the title bar's own binding, and array entries become radio-button checked states. Setters and
 * the bean's change callback OR bits into mDirtyFlags. executeBindings then takes those bits under
 * the lock, pushes only the groups whose bits are set, and runs the title bar's pending work in
 * the same pass. invalidateAll and hasPendingBindings also reach into the title binding, so the
 * two behave as one unit. The radio group and the pager are plain fields with nothing bound to
 * them.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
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
import com.jaldelor.moumoulook.view.widget.NoScrollViewPager;

/**
 * Binds activity_market_data. arrays[0] to arrays[4] check the five page buttons; the title bean
 * goes to the included title bar.
 */
public class ActivityMarketDataBinding extends ViewDataBinding {

    /**
     * Declares that the root at slot 0 includes layout_title at slot 1. mapBindings therefore
     * places a LayoutTitleBinding in that slot, not a View.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id without a binding tag, mapped to their slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 2 to 6 are tagged binding_K, 1 is the title include and 7 and 8
        // are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_market, 7);
        sViewsWithIds.put(R.id.vp_market, 8);
    }
    // views
    public final RadioButton btn1;
    public final RadioButton btn2;
    public final RadioButton btn3;
    public final RadioButton btn4;
    public final RadioButton btn5;
    /**
     * The nested binding for the title bar, reached only through this class's methods.
     */
    private final LayoutTitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    public final RadioGroup radioGroupMarket;
    public final NoScrollViewPager vpMarket;
    // variables
    private TitleBean mTitleBean;
    /**
     * Held by reference as passed, so later edits to the same array are seen only on the next pass
     * that reads it.
     */
    private Boolean[] mArrays;
    /**
     * Bit 0x1 means the title bean changed, 0x2 means the array was set, and 0x4 means a full
     * rebind. The initial -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarketDataBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed variable: titleBean at local field 0.
        super(bindingComponent, root, 1);
        // The 9 must match the slot layout described above, or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn1 = (RadioButton) bindings[2];
        // Clears the binding tag of each tagged button once it has been mapped.
        this.btn1.setTag(null);
        this.btn2 = (RadioButton) bindings[3];
        this.btn2.setTag(null);
        this.btn3 = (RadioButton) bindings[4];
        this.btn3.setTag(null);
        this.btn4 = (RadioButton) bindings[5];
        this.btn4.setTag(null);
        this.btn5 = (RadioButton) bindings[6];
        this.btn5.setTag(null);
        // Cast to a binding, not a view, because slot 1 is the include.
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroupMarket = (RadioGroup) bindings[7];
        this.vpMarket = (NoScrollViewPager) bindings[8];
        setRootTag(root);
        // Runs an initial pass so that the title and the buttons reflect the starting null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also redraws the title bar.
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
        // Pending work in the title binding counts as pending here, since executeBindings runs it.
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
                setTitleBean((TitleBean) variable);
                break;
            case BR.arrays :
                setArrays((Boolean[]) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Listens to the new bean at local field 0 and unregisters from the previous one. A null
        // bean only unregisters.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separately from the view update.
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
        // Only the whole-object notification (id 0) triggers a rebind. Changes to single
        // properties return false here.
        switch (fieldId) {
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
        Boolean arraysInt2 = null;
        Boolean arraysInt3 = null;
        Boolean arraysInt4 = null;
        TitleBean titleBean = mTitleBean;
        Boolean[] arrays = mArrays;

        // Example: setArrays leaves 0x2, and 0x2 & 0x6 = 2, so the entries are read. A bean change
        // leaves 0x1, and 0x1 & 0x6 = 0, so the buttons are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null array leaves all five values null, so every button ends up unchecked.
            if (arrays != null) {
                // read arrays[0]
                arraysInt0 = getFromArray(arrays, 0);
                // read arrays[1]
                arraysInt1 = getFromArray(arrays, 1);
                // read arrays[2]
                arraysInt2 = getFromArray(arrays, 2);
                // read arrays[3]
                arraysInt3 = getFromArray(arrays, 3);
                // read arrays[4]
                arraysInt4 = getFromArray(arrays, 4);
            }
        }
        // 0x5 covers bean changes and full rebinds. An array-only change (0x2 & 0x5 = 0) does not
        // push the bean again.
        if ((dirtyFlags & 0x5L) != 0) {
            // This only marks the child dirty. The child's views change when
            // executePendingBindings runs below.
            layoutTitle.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals turns null and false alike into unchecked. getFromArray yields
            // null for an index past the end, so an array shorter than five leaves the missing
            // buttons unchecked.
            CompoundButtonBindingAdapter.setChecked(this.btn1, Boolean.TRUE.equals(arraysInt0));
            CompoundButtonBindingAdapter.setChecked(this.btn2, Boolean.TRUE.equals(arraysInt1));
            CompoundButtonBindingAdapter.setChecked(this.btn3, Boolean.TRUE.equals(arraysInt2));
            CompoundButtonBindingAdapter.setChecked(this.btn4, Boolean.TRUE.equals(arraysInt3));
            CompoundButtonBindingAdapter.setChecked(this.btn5, Boolean.TRUE.equals(arraysInt4));
        }
        // Runs the title binding now, not on its own schedule, so the title and the buttons change
        // in the same frame. It does nothing if the child has no pending bits.
        layoutTitle.executePendingBindings();
    }

    public static ActivityMarketDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMarketDataBinding>inflate(inflater, R.layout.activity_market_data, root, attachToRoot, bindingComponent);
    }
    public static ActivityMarketDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML layout params of the root are not applied. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_market_data, null, false), bindingComponent);
    }
    public static ActivityMarketDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a freshly processed activity_market_data root has this tag. The constructor clears
        // it, so binding the same root a second time fails.
        if (!"layout/activity_market_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarketDataBinding(bindingComponent, view);
    }
}
