/*
 * Wraps a data binding as a RecyclerView row holder. The binding's root becomes the row view, and
 * its ch_item text view is cached so an adapter can use it directly.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class ReportListHolder<T extends ViewDataBinding> extends RecyclerView
        .ViewHolder {
    //数据的绑定
    public T binding;
   public TextView ch_item;

    public ReportListHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Looked up once per holder rather than on every bind; findViewById gives null if the
        // layout has no ch_item.
        ch_item =  binding.getRoot().findViewById(R.id.ch_item);

    }

    public T getBinding() {
        return this.binding;
    }
}
