/*
 * Shows a list of PtmarketBean items in a RecyclerView, inflating item_ad_market with data binding
 * for every row and handing each bean to the layout. updateDatas appends a batch and reupdateDatas
 * replaces the contents, and both redraw the whole list. A click on a row reports its bound
 * position and bean to the listener given to setOnRecycleItemClickListener.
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
import com.jaldelor.moumoulook.model.vo.PtmarketBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PtMarketAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Never null after construction, since the two-argument constructor swaps a null argument for
     * an empty ArrayList; a list passed in is kept by reference, so appends and clears change the
     * caller's list.
     */
    private List<PtmarketBean> mBeanList;
    private Context mContext;
    private LayoutInflater mInflater;

    public PtMarketAdapter(Context context) {
        // Passing null makes the other constructor create the empty list.
        this(context, null);
        mContext = context;
    }

    public PtMarketAdapter(Context context, List<PtmarketBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    public void updateDatas(List<PtmarketBean> beens) {
        // A null batch is ignored and no refresh is sent.
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<PtmarketBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);

        }
        // Runs even when beens is null, so a null call only redraws the current rows.
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_ad_market, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final PtmarketBean bean = mBeanList.get(position);
        // The bean is only shown if item_ad_market declares the binding variable bean.
        holder.getBinding().setVariable(BR.bean, bean);
        // Applies the bean at once instead of on the next frame, so a recycled row does not show
        // its old item.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the listener must be set before any row
                // is clicked, as it is called with no null check.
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
        public void onRecycleItemClick(int position, PtmarketBean beand);
    }
}
