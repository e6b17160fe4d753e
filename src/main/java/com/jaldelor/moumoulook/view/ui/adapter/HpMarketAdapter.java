/*
 * Shows a list of market beans in a RecyclerView, each row inflated from item_home_ad and filled
 * by binding the bean to the layout's bean variable. Rows are appended by updateDatas or replaced
 * by reupdateDatas. A tap on a row is passed with its position and bean to the listener set
 * through setOnHpItemClickListener, which must be set before any tap.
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
import com.jaldelor.moumoulook.model.vo.HpmarketBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HpMarketAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Context mContext;
    /**
     * Never null after construction; rows are read by position.
     */
    private List<HpmarketBean> mBeanList;
    public OnHpItemClickListener mItemClickListener;
    private LayoutInflater mInflater;

    public HpMarketAdapter(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public HpMarketAdapter(Context context, List<HpmarketBean> beanList) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mBeanList = beanList;

        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }

    }

    /**
     * Appends; it redraws even when given null.
     */
    public void updateDatas(List<HpmarketBean> beens) {

        if (beens != null) {
            mBeanList.addAll(beens);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the held list and copies in the new rows, rather than keeping the caller's list. Null
     * leaves the rows as they are but still redraws.
     */
    public void reupdateDatas(List<HpmarketBean> beens) {

        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
        }
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = null;
        inflate = DataBindingUtil.inflate(mInflater, R.layout.item_home_ad, parent, false);
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final HpmarketBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        // The position is captured at bind time. Each notifyDataSetChanged rebinds the rows, so
        // the captured position follows the list after the updates above.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mItemClickListener.onRecycleItemClick(position, bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }


    public void setOnHpItemClickListener(OnHpItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnHpItemClickListener {

        void onRecycleItemClick(int postion, HpmarketBean bean);

    }

}
