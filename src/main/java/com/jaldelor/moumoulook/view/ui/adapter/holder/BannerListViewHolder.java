/*
 * Keeps a row's binding and its iv_pic_banner image view, found once when the holder is created.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

public class BannerListViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public ImageView iv_pic_banner;

    /**
     * The lookup is the same for every viewType value.
     */
    public BannerListViewHolder(T binding, int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        iv_pic_banner = (ImageView) binding.getRoot().findViewById(R.id.iv_pic_banner);
    }

    public T getBinding() {
        return binding;
    }
}
