/*
 * Shows the user's orders in a RecyclerView, with each row filled by
 * MyOrderListViewHolder.bindView. The shanchudingdan and pingjiadianpu views in a row both report
 * that row's UserOrderBean to one OnRecycleItemClickListener, which tells them apart by the
 * clicked view. updateDatas appends and resetDatas replaces the contents; both ignore null and
 * redraw every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.UserOrderBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BaseViewHolder;
import com.jaldelor.moumoulook.view.ui.adapter.holder.MyOrderListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单适配器
 */

public class MyOrderListAdapter extends RecyclerView.Adapter<BaseViewHolder>  {
    private List<UserOrderBean> mBeanList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Public, so callers may also set it directly. It must be set before either button in a row is
     * tapped.
     */
    public MyOrderListAdapter.OnRecycleItemClickListener mItemClickListener;

    public MyOrderListAdapter(Context context) {
        this(context, null);
        mContext = context;
    }
    /**
     * Keeps the given list itself, or a new empty list when it is null.
     */
    public MyOrderListAdapter(Context context, List<UserOrderBean> beanList) {

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null)
            mBeanList = new ArrayList<>();
        mContext = context;
    }

    public void updateDatas(List<UserOrderBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the held list in place, so a list given to the constructor is emptied as well.
     */
    public void resetDatas(List<UserOrderBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext, which both constructors set.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_my_order_list, parent, false);
        return new MyOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        MyOrderListViewHolder myOrderListViewHolder= (MyOrderListViewHolder) holder;
        myOrderListViewHolder.bindView(mContext,mBeanList.get(position),position);
        // Both listeners read the list at the position captured at bind time.
        myOrderListViewHolder.shanchudingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(view,mBeanList.get(position));
            }
        });
        myOrderListViewHolder.pingjiadianpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(view,mBeanList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mBeanList == null ? 0 : mBeanList.size());
    }
    public void setOnRecycleItemClickListener(MyOrderListAdapter.OnRecycleItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    public interface OnRecycleItemClickListener {
        void onItemClick(View view , UserOrderBean mUserOrderBean);
    }

}
