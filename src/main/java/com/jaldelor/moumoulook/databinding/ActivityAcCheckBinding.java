package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class ActivityAcCheckBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout back;
    public final Button btnSure;
    public final RelativeLayout empty;
    private final RelativeLayout rootLayout;
    public final XRecyclerView rvIncom;
    public final XRecyclerView rvPay;
    public final ScrollView scroll;
    public final RelativeLayout title;
    private long mDirtyFlags = -1L;

    public ActivityAcCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (LinearLayout)bindings[3];
        this.btnSure = (Button)bindings[7];
        this.empty = (RelativeLayout)bindings[2];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.rvIncom = (XRecyclerView)bindings[5];
        this.rvPay = (XRecyclerView)bindings[6];
        this.scroll = (ScrollView)bindings[4];
        this.title = (RelativeLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityAcCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcCheckBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ac__check, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcCheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac__check, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityAcCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/activity_ac__check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityAcCheckBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.rv_incom, 5);
        sViewsWithIds.put(R.id.rv_pay, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
    }
}
