/*
 * Lists circle messages (CirclePointBeans) in a RecyclerView with a layout chosen per advert type.
 * Each row binds its bean together with the current user read from UserPref. upDatas appends rows
 * and setDatas replaces the list, each followed by a full redraw. A tap reports the position and
 * bean to the ItemMsgClick set with SetItemClickListener.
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
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.CirclePointBeans;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleMsgListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    private List<CirclePointBeans> datas;
    private LayoutInflater inflater;
    /**
     * View type codes returned by getItemViewType, not advert types; COUPON, for example, is 2 but
     * stands for advert type 3.
     */
    private int FUDAI = 1;
    private int COUPON = 2;
    private int SHUSHUO = 3;
    private int INITIAL = 4;

    /**
     * A null list is replaced by a new ArrayList, so getItemCount and upDatas have a list to work
     * on.
     */
    public CircleMsgListAdapter(List<CirclePointBeans> datas, Context context) {
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (null == this.datas)
            this.datas = new ArrayList<>();
    }

    public CircleMsgListAdapter(Context context) {
        this(null, context);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these four codes, so one of the branches below always sets
        // the binding.
        ViewDataBinding binding = null;
        // FUDAI, COUPON and SHUSHUO each inflate their own layout. INITIAL uses the FUDAI layout.
        if (viewType == FUDAI || viewType == INITIAL)
            binding = DataBindingUtil.inflate(inflater, R.layout.item_circlemag_list, parent, false);
        if (viewType == COUPON)
            binding = DataBindingUtil.inflate(inflater, R.layout.item_circlemag_list_coupon, parent, false);
        if (viewType == SHUSHUO) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_circleshuohsuo_list, parent, false);
        }
        BindingViewHolder viewHolder = new BindingViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.itemBean, datas.get(position));

        // The user is read on every bind, so rows rebound after the user changes show the new
        // user.
        holder.getBinding().setVariable(BR.user1, UserPref.getUser());
        holder.getBinding().executePendingBindings();
        // The position is captured at bind time; the listener must be set before the first tap,
        // since it is used without a check.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemMsgClick.itemMsg(position, datas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 当数据集发生改变时的方法
     */
    public void upDatas(List<CirclePointBeans> datas) {
        // Appends to the current list and redraws every row; a null argument makes addAll throw.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setDatas(List<CirclePointBeans> datas) {
        // A different old list is emptied first and then the argument is stored by reference.
        // Anyone still holding that old list sees it empty.
        if (null != this.datas) {
            if (this.datas != datas)
                this.datas.clear();
            this.datas = datas;
        }
        notifyDataSetChanged();
    }

    public interface ItemMsgClick {
        void itemMsg(int position, CirclePointBeans beans);
    }

    private ItemMsgClick itemMsgClick;

    public void SetItemClickListener(ItemMsgClick itemMsgClick) {
        this.itemMsgClick = itemMsgClick;
    }
    /**
     * 获取元素在不同位置的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Advert type 3 maps to COUPON, 4 to FUDAI, 9 to SHUSHUO, and anything else to INITIAL.
        // For example, advert type 9 gives view type 3 and the item_circleshuohsuo_list layout.
        CirclePointBeans item_circleMsgListBean = datas.get(position);
        return item_circleMsgListBean.getAdvertType() == 3 ? COUPON :
                item_circleMsgListBean.getAdvertType() == 4 ? FUDAI :
                        item_circleMsgListBean.getAdvertType() == 9 ? SHUSHUO : INITIAL;
    }
}
