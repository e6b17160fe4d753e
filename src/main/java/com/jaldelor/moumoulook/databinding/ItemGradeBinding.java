/*
 * Binds one PrerogativeBeans object to a LinearLayout row of three TextViews that show its level,
 * levelRatio and homePageRedEnvelope values. A caller gets an instance from inflate or bind, then
 * passes the bean to setItemGradeBean or setVariable. Each of those stores the bean, raises a
 * dirty bit and requests a rebind. executeBindings later reads the bean and writes the three
 * texts. The mDirtyFlags bit field is the state shared between the setters and executeBindings,
 * and both touch it only while synchronized on the instance.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.PrerogativeBeans;

public class ItemGradeBinding extends ViewDataBinding {
    /**
     * Null because nothing is included and no view is registered by id alone, so the four views
     * come back from mapBindings only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These are slots 0 to 3 of the mapBindings result, in order: the root, then the texts for
     * level, levelRatio and homePageRedEnvelope, as executeBindings writes them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    private PrerogativeBeans mItemGradeBean;

    public ItemGradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the returned array, and each cast below relies on the layout putting
        // that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used to locate the view is cleared once it is found; setRootTag then gives the
        // root the tag that links it back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings pass writes every view, even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones start value is narrowed to 0x2 here.
            // Bit 1 lies inside the 0x3 mask that executeBindings tests, so all three texts are
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.itemGradeBean, so a caller setting variables
        // generically can tell this layout ignored it. A value of another type under that id fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemGradeBean :
                setItemGradeBean((PrerogativeBeans) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemGradeBean(@Nullable PrerogativeBeans ItemGradeBean) {
        // The bean is stored before bit 0 is raised under the lock, so a pass that sees the bit
        // also reads this bean. Null is accepted.
        this.mItemGradeBean = ItemGradeBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the variable changed, then the view update is scheduled instead of
        // being done here.
        notifyPropertyChanged(BR.itemGradeBean);
        super.requestRebind();
    }
    @Nullable
    public PrerogativeBeans getItemGradeBean() {
        return mItemGradeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running during the pass
        // therefore raises a new bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGradeBeanGetLevelRatio = null;
        java.lang.String javaLangStringMboundView1 = null;
        int itemGradeBeanGetLevel = 0;
        java.lang.String javaLangStringMboundView3 = null;
        int itemGradeBeanGetHomePageRedEnvelope = 0;
        // The bean is read once into a local so the whole pass works on a single bean.
        com.jaldelor.moumoulook.model.vo.PrerogativeBeans itemGradeBean = mItemGradeBean;

        // Bit 0 (new bean) or bit 1 (invalidateAll) triggers the reads. With neither bit set, the
        // views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, both ints stay 0 and levelRatio stays null, so the first and
                // third views show "0" and the second gets null. With a level of 3, String.valueOf
                // yields "3".
                if (itemGradeBean != null) {
                    // read itemGradeBean.level
                    itemGradeBeanGetLevel = itemGradeBean.getLevel();
                    // read itemGradeBean.homePageRedEnvelope
                    itemGradeBeanGetHomePageRedEnvelope = itemGradeBean.getHomePageRedEnvelope();
                    // read itemGradeBean.levelRatio
                    itemGradeBeanGetLevelRatio = itemGradeBean.getLevelRatio();
                }

                // read String.valueOf(itemGradeBean.level)
                javaLangStringMboundView1 = String.valueOf(itemGradeBeanGetLevel);
                // read String.valueOf(itemGradeBean.homePageRedEnvelope)
                javaLangStringMboundView3 = String.valueOf(itemGradeBeanGetHomePageRedEnvelope);
        }
        // This is the same mask as the computation above, so views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, itemGradeBeanGetLevelRatio);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3);
        }
    }

    public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_grade and returns the binding for it; root and
        // attachToRoot go straight to the inflater.
        return (ItemGradeBinding) DataBindingUtil.<ItemGradeBinding>inflate(inflater, R.layout.item_grade, root, attachToRoot, bindingComponent);
    }

    public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is still checked.
        return bind(inflater.inflate(R.layout.item_grade, null, false), bindingComponent);
    }

    public static ItemGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_grade_0". Any other view, including one whose
        // tag has already been replaced, throws a RuntimeException that names the tag it found.
        if (!"layout/item_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGradeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemGradeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
