/*
 * Shows SellerBean items in a RecyclerView using item_publishad, with each row filled in by
 * PublishAdViewHolder.bindView rather than by data binding. updateDatas appends and resetDatas
 * replaces the list; each ignores null and otherwise redraws everything. A click on the holder's
 * ll_item_seller view hands the seller at that row to the listener set through
 * setOnRecycleItemClickListener.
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
import com.jaldelor.moumoulook.view.ui.adapter.holder.PublishAdViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PublishAdAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Made non-null by the two-argument constructor, which substitutes an empty ArrayList for
     * null.
     */
    private List<SellerBean> mBeanList;
    private Context mContext;
    private LayoutInflater mInflater;


    public PublishAdAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    public PublishAdAdapter(Context context, List<SellerBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Inflates from mContext, which both constructors set before any row is created; false
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_publishad, parent, false);
        return new PublishAdViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns PublishAdViewHolder.
        final PublishAdViewHolder publishAdViewHolder = (PublishAdViewHolder) holder;
        publishAdViewHolder.bindView(mContext, mBeanList.get(position), position);

        publishAdViewHolder.ll_item_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The seller is read from the list when the click happens, at the position
                // captured at bind time.
                mItemClickListener.onItemClick(mBeanList.get(position));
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
        public void onItemClick(SellerBean seller);
    }

}
