/*
 * Shows CouponmarketBean items as data-bound item_market_coupon rows, each bound to the layout's
 * bean variable. A list is added with updateDatas or replaces the current one with reupdateDatas;
 * null lists are ignored and each change redraws every row. A tap on a row reports both its
 * adapter position and its bean to the OnRecycleItemClickListener.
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
import com.jaldelor.moumoulook.model.vo.CouponmarketBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponMarketAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public OnRecycleItemClickListener mItemClickListener;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CouponmarketBean> mBeanList;

    public CouponMarketAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * The given list becomes the backing list and is not copied; null gives an empty ArrayList.
     */
    public CouponMarketAdapter(Context context, List<CouponmarketBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    public void updateDatas(List<CouponmarketBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears before adding, so reupdateDatas with a list of 5 leaves exactly 5 rows, while a later
     * updateDatas with the same list would make 10.
     */
    public void reupdateDatas(List<CouponmarketBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_market_coupon, parent, false);

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final CouponmarketBean bean = mBeanList.get(position);
        // BR.bean is the generated id of the layout variable named bean.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and bean are both fixed at bind time. The listener must be set before
                // the first tap since it is not null-checked.
                mItemClickListener.onRecycleItemClick(position, bean);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();

    }


    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(int position, CouponmarketBean bean);
    }


}
