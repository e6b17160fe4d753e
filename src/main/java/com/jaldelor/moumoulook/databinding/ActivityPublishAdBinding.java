/*
 * Binds the publish-ad layout: a back row, a title, a RadioGroup holding two RadioButtons, and a
 * ViewPager. The Boolean[] arrays variable drives the buttons' checked states. setArrays stores
 * the array, sets a dirty bit and requests a rebind, and executeBindings reads elements 0 and 1
 * and pushes them to btnAd and btnAdBenefit. A TitleBean id is also accepted, but getTitleBean
 * returns null. Instances come from the inflate overloads or from bind, which first checks the
 * root view's layout tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityPublishAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are mapped by id, at slots 3 to 6, and the two radio buttons at slots 1
        // and 2 have no id entry here.
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.vp_publish_ad, 6);
    }
    
    @NonNull
    public final RadioButton btnAd;
    @NonNull
    public final RadioButton btnAdBenefit;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vpPublishAd;


    public ActivityPublishAdBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching index 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAd = (RadioButton) bindings[1];
        // After mapping, the tags of both buttons and the root are cleared, and the buttons are
        // the views whose state this binding sets.
        this.btnAd.setTag(null);
        this.btnAdBenefit = (RadioButton) bindings[2];
        this.btnAdBenefit.setTag(null);
        this.llBack = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup = (RadioGroup) bindings[5];
        this.tvTitle = (TextView) bindings[4];
        this.vpPublishAd = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is full invalidation and falls inside the 0x6 mask that executeBindings
            // checks.
            mDirtyFlags = 0x4L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
                break;
            case BR.arrays :
                // The cast throws ClassCastException if the value under BR.arrays is not a Boolean[].
                setArrays((java.lang.Boolean[]) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    // The title bean is accepted but not bound in this layout
    public void setTitleBean(@Nullable TitleBean TitleBean) {
    }
    @Nullable
    public TitleBean getTitleBean() {
        return null;
    }

    /**
     * The array is kept by reference with no observable registration, so writing into its elements
     * later marks nothing dirty, and only another setArrays call triggers a rebind.
     */
    public void setArrays(@Nullable Boolean[] Arrays) {
        this.mArrays = Arrays;
        synchronized(this) {
            // Bit 0x2 marks arrays as changed: new Boolean[]{true, false} gives flags 0x2, and 0x2
            // & 0x6 is nonzero, so btnAd becomes checked and btnAdBenefit unchecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.arrays);
        super.requestRebind();
    }
    @Nullable
    public Boolean[] getArrays() {
        return mArrays;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind, and other field ids return
     * false.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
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
            // Flags are copied and zeroed under the lock, so bits set by a setter running
            // meanwhile are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean arraysGet0 = null;
        java.lang.Boolean arraysGet1 = null;
        // The field is read once into a local, so both element reads see the same array.
        java.lang.Boolean[] arrays = mArrays;
        // Mask 0x6 combines bit 0x2 (arrays set) and bit 0x4 (full invalidation).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null array, both element locals stay null.
                if (arrays != null) {
                    // read arrays[0]
                    arraysGet0 = getFromArray(arrays, 0);
                    // read arrays[1]
                    arraysGet1 = getFromArray(arrays, 1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Element 0 sets btnAd's checked state and element 1 sets btnAdBenefit's, both through
            // the CompoundButton adapter.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnAd, arraysGet0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnAdBenefit, arraysGet1);
        }
    }
    @NonNull
    public static ActivityPublishAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublishAdBinding)DataBindingUtil.<ActivityPublishAdBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_publish_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the view through bind for the tag check.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_publish_ad, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged layout/activity_publish_ad_0 is rejected with a RuntimeException
        // before a binding is built.
        if (!"layout/activity_publish_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishAdBinding(bindingComponent, view);
    }
    // variables
    private Boolean[] mArrays;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
