/*
 * Wraps the activity_shopping layout: a root LinearLayout holding an included title bar and a
 * WebView exposed as wbShopping. The single TitleBean variable is stored, observed and passed to
 * the included LayoutTitleBinding in executeBindings. That happens when mDirtyFlags holds bit 1
 * (bean replaced or reported changed) or bit 2 (invalidateAll). The factory methods either inflate
 * the layout or wrap an existing view, and both routes require the root tag to read
 * layout/activity_shopping_0.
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
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityShoppingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitleBean mTitleBean;
    public final WebView wbShopping;

    static {
        // Three slots: the root at 0, the title include at 1 and the WebView at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wb_shopping, 2);
    }

    public ActivityShoppingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set at first; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() relies on, now that mapping has used it.
        this.mboundView01.setTag(null);
        this.wbShopping = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 also drops a pending bean bit. No update is lost, because mask 3 in
            // executeBindings covers both bits.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitleBean(TitleBean titleBean) {
        // Slot 0 is the one observable slot reserved by the constructor's super call; events from
        // this bean reach onChangeTitleBean through onFieldChange.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding's own titleBean property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Property id 0 marks the bean dirty and returns true to request a rebind; other ids
            // return false and leave the view as it is.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        // Example: after setTitleBean the flags are 1, and 1 & 3 = 1, so the bean is pushed. After
        // a change inside the title bar only, the flags are 0 and the push is skipped.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Always flushes the include, so its own pending changes are drawn even when this binding
        // had nothing dirty.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityShoppingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_shopping under root, attaching it when
        // attachToRoot is true, and the result is cast to this type.
        return (ActivityShoppingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shopping, root, attachToRoot, bindingComponent);
    }

    public static ActivityShoppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shopping, null, false), bindingComponent);
    }

    public static ActivityShoppingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends in the RuntimeException below.
        if ("layout/activity_shopping_0".equals(view.getTag())) {
            return new ActivityShoppingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
