/*
 * Shows income detail entries in a RecyclerView, each inflated from item_incomdetail with the
 * entry bound to the bean variable. setDatas appends and setClearDatas replaces, both writing into
 * the one held list. Because that list is never null, getItemCount can read its size without a
 * check.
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
import com.jaldelor.moumoulook.model.vo.IncomeDetailBeans;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Context mContext;
    /**
     * Never null: a null list from the constructor is replaced, and the field is never reassigned.
     */
    private List<IncomeDetailBeans.DataBean> mBeanList;

    private LayoutInflater mInflater;

    public IncomeDetailAdapter(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public IncomeDetailAdapter(Context context, List<IncomeDetailBeans.DataBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }

    }

    /**
     * Appends to the held list, despite its name.
     */
    public void setDatas(List<IncomeDetailBeans.DataBean> beens) {

        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears the held list and then copies the new entries in.
     */
    public void setClearDatas(List<IncomeDetailBeans.DataBean> beens) {

        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding inflate = DataBindingUtil.inflate(mInflater, R.layout.item_incomdetail, parent, false);
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {

        // Bound values are applied at once, so a reused row does not show the previous entry.
        holder.getBinding().setVariable(BR.bean, mBeanList.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
