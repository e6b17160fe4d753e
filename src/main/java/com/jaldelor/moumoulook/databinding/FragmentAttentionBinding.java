package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.model.vo.FansBeans;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class FragmentAttentionBinding extends ViewDataBinding {
    public final FrameLayout activityMain;
    private FansBeans mBean1;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final XRecyclerView rcvFollows;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout zanwushuju;

    static {
        sViewsWithIds.put(R.id.activity_main, 2);
        sViewsWithIds.put(R.id.rcv_follows, 3);
        sViewsWithIds.put(R.id.zanwushuju, 4);
    }

    public FragmentAttentionBinding(DataBindingComponent component, View root) {
        // No observed slots, so onFieldChange never has anything to handle.
        super(component, root, 0);
        // There are five slots. Slot 0 is the root, 1 is the bound text view, and 2 to 4 are the
        // views with ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.rcvFollows = (XRecyclerView) bindings[3];
        this.zanwushuju = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers every binding, so this assignment also replaces any pending bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.bean1:
                setBean1((FansBeans) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The bean is not observed. Changes inside it appear only after calling this setter again.
     */
    public void setBean1(FansBeans Bean1) {
        this.mBean1 = Bean1;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }

    public FansBeans getBean1() {
        return this.mBean1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String fansBeansFollowsCountTextViewAndroidTextRenqi;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FansBeans bean1 = this.mBean1;
        // Mask 3 is bit 1 (bean1 set) or bit 2 (everything invalidated).
        if ((3 & dirtyFlags) != 0) {
            int followsCount;
            // A null bean is formatted as a follows count of 0 instead of skipping the text.
            if (bean1 != null) {
                followsCount = bean1.getFollowsCount();
            } else {
                followsCount = 0;
            }
            fansBeansFollowsCountTextViewAndroidTextRenqi = Home_Data_treating.renqi(followsCount);
        } else {
            fansBeansFollowsCountTextViewAndroidTextRenqi = null;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fansBeansFollowsCountTextViewAndroidTextRenqi);
        }
    }

    public static FragmentAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAttentionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attention, root, attachToRoot, bindingComponent);
    }

    public static FragmentAttentionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAttentionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_attention, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentAttentionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAttentionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without exactly this tag is rejected with an exception.
        if ("layout/fragment_attention_0".equals(view.getTag())) {
            return new FragmentAttentionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
