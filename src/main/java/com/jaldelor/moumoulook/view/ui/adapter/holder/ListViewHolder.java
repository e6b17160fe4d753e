/*
 * Caches the view with id go as a TextView from a data-bound row, so an adapter can attach an
 * action to it while the binding carries the row's data.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class ListViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public TextView button;
    public ListViewHolder(T binding) {
        super(binding.getRoot());
        this.binding=binding;
        View root=this.binding.getRoot();
        button = ((TextView) root.findViewById(R.id.go));
    }

    public T getBinding() {
        return binding;
    }
}
