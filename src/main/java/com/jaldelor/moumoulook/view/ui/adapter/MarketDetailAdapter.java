/*
 * Lists MarketDetailBean entries in a RecyclerView, data-binding each one into an item_get_details
 * row. Tapping a row passes the whole bean to the listener's onDetailClick. The list grows through
 * updateDatas and is replaced through reupdateDatas, and both call notifyDataSetChanged so every
 * visible row is rebound.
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
import com.jaldelor.moumoulook.model.vo.MarketDetailBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private LayoutInflater mInflater;
    private List<MarketDetailBean> mBeanList;
    public MarketDetailAdapter.OnRecycleItemClickListener mItemClickListener;

    public MarketDetailAdapter(Context context) {
        this(context, null);
    }

    /**
     * A null beanList is swapped for an empty ArrayList, so mBeanList is never null after
     * construction. A supplied list is used directly, and the adapter's mutators change it in
     * place.
     */
    public MarketDetailAdapter(Context context, List<MarketDetailBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    public void updateDatas(List<MarketDetailBean> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears, then adds, so the result is exactly the new list; a null argument throws after the
     * clear, leaving the list empty.
     */
    public void reupdateDatas(List<MarketDetailBean> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                mInflater, R.layout.item_get_details, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The bean is captured as final at bind time, so a click reports the item bound to this
        // view. executePendingBindings applies the binding immediately instead of on the next
        // frame.
        final MarketDetailBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDetailClick(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public interface OnRecycleItemClickListener {
        public void onDetailClick(MarketDetailBean bean);

    }

    public void setOnRecycleItemClickListener(MarketDetailAdapter.OnRecycleItemClickListener onRecycleItemClickListener) {
        mItemClickListener = onRecycleItemClickListener;
    }
}
