/*
 * Shows merchant entries, each in an item_seller row filled by SellerViewHolder, and reports a
 * tapped entry to a listener. Rows can be appended with updateDatas or replaced with resetDatas;
 * both ignore a null list and redraw the whole list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BaseViewHolder;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SellerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户
 */
public class SellerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SellerBean> mBeanList;
    public OnRecycleItemClickListener mItemClickListener;

    /**
     * Delegates with a null list, which the other constructor swaps for an empty one; the context
     * is then assigned again.
     */
    public SellerAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * The given list is kept by reference, so later changes the caller makes to it appear after
     * the next refresh.
     */
    public SellerAdapter(Context context, List<SellerBean> beanList) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }



    public void updateDatas(List<SellerBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    public void resetDatas(List<SellerBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through a LayoutInflater built from mContext rather than through mInflater.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seller, parent, false);
        return new SellerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates SellerViewHolder instances.
        SellerViewHolder sellerViewHolder = (SellerViewHolder) holder;
        sellerViewHolder.bindView(mContext, mBeanList.get(position), position);
        sellerViewHolder.ll_item_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is looked up at click time using the position captured at bind time; a
                // listener must be set before the row is tapped.
                mItemClickListener.onItemClick(mBeanList.get(position));
            }
        });
    }
    @Override
    public int getItemCount() {
        // Returns 0 for a missing list; after either constructor the list exists, so this is its
        // size.
        return mBeanList == null ? 0 : mBeanList.size();
    }
    public interface OnRecycleItemClickListener {
        void onItemClick(SellerBean seller);
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
