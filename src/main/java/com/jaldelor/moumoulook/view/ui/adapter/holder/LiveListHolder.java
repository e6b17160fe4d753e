/*
 * Holds one row of a data-bound live list, keeping its binding and caching the image_live
 * ImageView so an adapter can load a picture per position.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class LiveListHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public ImageView image_live;
    public LiveListHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding = binding;
        View root = this.binding.getRoot();
        image_live = (ImageView) root.findViewById(R.id.image_live);

    }

    public T getBinding() {
        return binding;
    }
}
