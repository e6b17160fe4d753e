/*
 * Keeps a row binding and the ll_comments container, found once, so an adapter can reach that
 * container directly.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

public class CommentListHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public LinearLayout ll_comments;

    public CommentListHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        ll_comments = (LinearLayout) binding.getRoot().findViewById(R.id.ll_comments);

    }

    public T getBinding(){
        return binding;
    }
}
