/*
 * Binds activity_ac__incom_deatil: a root LinearLayout, an XRecyclerView exposed as
 * listIncomdetail, and an included title bar. It holds two variables. A TitleBean is watched at
 * local field 0 (bit 0x1), and an ImcomDetail (bit 0x2) is only stored; invalidateAll raises bit
 * 0x4. Each executeBindings pass passes the title bean to the include when bit 0x1 or 0x4 is set,
 * then flushes the include's own pending work.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ImcomDetail;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * Binds activity_ac__incom_deatil. The title bean goes to the included title bar.
 */
public class ActivityAcIncomDeatilBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 is the title include and 2 is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is inflated from layout_title, which is why slot 1 is cast to
        // LayoutTitleBinding rather than to a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_incomdetail, 2);
    }
    // views
    private final LayoutTitleBinding layoutTitle;
    public final XRecyclerView listIncomdetail;
    private final LinearLayout mboundView0;
    // variables
    private TitleBean mTitleBean;
    private ImcomDetail mItemshouyiDetail;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcIncomDeatilBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed variable: titleBean at local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.listIncomdetail = (XRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x4L;
        }
        // The title include has dirty flags of its own, so it is invalidated alongside this
        // binding.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the two ids below; any other id is left unset and reported as
        // false.
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            case BR.itemshouyiDetail :
                setItemshouyiDetail((ImcomDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Observes the new bean at local field 0 in place of the previous one, so a change
        // reported on it reaches onFieldChange.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    /**
     * Kept for the header; no view reads it yet.
     */
    public void setItemshouyiDetail(ImcomDetail itemshouyiDetail) {
        // Unlike setTitleBean, there is no updateRegistration here, so later changes inside the
        // detail do not mark this binding dirty.
        this.mItemshouyiDetail = itemshouyiDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemshouyiDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole bean changed; other field ids return false and ask for
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass asks for
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        ImcomDetail itemshouyiDetail = mItemshouyiDetail;
        // 0x5L is bit 0x1 plus bit 0x4 and leaves out 0x2; for example, after only
        // setItemshouyiDetail the flags are 0x2, and 0x2 & 0x5 = 0, so the title is not sent
        // again.
        if ((dirtyFlags & 0x5L) != 0) {
            layoutTitle.setTitleBean(titleBean);
        }
        // Called on every pass, so the include's own pending changes are applied in the same pass.
        layoutTitle.executePendingBindings();
    }

    public static ActivityAcIncomDeatilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcIncomDeatilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAcIncomDeatilBinding>inflate(inflater, R.layout.activity_ac__incom_deatil, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcIncomDeatilBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcIncomDeatilBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_ac__incom_deatil, null, false), bindingComponent);
    }
    public static ActivityAcIncomDeatilBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcIncomDeatilBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws with the tag it found.
        if (!"layout/activity_ac__incom_deatil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcIncomDeatilBinding(bindingComponent, view);
    }
}
