/*
 * Keeps a row binding and its tv_item text view. The binding field is public and is also returned
 * by getBinding.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class CheckListHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding;
    public TextView tv_item;

    public CheckListHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        tv_item = (TextView) binding.getRoot().findViewById(R.id.tv_item);

    }

    public T getBinding(){
        return binding;
    }
}
