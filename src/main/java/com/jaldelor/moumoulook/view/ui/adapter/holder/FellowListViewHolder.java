/*
 * Holds one row of a data-bound list, keeping its binding and caching the avatar ImageView with id
 * imageFellows so an adapter can load an image per position without repeated lookups.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class FellowListViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public ImageView fellowAvatar;
    public FellowListViewHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding =binding;
        View root = this.binding.getRoot();
        fellowAvatar = ((ImageView) root.findViewById(R.id.imageFellows));
    }

    public T getBinding() {
        return binding;
    }
}
