/*
 * Gives typed access to the views of the fragment_discovery layout: a TabLayout, a ViewPager and
 * two plain Views. Construction maps the root and four id-marked views into a five-slot array,
 * copies them into final fields and then marks the binding dirty. Because the binding has no
 * variables, a rebind only clears the flag word under the instance lock.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

/**
 * Binds fragment_discovery. No variables: its views are exposed as fields for the code that owns
 * them.
 */
public class FragmentDiscoveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root and 1 to 4 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_saoyisao, 1);
        sViewsWithIds.put(R.id.rl_fabuquanzi, 2);
        sViewsWithIds.put(R.id.discovery_tab_layout, 3);
        // Slot 3 must hold a TabLayout and slot 4 a ViewPager, since the constructor casts them to
        // those types. A different view at either id throws ClassCastException.
        sViewsWithIds.put(R.id.discovery_view_pager, 4);
    }
    // views
    public final TabLayout discoveryTabLayout;
    public final ViewPager discoveryViewPager;
    private final LinearLayout mboundView0;
    public final View rlFabuquanzi;
    public final View rlSaoyisao;
    /**
     * Set to all bits by -1L until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed up is the count of observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.discoveryTabLayout = (TabLayout) bindings[3];
        this.discoveryViewPager = (ViewPager) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag once the views are mapped; setRootTag then stores this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        this.rlFabuquanzi = (View) bindings[2];
        this.rlSaoyisao = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind is called after the lock is
        // released, so scheduling the rebind never holds this object's monitor.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means a concurrent invalidateAll either lands
            // before the copy or leaves the flag set afterward.
            mDirtyFlags = 0;
        }
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, DataBindingUtil inflates R.layout.fragment_discovery and
        // returns its binding without passing through the local bind overload.
        return DataBindingUtil.<FragmentDiscoveryBinding>inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }
    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly "layout/fragment_discovery_0". Anything else throws
        // RuntimeException with the tag in the message.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
}
