/*
 * Binds the rank list screen to a RankTopBean. It shows the avatar, the nickname, the rank number
 * and a formatted amount, and the number and the amount each appear in two views. setRankTopBean
 * marks bit 2 and requests a rebind. executeBindings then reads the bean's getters and writes all
 * six views together. The title bean is accepted by setVariable, but this class keeps no title
 * state.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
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
import com.jaldelor.moumoulook.model.vo.RankTopBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityRankListBinding extends ViewDataBinding {
    /**
     * No included layouts exist here, and only rcv_all is looked up by id, into slot 7.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by a title-bean change, 2 by rankTopBean and 4 by a full refresh. The starting
     * value -1 holds until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    private RankTopBean mRankTopBean;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final RecyclerView rcvAll;
    public final TextView textView;
    public final TextView tvMy;

    static {
        sViewsWithIds.put(R.id.rcv_all, 7);
    }

    public ActivityRankListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are 8 slots: 0 to 6 are tagged views bound by expressions, and 7 is the
        // RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcvAll = (RecyclerView) bindings[7];
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.tvMy = (TextView) bindings[4];
        this.tvMy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // With no include, only this binding's own flags count.
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Both ids report true, so either variable can be set on this layout without an error.
            case BR.rankTopBean:
                setRankTopBean((RankTopBean) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitleBean(TitleBean TitleBean) {
    }

    public TitleBean getTitleBean() {
        return null;
    }

    public void setRankTopBean(RankTopBean RankTopBean) {
        // The bean is not registered as observable. Only passing a bean through this setter
        // refreshes the views, and later changes to its fields do not.
        this.mRankTopBean = RankTopBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.rankTopBean);
        super.requestRebind();
    }

    public RankTopBean getRankTopBean() {
        return this.mRankTopBean;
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
            // fieldId 0 means the whole object changed.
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
        long dirtyFlags;
        int amountSumRankTopBean = 0;
        String userNickNameRankTopBean = null;
        String userAvatarRankTopBean = null;
        String topNumRankTopBean = null;
        String bankAmountSum = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RankTopBean rankTopBean = this.mRankTopBean;
        if ((dirtyFlags & 6) != 0) {
            // A null bean leaves every string null and the amount 0. bankamountSum is still called
            // with 0, so the amount views get whatever it returns for 0.
            if (rankTopBean != null) {
                userNickNameRankTopBean = rankTopBean.getUserNickName();
                userAvatarRankTopBean = rankTopBean.getUserAvatar();
                topNumRankTopBean = rankTopBean.getTopNum();
                amountSumRankTopBean = rankTopBean.getAmountSum();
            }
            bankAmountSum = rank.bankamountSum(amountSumRankTopBean);
        }
        // Mask 6 is bit 2 plus bit 4. For example, after setRankTopBean the flags are 2, and 2 & 6
        // is nonzero, so all six views are rewritten. textView shows the same topNum as
        // mboundView5, and tvMy shows the same formatted amount as mboundView6.
        if ((dirtyFlags & 6) != 0) {
            ImgBindingAdapter.loadCircleImg(this.mboundView1, userAvatarRankTopBean, 2);
            TextViewBindingAdapter.setText(this.mboundView2, userNickNameRankTopBean);
            TextViewBindingAdapter.setText(this.mboundView5, topNumRankTopBean);
            TextViewBindingAdapter.setText(this.mboundView6, bankAmountSum);
            TextViewBindingAdapter.setText(this.textView, topNumRankTopBean);
            TextViewBindingAdapter.setText(this.tvMy, bankAmountSum);
        }
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRankListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rank_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_rank_list, null, false), bindingComponent);
    }

    public static ActivityRankListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if ("layout/activity_rank_list_0".equals(view.getTag())) {
            return new ActivityRankListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
