/*
 * Holds direct references to the views of the activity_wdgy1 layout: a web view, three buttons, an
 * edit field of the app's own MoEditText type and a text view. No variables or bound expressions
 * exist, so setVariable refuses every id and executeBindings only clears the dirty flags.
 * Instances come from inflate or from bind on a view whose tag matches the layout, and the
 * constructor's invalidateAll leaves every new binding with a rebind pending.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class ActivityWdgy1Binding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6 in layout order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wb_wdgy1, 1);
        sViewsWithIds.put(R.id.btn_1, 2);
        sViewsWithIds.put(R.id.btn_5, 3);
        sViewsWithIds.put(R.id.btn_10, 4);
        sViewsWithIds.put(R.id.et_wdgy, 5);
        sViewsWithIds.put(R.id.tv_donation, 6);
    }
    /**
     * Starts at -1L with all bits set; bit 0 is the only flag in use, for full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button btn1;
    public final android.widget.Button btn10;
    public final android.widget.Button btn5;
    public final com.jaldelor.moumoulook.view.widget.MoEditText etWdgy;

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; with nothing bound, this is the whole
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 and requests a rebind, which runs executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected, as the layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to super), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    private final android.widget.LinearLayout mboundView0;
    public final TextView tvDonation;
    public final android.webkit.WebView wbWdgy1;

    public ActivityWdgy1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields.
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids in sViewsWithIds; each cast below must use the slot
        // given to that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn1 = (android.widget.Button) bindings[2];
        this.btn10 = (android.widget.Button) bindings[4];
        this.btn5 = (android.widget.Button) bindings[3];
        this.etWdgy = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvDonation = (TextView) bindings[6];
        this.wbWdgy1 = (android.webkit.WebView) bindings[1];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityWdgy1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWdgy1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return (ActivityWdgy1Binding)android.databinding.DataBindingUtil.<ActivityWdgy1Binding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_wdgy1, root, attachToRoot, bindingComponent);
    }
    public static ActivityWdgy1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWdgy1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_wdgy1, null, false), bindingComponent);
    }
    public static ActivityWdgy1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWdgy1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; a null or different tag
        // throws, naming the tag found.
        if (!"layout/activity_wdgy1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWdgy1Binding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
flag mapping end*/

}
