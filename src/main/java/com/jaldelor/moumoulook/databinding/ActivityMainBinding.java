/*
 * Binds the activity_main layout, whose only bound content is the included bottom navigation
 * layout. A navigation event handler, a BottomVM and a PointVM are stored here and passed on to
 * that included binding. Setters and whole-object change notices from the two observed view models
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, passes on
 * only the changed variables, then runs the included binding in the same pass. bind checks that
 * the root carries the activity_main layout tag before it builds the binding.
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
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.widget.NoScrollViewPager;
import com.jaldelor.moumoulook.viewmodel.BottomVM;
import com.jaldelor.moumoulook.viewmodel.PointVM;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Four view slots: the root at 0, contentLayout at 1, the bottom navigation include at 2 and
     * mVp at 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout activityMain;
    public final NoScrollViewPager mVp;
    private Ac_main.NaviEvent mEvent;
    private BottomVM mBVM;
    private PointVM mPointVM;
    private final LinearLayout contentLayout;
    private final IncludeBottomNaviBinding bottomNaviBinding;
    /**
     * Bits: 0x1 BVM, 0x2 pointVM, 0x4 event, 0x8 all. The field starts fully set until the
     * constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        // Registers include_bottom_navi inside view index 1 and stores its binding at index 2; mVp
        // has an id but no expression, so it is mapped separately to index 3.
        sIncludes.setIncludes(1,
            new String[] {"include_bottom_navi"},
            new int[] {2},
            new int[] {
                R.layout.include_bottom_navi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_vp, 3);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two listener slots: BVM uses slot 0 and pointVM slot 1; event has no slot and changes
        // only through setEvent.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.mVp = (NoScrollViewPager) bindings[3];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomNaviBinding = (IncludeBottomNaviBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so the next pass passes on all three
            // variables; the include is invalidated too.
            mDirtyFlags = 0x8L;
        }
        bottomNaviBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNaviBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.event:
                setEvent((Ac_main.NaviEvent) variable);
                break;
            case BR.bVM:
                setBVM((BottomVM) variable);
                break;
            case BR.pointVM:
                setPointVM((PointVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(Ac_main.NaviEvent event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    public Ac_main.NaviEvent getEvent() {
        return mEvent;
    }

    public void setBVM(BottomVM BVM) {
        // Moves the change listener from the previous BottomVM to this one before storing it.
        updateRegistration(0, BVM);
        this.mBVM = BVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bVM);
        super.requestRebind();
    }

    public BottomVM getBVM() {
        return mBVM;
    }

    public void setPointVM(PointVM pointVM) {
        updateRegistration(1, pointVM);
        this.mPointVM = pointVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointVM);
        super.requestRebind();
    }

    public PointVM getPointVM() {
        return mPointVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBVM((BottomVM) object, fieldId);
            case 1 :
                return onChangePointVM((PointVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBVM(BottomVM BVM, int fieldId) {
        // Only whole-object notices (field id 0) mark BVM dirty; notices for single properties
        // return false and start no rebind here.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointVM(PointVM pointVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldelor.moumoulook.view.ui.activity.Ac_main.NaviEvent event = mEvent;
        com.jaldelor.moumoulook.viewmodel.BottomVM BVM = mBVM;
        com.jaldelor.moumoulook.viewmodel.PointVM pointVM = mPointVM;
        // Each variable is passed on when its own bit or the all bit is set: 0x9 for BVM, 0xc for
        // event, 0xa for pointVM. Example: after setPointVM alone the flags are 0x2, so only
        // setPointVM reaches the include.
        if ((dirtyFlags & 0x9L) != 0) {
                this.bottomNaviBinding.setBVM(BVM);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.bottomNaviBinding.setEvent(event);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.bottomNaviBinding.setPointVM(pointVM);
        }
        // Applies whatever the include now has pending before this pass returns.
        this.bottomNaviBinding.executePendingBindings();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of activity_main, because the constructor's index
        // casts assume that layout.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

}
