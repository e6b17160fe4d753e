/*
 * Binds one task row to a TaskListVm that is both set and observed. setItemtasklist registers the
 * view model in observable slot 0, so property callbacks reach onFieldChange and then
 * onChangeItemtasklist, which raises one dirty bit per property. executeBindings snapshots and
 * clears the bits and refreshes only the views whose masks meet them. The title shows the name and
 * context shows the growth point. The go view gets a status text and a TaskTransr call, both from
 * the isfinish value. invalidateAll's bit 16 lies in every mask and forces all views.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.TaskTransr;
import com.jaldelor.moumoulook.viewmodel.TaskListVm;

public class ItemTaskBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView context;
    public final TextView go;
    public final LinearLayout linearLayout;
    private final RelativeLayout mboundView0;
    private TaskListVm mItemtasklist;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 16. Bit 16 is in all three view
     * masks (19, 21, 25), so the first pass fills every view.
     */
    private long mDirtyFlags = -1;
    public final TextView title;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
    }

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, filled by updateRegistration(0, ...) in setItemtasklist and matched
        // by case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Five slots: the root, title, context and go are found by binding tags and untagged
        // below. linearLayout at slot 4 is found by id only and never receives a value.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.context = (TextView) bindings[2];
        this.context.setTag(null);
        this.go = (TextView) bindings[3];
        this.go.setTag(null);
        this.linearLayout = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemtasklist:
                setItemtasklist((TaskListVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemtasklist(TaskListVm Itemtasklist) {
        // Registers the new view model before storing it, so its later property changes mark dirty
        // bits. With null, the next pass binds null texts and isfinish 0.
        updateRegistration(0, Itemtasklist);
        this.mItemtasklist = Itemtasklist;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemtasklist);
        super.requestRebind();
    }

    public TaskListVm getItemtasklist() {
        return this.mItemtasklist;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot. The returned flag tells the base class
                // whether the change needs a rebind.
                return onChangeItemtasklist((TaskListVm) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps property ids to dirty bits: 0 (all properties) to 1, growthPoint to 4, isfinish to 8,
     * name to 2. By the masks in executeBindings, name drives the title, growthPoint the growth
     * point and isfinish the finish state. Other ids return false and schedule nothing.
     */
    private boolean onChangeItemtasklist(TaskListVm Itemtasklist, int fieldId) {
        // Id 0 signals that any property may have changed. Bit 1 is in every mask, so it refreshes
        // all three views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.growthPoint) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.isfinish) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 121) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemtaskliststatus;
        int isfinishItemtasklist;
        String itemtasklistgrowthPoint;
        String itemtasklistname;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a notification that arrives mid-pass sets new bits for
            // the next pass instead of being erased.
            this.mDirtyFlags = 0;
        }
        String itemtasklistname2 = null;
        String itemtasklistgrowthPoint2 = null;
        TaskListVm itemtasklist = this.mItemtasklist;
        int isfinishItemtasklist2 = 0;
        String itemtaskliststatus2 = null;
        // 31 is the union of every bit. When none is set, all locals keep their null or 0 defaults
        // and no view below is touched.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 19) != 0) {
                if (itemtasklist != null) {
                    itemtasklistname = itemtasklist.getName();
                } else {
                    itemtasklistname = null;
                }
                itemtasklistname2 = itemtasklistname;
            }
            // Mask 21 is bits 16, 4 and 1. A growthPoint notification sets the flags to 4, and 4 &
            // 21 = 4 refreshes context. Because 4 & 19 and 4 & 25 are 0, title and go stay as they
            // were.
            if ((dirtyFlags & 21) != 0) {
                if (itemtasklist != null) {
                    itemtasklistgrowthPoint = itemtasklist.getGrowthPoint();
                } else {
                    itemtasklistgrowthPoint = null;
                }
                itemtasklistgrowthPoint2 = itemtasklistgrowthPoint;
            }
            if ((dirtyFlags & 25) != 0) {
                if (itemtasklist != null) {
                    isfinishItemtasklist = itemtasklist.getIsfinish();
                } else {
                    isfinishItemtasklist = 0;
                }
                isfinishItemtasklist2 = isfinishItemtasklist;
                // The status text and the later TaskTransr.getBackground call both take this one
                // isfinish value, so they always change together under mask 25.
                itemtaskliststatus2 = TaskTransr.getTaskType(isfinishItemtasklist);
            }
            itemtaskliststatus = itemtaskliststatus2;
            isfinishItemtasklist = isfinishItemtasklist2;
        } else {
            itemtaskliststatus = null;
            isfinishItemtasklist = 0;
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.context, itemtasklistgrowthPoint2);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.go, itemtaskliststatus);
            // Receives the go view and the same isfinish value used for the status text. With no
            // view model, isfinish is 0.
            TaskTransr.getBackground(this.go, isfinishItemtasklist);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.title, itemtasklistname2);
        }
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_task, root, attachToRoot, bindingComponent);
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_task, null, false), bindingComponent);
    }

    public static ItemTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only views tagged as the item_task layout root. Any other tag raises
        // RuntimeException.
        if ("layout/item_task_0".equals(view.getTag())) {
            return new ItemTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
