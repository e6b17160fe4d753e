/*
 * Shows PayPzItem rows in a RecyclerView through data binding with the item_ggb_hd layout. A tap
 * on a row reports that row's item to one OnRecycleItemClickListener. updateDatas appends and
 * reupdateDatas replaces the list contents; both redraw every row.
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
import com.jaldelor.moumoulook.model.vo.PayPzItem;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayPzAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<PayPzItem> mBeanList;
    private LayoutInflater mInflater;
    /**
     * Public and read only when a row is tapped, so it may be set after binding but must be set
     * before any tap.
     */
    public OnRecycleItemClickListener mItemClickListener;

    public PayPzAdapter(Context context) {
        this(context, null);
    }

    /**
     * Keeps the given list, or a new empty list when it is null, so getItemCount and the update
     * methods always have a list.
     */
    public PayPzAdapter(Context context, List<PayPzItem> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null)
            mBeanList = new ArrayList<>();
    }

    public void updateDatas(List<PayPzItem> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }
    /**
     * Clears the held list in place before copying, so a list given to the constructor is emptied
     * as well. A null argument is not accepted.
     */
    public void reupdateDatas(List<PayPzItem> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_ggb_hd, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final PayPzItem bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        // The listener captures the bound item rather than the position, so a tap reports the item
        // this row was last bound to.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                mItemClickListener.onRecycleItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mBeanList == null ? 0 : mBeanList.size());
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(PayPzItem mPayPzItem);
    }
}
