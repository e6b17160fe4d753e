/*
 * Binds one image cell to a single URL string: setUrl or setVariable stores it, marks bit 0x1
 * dirty and requests a rebind. executeBindings then passes the URL to
 * ImgBindingAdapter.loadCircleImg for ivImg. mDirtyFlags, guarded by synchronized(this), carries
 * the pending state between the setter, invalidateAll and the binding pass. The static factories
 * inflate the layout or check an existing view's tag before building the binding.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jaldelor.moumoulook.BR;

public class ItemLiveImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivImg;

    /**
     * The root LinearLayout is kept only so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    // variables

    private long mDirtyFlags = -1L;

    private java.lang.String mUrl;

    /**
     * mapBindings yields 2 slots: 0 is the root and 1 is ivImg. The closing invalidateAll lets the
     * first pass run with a null URL when setUrl has not been called.
     */
    public ItemLiveImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImg = (android.widget.ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces earlier bits. Either 0x1 or 0x2 satisfies executeBindings'
                // 0x3 test.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.url is accepted; any other id returns false.
            case BR.url :
                setUrl((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        // The field is written outside the lock. Only the dirty bit is synchronized before
        // observers are notified and a rebind is scheduled.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getUrl() {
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
            // Copying and zeroing the flags together lets a setUrl during this pass schedule
            // another pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes through without a null check, together with the constant 2.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivImg, url, 2);
        }
    }

    @NonNull
    public static ItemLiveImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLiveImageBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_live_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached with no parent, then validated by bind.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_live_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLiveImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null tag, is rejected with
        // a RuntimeException.
        if (!"layout/item_live_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveImageBinding(bindingComponent, view);
    }
}
