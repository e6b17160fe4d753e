/*
 * Binds the coupon screen's inflated view tree to one TitleBean and hands that bean on to an
 * included title layout. The static tables and the constructor put the root, the included title
 * binding, the XRecyclerView and the RelativeLayout into fields. setTitleBean stores the bean and
 * sets a dirty bit. executeBindings later takes and clears those bits and pushes the bean into the
 * included binding. The dirty bits are shared between threads and guarded by synchronizing on the
 * instance.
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
import android.widget.RelativeLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityMyCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private TitleBean mTitleBean;
    /**
     * Bit 0x1 marks a new or wholly changed TitleBean and bit 0x2 marks a full invalidation. The
     * starting value -1 sets every bit, but the constructor's invalidateAll overwrites it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    private final LayoutTitleBinding layoutTitle;
    private final LinearLayout llRoot;
    public final XRecyclerView pulllist;
    public final RelativeLayout rlZanwushuju;

    static {
        // Slot 0 (the root) includes layout_title, and its binding lands in slot 1. The two views
        // that have ids but no expressions take slots 2 and 3, which is why mapBindings is asked
        // for 4 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.rl_zanwushuju, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.pulllist, 3);
    }

    public ActivityMyCouponBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, used as local field id 0 for the TitleBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.pulllist = (XRecyclerView) bindings[3];
        this.rlZanwushuju = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Forces a first binding pass, so the title layout receives the bean (possibly null) even
        // if setTitleBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title binding keeps its own dirty flags, so it must be invalidated
        // separately.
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
        switch(variableId) {
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                return true;
        }
        return false;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Moves the listener under local id 0 to the new bean, so its property events arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bean dirty. Any other field id returns false
     * and schedules nothing, because this layout only hands the bean on.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;

        // 0x3 covers both a new bean and a full invalidation. For example, right after the
        // constructor the flags are 0x2, and 0x2 & 0x3 != 0, so the included layout gets the bean
        // even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                layoutTitle.setTitleBean(titleBean);
        }
        // Runs every time, so the included layout's own pending changes are flushed in the same
        // pass.
        layoutTitle.executePendingBindings();
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyCouponBinding)DataBindingUtil.<ActivityMyCouponBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_my_coupon, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_my_coupon, null, false), bindingComponent);
    }
    public static ActivityMyCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, so only a root inflated from
        // activity_my_coupon is accepted.
        if (!"layout/activity_my_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCouponBinding(bindingComponent, view);
    }
}
