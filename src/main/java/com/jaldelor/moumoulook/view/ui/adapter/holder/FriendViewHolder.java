/*
 * Caches the image and the xiaoxi layout from a data-bound row so an adapter can set the picture
 * and attach handlers per position. Unlike several holders beside it, its constructor takes only
 * the binding and no type code.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

public class FriendViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public ImageView image;
    public LinearLayout xiaoxi;
    private T binding;
    public FriendViewHolder(T binding ){
        super(binding.getRoot());
        this.binding=binding;
        View root = this.binding.getRoot();
        image = (ImageView) root.findViewById(R.id.image);
        xiaoxi = (LinearLayout) root.findViewById(R.id.xiaoxi);
    }

    public T getBinding() {
        return binding;
    }
}
