/*
 * Exposes the views of the activity_wdgy2 layout as typed fields: a WebView, three buttons, a
 * MoEditText and a TextView. Every static inflate and bind overload ends in the constructor. The
 * constructor has ViewDataBinding.mapBindings walk the view tree and fill a seven-slot array, with
 * the root in slot 0 and the other slots taken from sViewsWithIds. The layout declares no
 * variables and no observed fields, so mDirtyFlags is the only state. invalidateAll sets it to 1,
 * and executeBindings reads and clears it without writing to any view.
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

public class ActivityWdgy2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the constructor's casts read these same
     * slot numbers, so changing an index here means changing the matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wb_wdgy2, 1);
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
    public final WebView wbWdgy2;

    public ActivityWdgy2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above at 1 to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[2];
        this.btn10 = (Button) bindings[4];
        this.btn5 = (Button) bindings[3];
        this.etWdgy = (MoEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvDonation = (TextView) bindings[6];
        this.wbWdgy2 = (WebView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules one pass of executeBindings.
        invalidateAll();
    }

    public static ActivityWdgy2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWdgy2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_wdgy2, root, attachToRoot, bindingComponent);
    }

    public static ActivityWdgy2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWdgy2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWdgy2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which rejects the view unless its tag
        // is the expected layout marker.
        return bind(inflater.inflate(R.layout.activity_wdgy2, null, false), bindingComponent);
    }

    public static ActivityWdgy2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWdgy2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, reaches the throw.
        if ("layout/activity_wdgy2_0".equals(view.getTag())) {
            return new ActivityWdgy2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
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
            // The layout has no variables, so every id is reported as not set.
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
            // Clearing the flags under the lock is what makes hasPendingBindings return false
            // after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
