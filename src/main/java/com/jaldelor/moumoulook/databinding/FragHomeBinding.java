/*
 * Holds direct references to the views of the frag_home layout so callers can reach them without
 * lookups. Every static inflate and bind method ends in the constructor. bind first checks the
 * root's tag. The constructor then has mapBindings fill a 13-slot array, whose slots the
 * sViewsWithIds table assigns, and casts each slot into a public field. The layout has no
 * variables, so setVariable rejects every id and executeBindings only clears the dirty flags that
 * invalidateAll sets; those flags are read and written under the instance lock.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jaldelor.moumoulook.R;

public class FragHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills, slots 1 to 12, with slot 0
     * holding the root. The constructor casts by the same slot numbers, so changing an entry here
     * needs the matching cast changed too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.recyclerView_home, 2);
        sViewsWithIds.put(R.id.Toolbar, 3);
        sViewsWithIds.put(R.id.selectCity, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.ll_message, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.iv_zhiding, 8);
        sViewsWithIds.put(R.id.rel_chai, 9);
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.img_gif, 11);
        sViewsWithIds.put(R.id.tx_money, 12);
    }

    // views
    public final android.support.v7.widget.Toolbar Toolbar;
    public final android.widget.LinearLayout activityMain;
    public final android.widget.ImageView bg;
    public final android.widget.ImageView imgGif;
    public final android.widget.Button ivZhiding;
    public final android.widget.LinearLayout llMessage;
    public final android.widget.ImageView message;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView recyclerViewHome;
    public final android.widget.FrameLayout relChai;
    public final android.widget.LinearLayout selectCity;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView txMoney;
    // runtime
    private long mDirtyFlags = -1;

    public FragHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size: the root at slot 0 plus twelve table entries. A cast throws
        // ClassCastException if the view in a slot is not of its field's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.Toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.activityMain = (android.widget.LinearLayout) bindings[1];
        this.bg = (android.widget.ImageView) bindings[10];
        this.imgGif = (android.widget.ImageView) bindings[11];
        this.ivZhiding = (android.widget.Button) bindings[8];
        this.llMessage = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked before construction.
        this.rootLayout.setTag(null);
        this.message = (android.widget.ImageView) bindings[7];
        this.recyclerViewHome = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[2];
        this.relChai = (android.widget.FrameLayout) bindings[9];
        this.selectCity = (android.widget.LinearLayout) bindings[4];
        this.tvLocation = (android.widget.TextView) bindings[5];
        this.txMoney = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // The field starts at -1, so a binding counts as pending from the start; this call narrows
        // the flags to the single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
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
            // With no variables and no bound expressions, a pass only reads and clears the flags
            // under the lock, which leaves hasPendingBindings false afterwards.
            long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragHomeBinding)android.databinding.DataBindingUtil.<FragHomeBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.frag_home, root, attachToRoot, bindingComponent);
    }
    public static FragHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.frag_home, null, false), bindingComponent);
    }
    public static FragHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/frag_home_0" is accepted; any other tag, including null,
        // throws a RuntimeException quoting the tag found. Calling equals on the literal keeps a
        // null tag from raising NullPointerException.
        if (!"layout/frag_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
