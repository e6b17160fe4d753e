/*
 * Caches a row's content area, shield button, delete text and SwipeMenuLayout, all looked up from
 * the binding root.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.SwipeMenuLayout;

public class ConvsViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    /**
     * Private with no getter, so outside code reaches the row view through itemView or getBinding.
     */
    private View root;
    public LinearLayout ll_content;
    public Button btnShield;
    public TextView tv_delete;
    public SwipeMenuLayout swipeMenuLayout;

    public ConvsViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        root = binding.getRoot();
        ll_content = (LinearLayout) root.findViewById(R.id.ll_content);
        btnShield = (Button) root.findViewById(R.id.btnShield);
        tv_delete = (TextView) root.findViewById(R.id.tv_delete);
        swipeMenuLayout = (SwipeMenuLayout) root.findViewById(R.id.swipeMenuLayout);
    }

    public T getBinding() {
        return binding;
    }
}
