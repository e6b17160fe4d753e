/*
 * Shows advertised merchant entries in a classified layout, item_seller_list_classify, reusing
 * SellerListViewHolder to fill each row and reporting a tapped entry to a listener. updateDatas
 * appends rows, while resetDatas clears and refills them. Both skip a null list and refresh the
 * entire list.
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

/**
 * Description:商户列表-分类
 */

public class SellerListClassifyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AdveriseBean> mBeanList;
    public OnRecycleItemClickListener mItemClickListener;

    /**
     * Forwards a null list, which becomes an empty list in the two-argument constructor; the
     * context is then set once more.
     */
    public SellerListClassifyAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * The list passed in is stored as the same object, so the adapter and its caller share one
     * list.
     */
    public SellerListClassifyAdapter(Context context, List<AdveriseBean> beanList) {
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
        // Each row is inflated with a LayoutInflater obtained from mContext instead of the stored
        // mInflater.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seller_list_classify, parent, false);
        return new SellerListViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The holder is always a SellerListViewHolder, because onCreateViewHolder returns no other
        // type.
        SellerListViewHolder sellerViewHolder = (SellerListViewHolder) holder;
        sellerViewHolder.bindView(mContext, mBeanList.get(position), position);
        sellerViewHolder.ll_item_list_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to fetch the entry at click time; the
                // listener has to be set beforehand.
                mItemClickListener.onItemClick(mBeanList.get(position));
            }
        });
    }
    @Override
    public int getItemCount() {
        // Gives 0 if the list were null; each constructor guarantees a list, so in practice this
        // is its size.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public interface OnRecycleItemClickListener {
        void onItemClick(AdveriseBean advertise);
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
