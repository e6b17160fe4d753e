/*
 * Shows payment records in a RecyclerView through data binding: each row inflates item_ggb_list
 * and receives its PaylistBean as the bean variable. updateDatas appends to the list and setDatas
 * replaces its contents, and each redraws every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.PaylistBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录
 */

public class PayJlAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<PaylistBean> mBeanList;
    private LayoutInflater mInflater;

    public PayJlAdapter(Context context) {
        this(context, null);
    }
    /**
     * A null list becomes an empty one, so the update methods always have a list to add to. A
     * given list is kept, not copied.
     */
    public PayJlAdapter(Context context, List<PaylistBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null)
            mBeanList = new ArrayList<>();
    }

    /**
     * The argument must not be null, since it goes straight to addAll. The same holds for
     * setDatas.
     */
    public void updateDatas(List<PaylistBean> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Refills the held list in place, so a list given to the constructor changes as well.
     */
    public void setDatas(List<PaylistBean> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_ggb_list, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        PaylistBean bean = mBeanList.get(position);
        // The bean is applied at once, so a recycled row shows this bean immediately.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return (mBeanList == null ? 0 : mBeanList.size());
    }
}
