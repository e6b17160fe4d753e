/*
 * Binds one ranking row to a RankBean, writing all seven data views from the bean in a single
 * pass: avatar, sex icon, nickname, certification icon, address, amount and rank number. setBean
 * marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits, reads
 * every getter, and formats amount and address through the static helpers on rank. It then hands
 * the values to the text views, the rank icon setters and ImgBindingAdapter. There are no
 * per-property flags, so any dirty bit redraws all seven views.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.core.rank;
import com.jaldelor.moumoulook.model.vo.RankBean;

public class ItemRankBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all eight views, root included, are located by their binding tags, which
     * is why each of them has its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView ivRank;
    private final LinearLayout llRoot;
    public final TextView ranking;
    private final ImageView ivSex;
    private final TextView tvNickName;
    private final ImageView ivCertification;
    private final TextView tvAddress;
    private final TextView tvAmount;

    private RankBean mBean;
    /**
     * All bits are set at construction, so pending bindings report true until the first pass. 0x1
     * marks a new bean and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the rank number. Slots 2 to 7 hold the avatar, sex,
        // nickname, certification, address and amount views, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRank = (ImageView) bindings[2];
        this.ivRank.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivSex = (ImageView) bindings[3];
        this.ivSex.setTag(null);
        this.tvNickName = (TextView) bindings[4];
        this.tvNickName.setTag(null);
        this.ivCertification = (ImageView) bindings[5];
        this.ivCertification.setTag(null);
        this.tvAddress = (TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvAmount = (TextView) bindings[7];
        this.tvAmount.setTag(null);
        this.ranking = (TextView) bindings[1];
        this.ranking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-refresh bit; executeBindings tests 0x3, so
            // this alone still redraws every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean :
                // A value of another type fails this cast with ClassCastException. Null is
                // accepted and leaves the getter defaults in place on the next pass.
                setBean((RankBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    
    public void setBean(RankBean Bean) {

        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public RankBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The super constructor was given zero observable fields, so nothing is ever
            // registered to notify here. Edits inside a bean appear only after setBean is called
            // again.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock means a setBean during this
            // pass leaves a new bit set and schedules another pass.
            mDirtyFlags = 0;
        }
        int beanCertificationType = 0;
        java.lang.String beanTopNum = null;
        int beanSex = 0;
        java.lang.String beanUserNickName = null;
        java.lang.String beanUserAvatar = null;
        com.jaldelor.moumoulook.model.vo.RankBean bean = mBean;
        java.lang.String rankBankamountSumBeanAmountSum = null;
        java.lang.String rankBankaddressBeanAddress = null;
        double beanAmountSum = 0;
        java.lang.String beanAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals keep their defaults: 0 for the ints and the amount,
                // null for the strings. The rank.bankamountSum and rank.bankaddress calls below
                // sit outside this check, so they then receive 0 and null.
                if (bean != null) {
                    // read bean.certificationType
                    beanCertificationType = bean.getCertificationType();
                    // read bean.amountSum
                    beanAmountSum = bean.getAmountSum();
                    // read bean.topNum
                    beanTopNum = bean.getTopNum();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.userNickName
                    beanUserNickName = bean.getUserNickName();
                    // read bean.userAvatar
                    beanUserAvatar = bean.getUserAvatar();
                    // read bean.address
                    beanAddress = bean.getAddress();
                }


                // read rank.bankamountSum(bean.amountSum)
                rankBankamountSumBeanAmountSum = rank.bankamountSum(beanAmountSum);
                // read rank.bankaddress(bean.address)
                rankBankaddressBeanAddress = rank.bankaddress(beanAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.ivRank, beanUserAvatar, 2);
            rank.setBackgroundsex(this.ivSex, beanSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, beanUserNickName);
            rank.setBackground(this.ivCertification, beanCertificationType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, rankBankaddressBeanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, rankBankamountSumBeanAmountSum);
            // The rank number is shown exactly as the bean's string, with no formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, beanTopNum);
        }
    }

    public static ItemRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_rank, root, attachToRoot, bindingComponent);
    }
    public static ItemRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rank, null, false), bindingComponent);
    }
    public static ItemRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, or none, throws
        // with the found tag in the message.
        if (!"layout/item_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
