/*
 * Shows group name tiles plus an add tile in a RecyclerView. A GroupBean whose tag is -1 is the
 * add tile: getItemViewType maps it to ADD, and onCreateViewHolder inflates the add layout for it.
 * A tap on a tile calls the IAddClick listener only for the add tile. A tap on a close icon
 * removes that group from the internal list, then reports the shortened list, the position and the
 * removed bean to the ItemClick listener. setData replaces the list's contents, and both listeners
 * must be set before the matching taps.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.view.IAddClick;
import com.jaldelor.moumoulook.model.view.ItemClick;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<GroupBean> list = new ArrayList<>();
    private ItemClick itemClick;
    private IAddClick addClick;
    /**
     * View type for the add tile; it equals the tag value that marks the add bean.
     */
    private int ADD = -1;
    private int INITIAL = 3;

    private Context context;

    private LayoutInflater mInflater;

    public GroupAdapter(Context context) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if (ADD == viewType) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_group_add, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_group, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        // These views are looked up by id on every bind, and the name view is written for every
        // row, so each layout used here needs a view with the id name.
        ImageView close = (ImageView) holder.getBinding().getRoot().findViewById(R.id.close);
        TextView textView = (TextView) holder.getBinding().getRoot().findViewById(R.id.name);
        textView.setText(list.get(position).getName());
        //添加框的点击添加事件 “+”
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add tile reacts to a tap on the whole item; group tiles ignore it.
                if (ADD == list.get(position).getTag()) {
                    addClick.addClick();
                }
            }
        });
        //分组删除事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zmf close", "close");
                // The removed bean is kept so the listener still receives it, while the list
                // passed to the listener no longer contains it.
                GroupBean remove = list.get(position);
                list.remove(position);
                // Redraws every tile because the positions after the removed one all shift down by
                // one.
                notifyDataSetChanged();
                itemClick.itemClick(v, list, position, remove);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setAddClick(IAddClick addClick) {
        this.addClick = addClick;
    }

    /**
     * A null argument leaves the current tiles unchanged.
     */
    public void setData(List<GroupBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (-1 == list.get(position).getTag()) {
            return ADD;
        } else {
            // Every other bean gets RecyclerView's default type 0, which never equals ADD (-1).
            return super.getItemViewType(position);
        }
    }
}
