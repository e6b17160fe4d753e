/*
 * Binds one FriendRedEnvelopeVos to the item_friendlists layout, a row of eight views. setBean
 * stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags, reads the item's fields, formats the amount and the address through rank
 * helpers and writes the results into seven views. No id table is used, so every view is found by
 * its binding tag. The static inflate and bind methods create the binding after checking the root
 * tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;

public class ItemFriendlistsBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no view is looked up by id, so every slot of the bindings array comes from a
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.ImageView ivRank;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView ranking;
    /**
     * Current item. executeBindings binds default values while it is null.
     */
    private FriendRedEnvelopeVos mBean;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemFriendlistsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indexes 0 to 7, each filled from a binding tag in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // ivRank sits in slot 2 and ranking in slot 1. The slot order follows the layout's tag
        // numbers, not the order of the fields.
        this.ivRank = (android.widget.ImageView) bindings[2];
        this.ivRank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ranking = (android.widget.TextView) bindings[1];
        this.ranking.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view, even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, since 0x2 alone satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.bean is recognized. Any other id returns false.
        switch (variableId) {
            case BR.bean:
                setBean((FriendRedEnvelopeVos) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(FriendRedEnvelopeVos Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // For example, 0 becomes 0x1, and 0x1 & 0x3 = 1, so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, and the views follow on the scheduled pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public FriendRedEnvelopeVos getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setBean is not lost: its
        // bit survives for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPosition = null;
        java.lang.String beanCity = null;
        java.lang.String beanNickName = null;
        int beanCertificationType = 0;
        int beanAmountSum = 0;
        FriendRedEnvelopeVos Bean = mBean;
        int beanSex = 0;
        java.lang.String beanAddressRankProvinceBeanC = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanAmountSumRank = null;
        java.lang.String beanProvince = null;

        // Either the item bit 0x1 or the invalidate bit 0x2 recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings stay null and the ints stay 0. The rank helpers
                // below still run, so bankamountSum receives 0 and bankaddress receives
                // "nullnull", the result of concatenating two nulls.
                if (Bean != null) {
                    // read Bean.position
                    beanPosition = Bean.getPosition();
                    // read Bean.city
                    beanCity = Bean.getCity();
                    // read Bean.nickName
                    beanNickName = Bean.getNickName();
                    // read Bean.certificationType
                    beanCertificationType = Bean.getCertificationType();
                    // read Bean.amountSum
                    beanAmountSum = Bean.getAmountSum();
                    // read Bean.sex
                    beanSex = Bean.getSex();
                    // read Bean.avatar
                    beanAvatar = Bean.getAvatar();
                    // read Bean.province
                    beanProvince = Bean.getProvince();
                }


                // read com.jaldelor.moumoulook.core.rank.bankamountSum(beanAmountSum)
                beanAmountSumRank = com.jaldelor.moumoulook.core.rank.bankamountSum(beanAmountSum);
                // read rank.bankaddress((Bean.province) + (Bean.city))
                beanAddressRankProvinceBeanC = com.jaldelor.moumoulook.core.rank.bankaddress((beanProvince) + (beanCity));
        }
        // Writes all seven bound views together. ranking gets the raw position string, mboundView7
        // the formatted amount and mboundView6 the formatted address.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivRank, beanAvatar, 2);
            // Sex and certification type each go to their own rank helper as plain ints.
            com.jaldelor.moumoulook.core.rank.setBackgroundsex(this.mboundView3, beanSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanNickName);
            com.jaldelor.moumoulook.core.rank.setBackground(this.mboundView5, beanCertificationType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanAddressRankProvinceBeanC);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanAmountSumRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, beanPosition);
        }
    }

    public static ItemFriendlistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendlistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFriendlistsBinding)DataBindingUtil.<ItemFriendlistsBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_friendlists, root, attachToRoot, bindingComponent);
    }
    public static ItemFriendlistsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendlistsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_friendlists, null, false), bindingComponent);
    }
    public static ItemFriendlistsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendlistsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_friendlists carries this tag. Any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_friendlists_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendlistsBinding(bindingComponent, view);
    }
}
