/*
 * Keeps a coupon row's binding and two containers, detail and ll_coupon_detail. Both are looked up
 * by id once per holder so adapters can attach listeners or change them.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

public class CouponManageViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public LinearLayout detail;
    public LinearLayout ll_coupon_detail;

    public CouponManageViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        View root = binding.getRoot();
        ll_coupon_detail = (LinearLayout) root.findViewById(R.id.ll_coupon_detail);
        detail = (LinearLayout) root.findViewById(R.id.detail);
    }
    public T getBinding() {
        return binding;
    }
}
