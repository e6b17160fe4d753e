/*
 * Exposes the views of the activity_wdgy3 layout as typed fields: a WebView, three buttons, a
 * MoEditText and a TextView. The inflate overloads inflate the layout and reach the constructor
 * through bind, which first checks the root's layout tag. The constructor then has mapBindings
 * collect the root and the six views listed in sViewsWithIds into a seven-slot array and casts
 * each slot to its field. No variables or observed fields exist. invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear the one dirty bit.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityWdgy3Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide which array index each field is cast from in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wb_wdgy3, 1);
        sViewsWithIds.put(R.id.btn_1, 2);
        sViewsWithIds.put(R.id.btn_5, 3);
        sViewsWithIds.put(R.id.btn_10, 4);
        sViewsWithIds.put(R.id.et_wdgy, 5);
        sViewsWithIds.put(R.id.tv_donation, 6);
    }

    private long mDirtyFlags = -1L;
    public final Button btn1;
    public final Button btn10;
    public final Button btn5;
    public final MoEditText etWdgy;
    private final LinearLayout mboundView0;
    public final TextView tvDonation;
    public final WebView wbWdgy3;

    public ActivityWdgy3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 covers slot 0 for the root LinearLayout and slots 1 to 6 for the mapped ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[2];
        this.btn10 = (Button) bindings[4];
        this.btn5 = (Button) bindings[3];
        this.etWdgy = (MoEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker string; it is cleared before setRootTag attaches
        // this binding.
        this.mboundView0.setTag(null);
        this.tvDonation = (TextView) bindings[6];
        this.wbWdgy3 = (WebView) bindings[1];
        setRootTag(root);
        // Leaves one rebind owed, which executeBindings settles.
        invalidateAll();
    }

    public static ActivityWdgy3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWdgy3Binding) DataBindingUtil.inflate(inflater, R.layout.activity_wdgy3, root, attachToRoot, bindingComponent);
    }

    public static ActivityWdgy3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWdgy3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWdgy3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parent is null and attachToRoot false, so the returned root is detached.
        return bind(inflater.inflate(R.layout.activity_wdgy3, null, false), bindingComponent);
    }

    public static ActivityWdgy3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWdgy3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_wdgy3 carries this tag; anything else throws with the
        // tag it found.
        if ("layout/activity_wdgy3_0".equals(view.getTag())) {
            return new ActivityWdgy3Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole dirty bit in this class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, which after construction lasts until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        {
            // No variable ids exist for this layout, so the result is always false.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to zero atomically; with no expressions there is nothing
            // further to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
