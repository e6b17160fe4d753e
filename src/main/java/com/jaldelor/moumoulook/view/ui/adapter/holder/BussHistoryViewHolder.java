/*
 * Holds only a row's binding, so views are reached through getBinding. viewType does not change
 * how the holder is built.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BussHistoryViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BussHistoryViewHolder(T binding,int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot();
    }

    public T getBinding() {
        return binding;
    }
}
