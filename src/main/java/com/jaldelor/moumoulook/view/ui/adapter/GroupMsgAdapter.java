/*
 * Lists GroupMsg beans with the item_group_mun_list layout, binding each one as bean. The rows
 * live in one internal list: updateDatas appends to it and reupdateDatas refills it, and each call
 * redraws the whole list. A click listener with rank callbacks can be registered through
 * setOnRecycleItemClickListener.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.GroupMsg;
import com.jaldelor.moumoulook.model.vo.RankBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.RankListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupMsgAdapter extends RecyclerView.Adapter<RankListViewHolder> {

    public OnRecycleItemClickListener mItemClickListener;
    private LayoutInflater mInflater;
    private List<GroupMsg> mBeanList;

    public GroupMsgAdapter(Context context) {
        this(context, null);
    }

    public GroupMsgAdapter(Context context, List<GroupMsg> beanList) {
        // A null list becomes an empty one so that updateDatas and reupdateDatas can add to it
        // without null checks.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<GroupMsg>();
        }
    }

    public void updateDatas(List<GroupMsg> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears the list before adding, so only the new beans remain; for example, 10 old rows
     * followed by 3 new ones leave 3 rows.
     */
    public void reupdateDatas(List<GroupMsg> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();

    }

    @Override
    public RankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_group_mun_list, parent, false);
        // viewType is RecyclerView's default type, because getItemViewType is not overridden here.
        return new RankListViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(RankListViewHolder holder, final int position) {
        final GroupMsg bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    // ViewHolder点击事件接口
    public interface OnRecycleItemClickListener {
        /**
         * Callbacks for a tap on a rank image, which carries the user id, and for a tap on a row,
         * which carries its RankBean.
         */
        void onRankIvClick(long userId);

        void onRecycleItemClick(RankBean rank);

    }
}
