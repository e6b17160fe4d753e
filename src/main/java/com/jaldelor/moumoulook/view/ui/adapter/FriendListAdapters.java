/*
 * Shows a ranked list of FriendRedEnvelopeVos rows in a RecyclerView through data binding. The
 * rows live in one internal list: updateDatas appends to it and setDatas replaces its contents,
 * and each call redraws the whole list. onBindViewHolder binds the row as bean, colours its
 * ranking text by position and forwards taps to the registered click listener, which must be set
 * before a row is tapped.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapters extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Elements of the lists passed in are added into this list, so the adapter never holds the
     * caller's list itself.
     */
    private List<FriendRedEnvelopeVos> friendList = new ArrayList<>();

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friendlists, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final FriendRedEnvelopeVos friend = friendList.get(position);
        // The rank number is written into the bean as text before binding so the layout can show
        // it; for example, a topNum of 5 becomes "5".
        friend.setPosition(friend.getTopNum() + "");
        holder.getBinding().setVariable(BR.bean, friend);
        holder.getBinding().executePendingBindings();
        // Rows at positions 0, 1 and 2 get red ranking text and every later row gets black. Both
        // branches set a colour because holders are reused across rows.
        if (position > 2) {
            holder.ranking.setTextColor(Color.BLACK);
        } else {
            holder.ranking.setTextColor(Color.RED);
        }
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean captured at bind time rather than a position.
                mItemClickListener.onRecycleItemClick(friend);
            }
        });
    }

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    /**
     * Appends the new beans after the current ones, while setDatas clears the list first.
     */
    public void updateDatas(List<FriendRedEnvelopeVos> beens) {
        friendList.addAll(beens);
        notifyDataSetChanged();
    }

    public void setDatas(List<FriendRedEnvelopeVos> beens) {
        friendList.clear();
        friendList.addAll(beens);
        notifyDataSetChanged();
    }

    public OnRecycleItemClickListener mItemClickListener;

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    // ViewHolder点击事件接口
    public interface OnRecycleItemClickListener {

        void onRecycleItemClick(FriendRedEnvelopeVos rank);
    }
}
