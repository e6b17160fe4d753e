/*
 * Shows shop orders, one item_shop_order_list row per ShopOrderBean filled by
 * ShopOrderListViewHolder, and passes a tapped order to a listener. The order list grows through
 * updateDatas and is swapped through resetDatas; both do nothing for a null list and otherwise
 * redraw every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ShopOrderBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BaseViewHolder;
import com.jaldelor.moumoulook.view.ui.adapter.holder.ShopOrderListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ShopOrderBean> mBeanList;
    public OnRecycleItemClickListener mItemClickListener;

    /**
     * Chains to the two-argument constructor with a null list, which becomes an empty list; the
     * context is assigned again here.
     */
    public ShopOrderListAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * A supplied list is stored without copying, so changes the caller makes to it show after the
     * next notify.
     */
    public ShopOrderListAdapter(Context context, List<ShopOrderBean> beanList) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    public void updateDatas(List<ShopOrderBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    public void resetDatas(List<ShopOrderBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from a LayoutInflater taken from mContext, not from mInflater.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_order_list, parent, false);
        return new ShopOrderListViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Every holder made by onCreateViewHolder is a ShopOrderListViewHolder, so the cast holds.
        ShopOrderListViewHolder sellerViewHolder = (ShopOrderListViewHolder) holder;
        sellerViewHolder.bindView(mContext, mBeanList.get(position), position);
        sellerViewHolder.ll_item_list_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the order up when tapped, at the position bound to this row; a listener
                // must already be set.
                mItemClickListener.onItemClick(mBeanList.get(position));
            }
        });
    }
    @Override
    public int getItemCount() {
        // Yields 0 for a null list; after construction the list always exists, so its size is
        // returned.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public interface OnRecycleItemClickListener {
        void onItemClick(ShopOrderBean shopOrder);
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
