/*
 * Shows group entries in a RecyclerView by binding each AllGroupBean into the item_all_group_list
 * layout through data binding. A tap on a row reads nine fields of the bean at that position and
 * passes them to OnRecycleItemClickListener, so the receiver gets what it needs without holding
 * the list. Data arrives through updateDatas, which appends, or reupdateDatas, which replaces.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AllGroupBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 全部群组适配器
 */
public class AllGroupAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Never null after construction. A list that is given is held and changed in place.
     */
    private List<AllGroupBean> mBeanList;
    private LayoutInflater mInflater;
    /**
     * Public, and set through setOnRecycleItemClickListener. It has to be in place before any row
     * is tapped, because the click handler calls it without a check.
     */
    public OnRecycleItemClickListener mItemClickListener;
    private Context mContext;

    /**
     * Delegates with no list, so the rows start empty.
     */
    public AllGroupAdapter(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public AllGroupAdapter(Context context, List<AllGroupBean> mList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mBeanList = mList;
        if (mBeanList == null) mBeanList = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * 刷新数据
     *
     * @param beens
     */
    public void updateDatas(List<AllGroupBean> beens) {
        // Appends the new beans. A null argument is ignored and triggers no refresh.
        if (beens != null) {
            this.mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears first, so the rows match the given list exactly. A null argument keeps the current
     * rows.
     */
    public void reupdateDatas(List<AllGroupBean> beens) {
        if (beens != null) {
            this.mBeanList.clear();
            this.mBeanList.addAll(beens);
            notifyDataSetChanged();
        }

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_all_group_list, parent, false);
        return new BindingViewHolder<>(binding);

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        // executePendingBindings runs the binding at once, so a recycled row shows the new bean
        // right away.
        final AllGroupBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read from mBeanList at the bind-time position when the tap
                // happens, not from the captured bean, so they reflect whatever the list holds at
                // that index at that moment.
                mItemClickListener
                        .onitemClick(mBeanList.get(position).getId(),
                                mBeanList.get(position).getOtherGroupId(),
                                mBeanList.get(position).getIsAgree(),
                                mBeanList.get(position).getApplyJoin(),
                                mBeanList.get(position).getGroupName(),
                                mBeanList.get(position).getGroupHostId(),
                                mBeanList.get(position).getGroupPic(),
                                mBeanList.get(position).getGroupLabel(),
                                mBeanList.get(position).getIsPrivate());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    /**
     * Arguments arrive in the order id, Groupid, IsAgree, join, groupName, groupHostId, groupPic,
     * groupLabel, Isprivate. They are filled from getId, getOtherGroupId, getIsAgree,
     * getApplyJoin, getGroupName, getGroupHostId, getGroupPic, getGroupLabel and getIsPrivate in
     * that order.
     */
    public interface OnRecycleItemClickListener {
        void onitemClick(long id,long Groupid, int IsAgree,
                         int join, String groupName, long groupHostId, String groupPic, String groupLabel, String Isprivate/*是否是私有群组*/);

    }
}
