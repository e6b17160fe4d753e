/*
 * Holds one image cell of a data-bound list, caching iv_img and exposing the root view so callers
 * can set the picture and react to taps on the whole cell.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class HistroyPicViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public ImageView iv_img;
    public View root;
    public HistroyPicViewHolder(T binding) {
        super(binding.getRoot());
        // Read from the argument before the field is set; both refer to the same binding.
        root=binding.getRoot();
        this.binding=binding;
        iv_img = (ImageView) root.findViewById(R.id.iv_img);
    }

    public T getBinding() {
        return binding;
    }
}
