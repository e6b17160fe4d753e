/*
 * Shows the content string of a CheckBeans in the tvItem text view of the item_check layout.
 * setData stores the bean, sets flag 0x1 and requests a rebind; executeBindings then reads
 * getContent once and writes it to tvItem. The bean is not observed, so a later change to its
 * content reaches the view only through another setData call or invalidateAll.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public  class ItemCheckBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvItem;
    // variables
    private com.jaldelor.moumoulook.model.vo.CheckBeans mData;

    public ItemCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no listener is ever registered on the bean.
        super(bindingComponent, root, 0);
        // Two array slots, 0 for the root and 1 for tvItem; both are found by binding tag and
        // their tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem = (android.widget.TextView) bindings[1];
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit. executeBindings tests 0x3, so this bit refreshes
                // tvItem just as 0x1 does, even before any data is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // Only BR.data is accepted; any other id returns false. A value for data that is not
                // a CheckBeans throws ClassCastException.
                case BR.data :
                    setData((com.jaldelor.moumoulook.model.vo.CheckBeans) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setData(com.jaldelor.moumoulook.model.vo.CheckBeans Data) {
        // Setting the same bean again still marks 0x1 and rebinds, and that is how changed content
        // is shown.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that data changed, then the next line schedules the
        // pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.CheckBeans getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slots are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setData during the pass sets a fresh bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so this pass uses a single bean reference.
        com.jaldelor.moumoulook.model.vo.CheckBeans data = mData;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataContent stays null and tvItem is given null text.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, dataContent);
        }
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckBinding>inflate(inflater, R.layout.item_check, root, attachToRoot, bindingComponent);
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root through bind.
        return bind(inflater.inflate(R.layout.item_check, null, false), bindingComponent);
    }

    public static ItemCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_check layout tag; otherwise a RuntimeException names the
        // tag that was found.
        if (!"layout/item_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
