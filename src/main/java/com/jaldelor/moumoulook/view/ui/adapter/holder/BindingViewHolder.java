/*
 * Generic holder used by Talk_Adapter, TrendListAdapter and CircleListAdapter: it keeps the row's
 * binding and looks up a ranking text view. ranking is null for any layout without that id.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public TextView ranking;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        ranking = (TextView) binding.getRoot().findViewById(R.id.ranking);
    }

    public T getBinding() {
        return binding;
    }

}
