/*
 * Shows RelaymarketBean items using item_relay_ad with data binding, passing each bean to the
 * layout. updateDatas appends a batch and reupdateDatas replaces the contents; both skip a null
 * list entirely and otherwise redraw every row. A row click reports the position captured at bind
 * time and its bean to the listener set through setOnRecycleItemClickListener.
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
import com.jaldelor.moumoulook.model.vo.RelaymarketBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RelayMarketAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * A null argument to the two-argument constructor becomes an empty ArrayList, so this is never
     * null; a list passed in is held by reference and changed in place.
     */
    private List<RelaymarketBean> mBeanList;
    private Context mContext;
    private LayoutInflater mInflater;


    public RelayMarketAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    public RelayMarketAdapter(Context context, List<RelaymarketBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    public void updateDatas(List<RelaymarketBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<RelaymarketBean> beens) {
        // Unlike the same method in PtMarketAdapter, a null list here sends no refresh.
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_relay_ad, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final RelaymarketBean bean = mBeanList.get(position);
        // The bean is only shown if item_relay_ad declares the binding variable bean.
        holder.getBinding().setVariable(BR.bean, bean);
        // Forces the binding to run now so the row shows this bean before it is drawn, not a
        // recycled row's old item.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be set before rows can
                // be clicked.
                mItemClickListener.onRecycleItemClick(position, bean);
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
        public void onRecycleItemClick(int position, RelaymarketBean bean);
    }
}
