/*
 * Shows friend red-envelope records in a RecyclerView, one item_friendlist row per
 * FriendRedEnvelopeVos. A tap on a row goes to the ItemClick set by setClick, with the tapped
 * view, the full list, the position and the record. setDatas replaces the records and updateDatas
 * appends to them, and each redraws every row.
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
import com.jaldelor.moumoulook.model.view.ItemClick;
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友红包列表
 */

public class FriendListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Created empty by the constructor and only changed in place, so it is never null.
     */
    private List<FriendRedEnvelopeVos> friendList;
    private ItemClick itemClick;
    private Context mContext;

    public FriendListAdapter(Context mContext) {
        this.friendList = new ArrayList<>();
        this.mContext = mContext;
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With the RecyclerView as parent, the item root's layout_width and layout_height are
        // applied.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friendlist, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        // friend and position are final so the click handler sends this row's values; updateDatas
        // and setDatas redraw every row, keeping each captured position current.
        final FriendRedEnvelopeVos friend= friendList.get(position);
        holder.getBinding().setVariable(BR.friendList,friend);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // itemClick is read at tap time without a null check, so setClick must be
                    // called before the first tap.
                    itemClick.itemClick(view, friendList, position,friend);
            }
        });
    }

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    /**
     * Appends and redraws every row; a null list makes addAll throw.
     */
    public void updateDatas(List<FriendRedEnvelopeVos> beens) {
        friendList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills in place; beens must not be null.
     */
    public void setDatas(List<FriendRedEnvelopeVos> beens) {
        friendList.clear();
        friendList.addAll(beens);
        notifyDataSetChanged();
    }
    public void setClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

}
