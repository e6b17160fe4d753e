/*
 * Wraps a data binding as a RecyclerView row holder and caches the applay view as button. An
 * adapter can reach that view directly as well as through getBinding.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class SuperAgentViewHolder<T extends ViewDataBinding> extends RecyclerView
        .ViewHolder {
  public TextView button;
    //数据的绑定
    private T binding;

    public SuperAgentViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast means the layout's applay view must be a TextView or a subclass of it, or
        // construction fails.
        button = (TextView) binding.getRoot().findViewById(R.id.applay);

    }

    public T getBinding() {
        return this.binding;
    }
}
