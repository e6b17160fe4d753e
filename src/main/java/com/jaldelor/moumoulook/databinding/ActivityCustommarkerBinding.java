/*
 * Binds the custom-marker map screen's views, including an AMap MapView, to typed fields and
 * passes one TitleBean variable into the included title layout. mapBindings fills nine slots from
 * the include and id tables, the constructor casts them, and invalidateAll marks everything dirty
 * and schedules a pass. setTitleBean and whole-object change notices from the registered bean set
 * dirty bit 1. executeBindings takes and clears the bits, hands the bean to the LayoutTitleBinding
 * and flushes it. No other view is written here; callers work with them through the public fields.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityCustommarkerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a TitleBean change and bit 2 comes from invalidateAll; executeBindings checks
     * both with the mask 3.
     */
    private long mDirtyFlags;
    private TitleBean mTitleBean;
    public final RelativeLayout detailRelativeLayout;
    public final MapView map;
    public final TextView markPosition;
    public final TextView markShop;
    public final Button markerButton;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final ImageView startFreshMg;
    public final ImageView startMyLocation;

    static {
        // There are nine slots: the root at 0, the layout_title include's binding at 1, and the
        // seven views with ids at 2 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_relativeLayout, 2);
        sViewsWithIds.put(R.id.marker_button, 3);
        sViewsWithIds.put(R.id.mark_shop, 4);
        sViewsWithIds.put(R.id.mark_position, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.start_fresh_mg, 7);
        sViewsWithIds.put(R.id.start_myLocation, 8);
    }

    public ActivityCustommarkerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.detailRelativeLayout = (RelativeLayout) bindings[2];
        this.map = (MapView) bindings[6];
        this.markPosition = (TextView) bindings[5];
        this.markShop = (TextView) bindings[4];
        this.markerButton = (Button) bindings[3];
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        // mboundView01 holds slot 0, the root, whose tag is cleared after mapping; mboundView0
        // holds the title binding from slot 1.
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.startFreshMg = (ImageView) bindings[7];
        this.startMyLocation = (ImageView) bindings[8];
        setRootTag(root);
        // invalidateAll replaces the -1 with 2, so the first pass hands the still-null TitleBean
        // to the title layout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child title binding is invalidated as well, so its views refresh on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout counts here, because executeBindings flushes
        // it.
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

    public void setTitleBean(TitleBean TitleBean) {
        // Registers the bean as local field 0 so its change notices come back through
        // onFieldChange; any earlier registration is replaced.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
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

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice, field id 0, marks the bean dirty; other property ids
            // return false and request no rebind.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // This always flushes the child, so changes pending only in the title layout are applied
        // even when no bit here is set.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityCustommarkerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustommarkerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCustommarkerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_custommarker, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustommarkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustommarkerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then validates the
        // root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_custommarker, null, false), bindingComponent);
    }

    public static ActivityCustommarkerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustommarkerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, leads to
        // the RuntimeException below.
        if ("layout/activity_custommarker_0".equals(view.getTag())) {
            return new ActivityCustommarkerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
