/*
 * Shows a list of CouponListVm items in a RecyclerView, one data-bound item_coupon_list row per
 * item. Callers add all of a list (updateDatas), replace the list (reUpdateDatas) or append one
 * item (addCoupon), and each of these calls notifyDataSetChanged so the visible rows rebind.
 * Binding sets the item as the layout's itemcouponList variable and gives the row a click handler
 * that passes that item to the listener set by setOnRecycleItemClickListener.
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
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Every row click calls this without a null check, so it must be set before the user can tap a
     * row.
     */
    public OnRecycleItemClickListener mItemClickListener;
    private LayoutInflater mInflater;
    private List<CouponListVm> mBeanList;

    public CouponListAdapter(Context context) {
        this(context, null);
    }

    /**
     * The caller's list is kept by reference, not copied, so changes made through this adapter
     * also show in that list; null starts an empty ArrayList.
     */
    public CouponListAdapter(Context context, List<CouponListVm> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * beens must not be null because it goes straight to addAll.
     */
    public void updateDatas(List<CouponListVm> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    public void reUpdateDatas(List<CouponListVm> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    public void addCoupon(CouponListVm been) {
        // Inserting at index size() appends the coupon, e.g. with 3 items it becomes position 3.
        mBeanList.add(mBeanList.size(), been);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_coupon_list, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final CouponListVm bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.itemcouponList, bean);
        // Runs the binding now rather than on the next frame, so the row shows its new item before
        // RecyclerView measures it.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onRecycleItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(CouponListVm bean);
    }


}
