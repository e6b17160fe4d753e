/*
 * Keeps the fragment_fans layout in step with one FansBeans value. The constructor maps the
 * layout's views into fields and calls invalidateAll. setBean2, or setVariable with BR.bean2,
 * stores a new bean and sets a dirty bit. The data binding framework later runs executeBindings,
 * which takes and clears mDirtyFlags under the lock and writes Home_Data_treating.renqi of the fan
 * count into the one bound TextView. The static inflate and bind methods create instances, and
 * bind refuses any view that lacks the fragment_fans root tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * Binds fragment_fans to one variable, bean2. Bit 0x1 means bean2 changed and 0x2 means rebind
 * everything; executeBindings acts on either through the mask 0x3.
 */
public class FragmentFansBinding extends ViewDataBinding {

    /**
     * No include tags in this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 hold views kept only for their ids. Slots 0 and 1 are the views the layout
        // binds, which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 2);
        sViewsWithIds.put(R.id.rcv_fans, 3);
        sViewsWithIds.put(R.id.zanwushuju, 4);
    }
    public final FrameLayout activityMain;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final XRecyclerView rcvFans;
    public final LinearLayout zanwushuju;
    // bean2
    private FansBeans mBean2;
    // 脏标记位
    private long mDirtyFlags = -1;

    // 初始化布局文件
    public FragmentFansBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that no observable fields are registered, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 5 is the size of the bindings array, one slot for each index from 0 to 4 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag served only to find this view while mapping, so it is cleared once the view is
        // in the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvFans = (XRecyclerView) bindings[3];
        this.zanwushuju = (LinearLayout) bindings[4];
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the text even if setBean2 is never
        // called; with no bean the text is renqi(0).
        invalidateAll();
    }

    // 每次页面都恢复到初设置的状态
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x2
            // passes the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 是否有待执行的绑定
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays non-zero after invalidateAll or setBean2 until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 按变量id设置绑定变量
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.bean2 return false, so the caller can tell this binding does not own
        // the variable.
        switch (variableId) {
            case BR.bean2:
                setBean2((FansBeans) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean2(FansBeans Bean2) {
        // A null bean is accepted; executeBindings then uses 0 as the fan count.
        this.mBean2 = Bean2;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean2);
        // requestRebind schedules a pass rather than running one, so several setter calls before
        // it share one text update.
        super.requestRebind();
    }
    public FansBeans getBean2() {
        return mBean2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // 同步锁
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during the rest of
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanFansCount = 0;
        String textRenqi = null;
        com.jaldelor.moumoulook.model.vo.FansBeans Bean2 = mBean2;
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the text is
        // computed; after setBean2 it is 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Bean2 != null) {
                    // read bean2.fansCount
                    beanFansCount = Bean2.getFansCount();
                }
            textRenqi = Home_Data_treating.renqi(beanFansCount);
        }
        // Uses the same mask as the block above, so textRenqi has been computed whenever this
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textRenqi);
        }
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFansBinding) DataBindingUtil.<FragmentFansBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.fragment_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.fragment_fans, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag, or with no tag, throws instead of being bound.
        if (!"layout/fragment_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFansBinding(bindingComponent, view);
    }
}
