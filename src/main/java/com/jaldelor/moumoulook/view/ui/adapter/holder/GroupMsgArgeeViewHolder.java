/*
 * Caches the btn_argee button and tv_argee text of a data-bound row, keeping the binding and its
 * root view, so an adapter can set the text and wire the button for each item.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class GroupMsgArgeeViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public TextView tv_argee;
    public Button btn_argee;
    private View root;

    public GroupMsgArgeeViewHolder(T binding) {
        super(binding.getRoot());
        this.binding=binding;
        root=this.binding.getRoot();
        btn_argee = ((Button) root.findViewById(R.id.btn_argee));
        tv_argee = ((TextView) root.findViewById(R.id.tv_argee));
    }

    public T getBinding() {
        return binding;
    }
}
