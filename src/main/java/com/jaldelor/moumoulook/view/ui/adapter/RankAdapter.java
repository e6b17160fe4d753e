/*
 * Shows a ranking of RankBean items using item_rank with data binding, colouring the rank text red
 * for the top three rows and black below. Each row has two click targets: the whole row reports
 * its bean and the avatar reports the user id as a long, both through the one listener interface.
 * updateDatas appends and reupdateDatas replaces the list, and both redraw all rows.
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
import com.jaldelor.moumoulook.model.vo.RankBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.RankListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankListViewHolder> {

    private List<RankBean> mBeanList;
    private LayoutInflater mInflater;

    public RankAdapter(Context context) {
        this(context, null);
    }

    public RankAdapter(Context context, List<RankBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * Has no null guard: a null batch makes addAll throw NullPointerException, so callers must
     * pass a list, possibly empty.
     */
    public void updateDatas(List<RankBean> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    public void reupdateDatas(List<RankBean> beens) {
        // Clearing first means the call replaces the list; as with updateDatas, beens must not be
        // null.
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public RankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_rank, parent, false);
        // viewType is 0 here, since getItemViewType is not overridden and RecyclerView's default
        // returns 0.
        return new RankListViewHolder(binding, viewType);
    }


    @Override
    public void onBindViewHolder(RankListViewHolder holder, int position) {
        final RankBean bean = mBeanList.get(position);
        // The bean is only shown if item_rank declares the binding variable bean.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        // Positions are 0-based, so rows 0, 1 and 2 are red and row 3 onward black; both branches
        // set a colour so a recycled holder never keeps the previous row's.
        if (position > 2) {
            holder.ranking.setTextColor(0xFF000000);
        } else {
            holder.ranking.setTextColor(0xFFFF0000);
        }
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onRecycleItemClick(bean);
            }
        });
        holder.rankListAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is passed through Long.valueOf and unboxed into the long the callback
                // takes.
                mItemClickListener.onRankIvClick(Long.valueOf(bean.getUserId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mBeanList ? 0 : mBeanList.size();
    }

    public OnRecycleItemClickListener mItemClickListener;

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(RankBean beand);

        void onRankIvClick(long id);
    }
}
