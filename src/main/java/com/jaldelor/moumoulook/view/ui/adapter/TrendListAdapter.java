/*
 * Shows AwardFriendRedPocketVo entries with two row layouts: entries whose getType() is 0 use
 * item_trends_year, and all others use item_trends. getItemViewType maps each entry to YEAR or
 * VALUE, onCreateViewHolder picks the layout from that code, and onBindViewHolder binds the entry
 * to the data variable in either layout. updateDatas appends entries and setDatas replaces them.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AwardFriendRedPocketVo;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TrendListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Created up front, so getItemCount and the update methods never meet a null list.
     */
    private List<AwardFriendRedPocketVo> trendList = new ArrayList<>();

    /**
     * View-type codes: getItemViewType returns them and onCreateViewHolder compares viewType
     * against YEAR.
     */
    private int YEAR = 0;
    private int VALUE = 1;

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding bind;
        if(YEAR == viewType)
        {
           bind = DataBindingUtil.inflate(inflater, R.layout.item_trends_year,parent,false);
        }else {
            bind = DataBindingUtil.inflate(inflater,R.layout.item_trends,parent,false);
        }
        return new BindingViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {

        AwardFriendRedPocketVo bean = trendList.get(position);
        holder.getBinding().setVariable(BR.data,bean);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return trendList.size();
    }

    public void updateDatas(List<AwardFriendRedPocketVo> beens) {
        trendList.addAll(beens);
        notifyDataSetChanged();
    }

    public void setDatas(List<AwardFriendRedPocketVo> beens)
    {
        trendList.clear();
        trendList.addAll(beens);
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        int type = trendList.get(position).getType();
        // For example, type 0 gives YEAR (0) and the year layout, while type 2 gives VALUE (1) and
        // item_trends.
        return type == 0 ? YEAR : VALUE;
    }
}
