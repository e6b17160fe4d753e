/*
 * Binds one GroupMsg to a row that contains a SwipeMenuLayout: the avatar goes into imageGroupMum
 * through ImgBindingAdapter.loadCircleImg, and the nickname goes into a TextView.
 * swipeMenuLayout1, llContent1 and btnKickGroup are only returned as fields located by id. After
 * inflate or bind creates the binding, setBean or setVariable records the bean, raises a dirty bit
 * and asks for a rebind. executeBindings then consumes the bits and writes both views. The setters
 * and executeBindings touch mDirtyFlags only while holding the instance lock.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.GroupMsg;
import com.jaldelor.moumoulook.view.widget.SwipeMenuLayout;

public class ItemGroupMumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The swipe layout, content layout and button carry no expressions, so they are reached
        // through these ids at slots 3 to 5 rather than through binding tags.
        sViewsWithIds.put(R.id.swipeMenuLayout1, 3);
        sViewsWithIds.put(R.id.ll_content1, 4);
        sViewsWithIds.put(R.id.btn_kickGroup, 5);
    }

    // views
    @Nullable
    public final android.widget.Button btnKickGroup;
    @NonNull
    public final android.widget.ImageView imageGroupMum;
    @Nullable
    public final android.widget.LinearLayout llContent1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    public final SwipeMenuLayout swipeMenuLayout1;
    // variables
    private GroupMsg mBean;

    public ItemGroupMumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 6 covers slot 5, the highest one registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnKickGroup = (android.widget.Button) bindings[5];
        this.imageGroupMum = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on the views found by binding tag; the id-only views keep theirs.
        this.imageGroupMum.setTag(null);
        this.llContent1 = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeMenuLayout1 = (SwipeMenuLayout) bindings[3];
        setRootTag(root);
        // Leaves bit 1 set so the first pass fills the avatar and nickname even when no bean has
        // been given.
        invalidateAll();
    }

    public static ItemGroupMumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.item_group_mum and returns its binding; root and
     * attachToRoot pass straight through.
     */
    public static ItemGroupMumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupMumBinding) DataBindingUtil.<ItemGroupMumBinding>inflate(inflater, R.layout.item_group_mum, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupMumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.item_group_mum, null, false), bindingComponent);
    }

    public static ItemGroupMumBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMumBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag "layout/item_group_mum_0" throws a RuntimeException that reports
        // the tag it actually has.
        if (!"layout/item_group_mum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMumBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 rather than ORing it, replacing the all-ones start value; the 0x3 mask
            // in executeBindings picks it up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false and changes nothing for ids other than BR.bean; a wrong object type under
        // BR.bean fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((GroupMsg) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable GroupMsg Bean) {
        // The order matters: the field is written before bit 0 is raised, so the pass that sees
        // the bit reads this bean. Null is allowed.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public GroupMsg getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so no callback is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock means a bean set during this pass is picked up by a later
        // pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetUserAvator = null;
        java.lang.String beanGetUserNick = null;
        com.jaldelor.moumoulook.model.vo.GroupMsg bean = mBean;


        // Runs for a new bean (bit 0) or after invalidateAll (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {


                // Without a bean, both values stay null.
                if (bean != null) {
                    // read bean.userNick
                    beanGetUserNick = bean.getUserNick();
                    // read bean.userAvator
                    beanGetUserAvator = bean.getUserAvator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the values read above on every triggering pass; loadCircleImg
            // receives the same literal 2 for each row.
            ImgBindingAdapter.loadCircleImg(this.imageGroupMum, beanGetUserAvator, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetUserNick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
