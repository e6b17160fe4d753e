/*
 * Shows advertised merchant entries, one item_seller_list row per AdveriseBean filled by
 * SellerListViewHolder, and hands a tapped entry to a listener. updateDatas appends and resetDatas
 * replaces the rows; a null argument is ignored by both, and each redraws the whole list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BaseViewHolder;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SellerListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SellerListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AdveriseBean> mBeanList;
    public OnRecycleItemClickListener mItemClickListener;

    /**
     * Passes a null list to the other constructor, which replaces it with an empty list; the
     * context is assigned again afterwards.
     */
    public SellerListAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * A non-null list is stored as given, not copied, so the adapter and the caller share it.
     */
    public SellerListAdapter(Context context, List<AdveriseBean> beanList) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    public void updateDatas(List<AdveriseBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    public void resetDatas(List<AdveriseBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view comes from a LayoutInflater made from mContext; mInflater is not used here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seller_list, parent, false);
        return new SellerListViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Safe to cast because every holder this adapter creates is a SellerListViewHolder.
        SellerListViewHolder sellerViewHolder = (SellerListViewHolder) holder;
        sellerViewHolder.bindView(mContext, mBeanList.get(position), position);
        sellerViewHolder.ll_item_list_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the entry when clicked, at the position fixed when the row was bound;
                // requires setOnRecycleItemClickListener to have been called.
                mItemClickListener.onItemClick(mBeanList.get(position));
            }
        });
    }
    @Override
    public int getItemCount() {
        // The null check yields 0 for a missing list; once constructed the adapter always has a
        // list, so the size is returned.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public interface OnRecycleItemClickListener {
        void onItemClick(AdveriseBean advertise);
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
