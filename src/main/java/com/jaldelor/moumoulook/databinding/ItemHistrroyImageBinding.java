/*
 * Binds one URL string to the image of the item_histrroy_image layout. setUrl (or setVariable with
 * BR.url) stores the string, raises bit 0x1 of mDirtyFlags and asks for a rebind, while
 * invalidateAll raises bit 0x2. executeBindings then takes and clears the bits under the object
 * lock and passes the URL to ImgBindingAdapter.loadCornerImg. The static inflate and bind methods
 * build an instance from the layout or from a view already tagged for it.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;

public class ItemHistrroyImageBinding extends ViewDataBinding {
    
    public final ImageView ivImg;
    private String mUrl;
    // views
    private final LinearLayout llContainer;
    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll overwrites it with 0x2,
     * so a new binding reports pending work.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemHistrroyImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views of root into 2 slots, with slot 0 the root LinearLayout and
        // slot 1 the ImageView; their tags are cleared once read.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings redo every
                // binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setUrl or invalidateAll until the next executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.url is taken, and any other id returns false without casting the value.
        switch (variableId) {
            case BR.url :
                setUrl((String) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setUrl arriving during binding re-raises 0x1
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jValue = mUrl;
        // Mask 0x3 matches either the URL bit or the full-invalidation bit, so the image loads on
        // first bind and after each URL change, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                ImgBindingAdapter.loadCornerImg(this.ivImg, jValue, 6, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemHistrroyImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistrroyImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHistrroyImageBinding)DataBindingUtil.<ItemHistrroyImageBinding>inflate(inflater, R.layout.item_histrroy_image, root, attachToRoot, bindingComponent);
    }
    public static ItemHistrroyImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistrroyImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_histrroy_image, null, false), bindingComponent);
    }
    public static ItemHistrroyImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistrroyImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_histrroy_image_0"; any other or missing tag
        // throws, with the found tag in the message.
        if (!"layout/item_histrroy_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistrroyImageBinding(bindingComponent, view);
    }
}
