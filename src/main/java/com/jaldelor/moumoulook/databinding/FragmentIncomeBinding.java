/*
 * Binds the income fragment layout: it finds the list, the invite button, the root layout and one
 * text view in the inflated tree, keeps an IncomData value, and shows its incomeCount divided by
 * 100 in that text view. setShouyi and invalidateAll set a bit in mDirtyFlags under the object's
 * lock and ask for a rebind. executeBindings later takes and clears those bits, and it writes the
 * text only when one of them is set. bind checks the root view's tag before the constructor maps
 * the views.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragmentIncomeBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids take slots 2 and 3. Slots 0 and 1 are not in this map: they hold the root
        // layout and the text view, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.xrv_list, 2);
        sViewsWithIds.put(R.id.inviteFriend, 3);
    }
    // views
    public final android.widget.Button inviteFriend;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView xrvList;
    // variables
    private com.jaldelor.moumoulook.model.vo.IncomData mShouyi;

    public FragmentIncomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array indexed by the slot numbers, so the count must cover the highest
        // slot, which is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inviteFriend = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.xrvList = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[2];
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned. This
        // call replaces that with 0x2, so the first pass fills the text view even if setShouyi is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending shouyi bit is dropped. 0x2 alone
                // still passes the 0x3 test in executeBindings, so the text is redrawn from the
                // current mShouyi.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.shouyi is accepted. A value of another type fails the cast with
            // ClassCastException.
            case BR.shouyi :
                setShouyi((com.jaldelor.moumoulook.model.vo.IncomData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setShouyi(com.jaldelor.moumoulook.model.vo.IncomData Shouyi) {
        // The reference is stored outside the lock, and only the dirty bit is guarded. Null is
        // accepted and later shows "0.0".
        this.mShouyi = Shouyi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shouyi);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.IncomData getShouyi() {
        return mShouyi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setShouyi that arrives
        // during this pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int shouyiIncomeCount = 0;
        java.lang.String doubleValueOfIncomeCount0100 = null;
        com.jaldelor.moumoulook.model.vo.IncomData shouyi = mShouyi;
        java.lang.Double incomeCount100 = null;
        java.lang.Double incomeCount0100 = null;

        // Bit 0x1 (shouyi set) or bit 0x2 (invalidateAll) recomputes the text. For example, an
        // incomeCount of 1234 gives 1234.0 / 100 = 12.34 and the text "12.34". A count of 100
        // gives "1.0". A null shouyi leaves the count at 0 and shows "0.0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (shouyi != null) {
                    // read shouyi.incomeCount
                    shouyiIncomeCount = shouyi.getIncomeCount();
                }
                // read (double)intincomeCount_100
                incomeCount100 = (double)(shouyiIncomeCount);
                // read (double)intincomeCount_100 / 100
                incomeCount0100 = (incomeCount100) / (100);
                // read String.valueOf((double)intincomeCount_100 / 100)
                doubleValueOfIncomeCount0100 = java.lang.String.valueOf(incomeCount0100);
        }
        // Uses the same mask as above, so the text is written only when it was just computed.
        // Otherwise doubleValueOfIncomeCount0100 would still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doubleValueOfIncomeCount0100);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouyi
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentIncomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIncomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIncomeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_income, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentIncomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIncomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params from the
        // layout file are not applied. The view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_income, null, false), bindingComponent);
    }

    public static FragmentIncomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIncomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view with any other tag, or with no tag, throws
        // RuntimeException, and the message names the tag that was found.
        if (!"layout/fragment_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIncomeBinding(bindingComponent, view);
    }
}
