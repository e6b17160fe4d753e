/*
 * Shows AdveriseBean items in a RecyclerView, each inflated from item_publish_talk through data
 * binding and held by a BindingViewHolder. The adapter owns one list: updateDatas appends to it
 * and resetDatas replaces its contents, and both then ask the view to redraw every row.
 * onBindViewHolder gives the bean at a position to the layout's bean variable.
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
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Talk_Adapter extends RecyclerView.Adapter<BindingViewHolder> {

    private LayoutInflater mInflater;
    private List<AdveriseBean> mBeanList;

    public Talk_Adapter(Context context) {
        this(context,null);
    }

    /**
     * A null list is swapped for an empty ArrayList, so mBeanList is never null afterwards and the
     * update methods can call addAll on it. A list that is passed in is kept by reference, so
     * later updates change the caller's list too.
     */
    public Talk_Adapter(Context context, List<AdveriseBean> beanList) {
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mBeanList = beanList;
        if(this.mBeanList == null)
        {
            this.mBeanList = new ArrayList<>();
        }
    }

    /**
     * Appends after the current rows: 10 rows plus 5 new beans give 15 rows.
     */
    public void updateDatas(List<AdveriseBean> beens)
    {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }
    public void resetDatas(List<AdveriseBean> beens)
    {
        // Clearing first makes the passed list the whole content rather than an addition.
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding bind = DataBindingUtil.inflate(mInflater, R.layout.item_publish_talk,parent,false);
        return new BindingViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        AdveriseBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean,bean);
        // Applies the new bean right away, so a recycled row does not show the previous bean until
        // the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return null == mBeanList ? 0 : mBeanList.size();
    }
}
