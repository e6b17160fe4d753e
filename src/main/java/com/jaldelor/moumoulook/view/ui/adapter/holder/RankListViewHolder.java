/*
 * Holds one row of a data-bound ranked list, keeping its binding and caching the iv_rank avatar
 * and the ranking text, so an adapter can set the image and the rank label per position.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class RankListViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public ImageView rankListAvatar;
    public TextView ranking;
    public RankListViewHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding =binding;
        View root = this.binding.getRoot();
        rankListAvatar = ((ImageView) root.findViewById(R.id.iv_rank));
        ranking = ((TextView) root.findViewById(R.id.ranking));
    }

    public T getBinding() {
        return binding;
    }
}
