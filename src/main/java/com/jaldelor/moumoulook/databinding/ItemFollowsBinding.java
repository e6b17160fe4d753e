/*
 * Binds one FollowsBean to the views of the item_follows layout. setBean stores the bean and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those flags, reads the bean's fields and writes them into six
 * views through text setters and project helper methods. The methods share the mBean reference and
 * the mDirtyFlags bit set. Every static inflate and bind method ends in the constructor, which
 * maps the view tree and then invalidates, so the first pass fills every view even before a bean
 * is set.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FollowsBean;

public class ItemFollowsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the view with id R.id.xiaoxi in slot 7 of the bindings array, so mapBindings finds
        // it by id even though no expression writes to it.
        sViewsWithIds.put(R.id.xiaoxi, 7);
    }

    public final android.widget.ImageView imageFellows;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.LinearLayout xiaoxi;
    /**
     * Current bean. It stays null until setBean runs, and executeBindings handles null by binding
     * default values.
     */
    private FollowsBean mBean;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemFollowsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root and its descendants and fills an 8-slot array. Slots 0 to 6 come from
        // binding tags in the layout, and slot 7 comes from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageFellows = (android.widget.ImageView) bindings[1];
        // Each view that was found by its binding tag has that tag cleared once it is captured, so
        // later getTag calls see only values the app sets.
        this.imageFellows.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // xiaoxi was found by id, not by tag, so there is no binding tag to clear here.
        this.xiaoxi = (android.widget.LinearLayout) bindings[7];
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Makes sure the first executeBindings pass writes every view, even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them. 0x2 alone already passes the 0x3 test in
            // executeBindings, so a pending 0x1 bit would add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id BR.bean is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            case BR.bean:
                setBean((FollowsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(FollowsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 records the new bean. For example, flags of 0 become 0x1, and 0x1 & 0x3 = 1
            // is nonzero, so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change at once, while the views are refreshed
        // only on the pass that requestRebind schedules.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public FollowsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setBean that lands during the pass
        // therefore sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRelationUserNickName = null;
        int beanUserCertifcate = 0;
        java.lang.String beanRelationUserAvatar = null;
        int beanRelationUserSex = 0;
        java.lang.String beanAddressFansadd = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanAddress = null;
        FollowsBean bean = mBean;

        // The mask 0x3 covers both the bean bit and the invalidate bit, so either a new bean or
        // invalidateAll recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals keep their defaults, null strings and 0 ints. The
                // fansaddress call below still runs in that case and receives null.
                if (bean != null) {
                    // read bean.relationUserNickName
                    beanRelationUserNickName = bean.getRelationUserNickName();
                    // read bean.userCertifcate
                    beanUserCertifcate = bean.getUserCertifcate();
                    // read bean.relationUserAvatar
                    beanRelationUserAvatar = bean.getRelationUserAvatar();
                    // read bean.relationUserSex
                    beanRelationUserSex = bean.getRelationUserSex();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }


                // read Home_Data_treating.fansaddress(beanAddress)
                beanAddressFansadd = com.jaldelor.moumoulook.core.Home_Data_treating.fansaddress(beanAddress);
        }
        // Uses the same mask as above. The values computed there, or their defaults, reach the
        // views only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes to loadCircleImg with the constant 2. The sex and certificate ints
            // go to two different setBackground helpers, and the nickname, creation time and
            // formatted address go to TextViewBindingAdapter.setText.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.imageFellows, beanRelationUserAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanRelationUserNickName);
            com.jaldelor.moumoulook.core.UserInfo.setBackground(this.mboundView3, beanRelationUserSex);
            com.jaldelor.moumoulook.core.Home_Data_treating.setBackground(this.mboundView4, beanUserCertifcate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanAddressFansadd);
        }
    }

    public static ItemFollowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Every inflate and bind overload ends in the
        // constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_follows and attaches it to root when attachToRoot is true.
        return (ItemFollowsBinding)DataBindingUtil.<ItemFollowsBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_follows, root, attachToRoot, bindingComponent);
    }
    public static ItemFollowsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_follows, null, false), bindingComponent);
    }
    public static ItemFollowsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_follows carries this tag. Any other view fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_follows_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowsBinding(bindingComponent, view);
    }
}
