/*
 * Holds one row of a data-bound list, keeping the binding that built the row and caching the
 * avatar ImageView found by id so an adapter can load an image per position without searching the
 * view tree again.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class FansListViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public ImageView fansAvatar;
    public FansListViewHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding = binding;
        View root = this.binding.getRoot();
        fansAvatar=((ImageView) root.findViewById(R.id.imagefans));
    }

    public T getBinding() {
        return binding;
    }
}
